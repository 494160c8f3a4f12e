/*
 * Binding base for a layout with a button, an icon, a zoomable PhotoView and their RelativeLayout
 * container. The constructor only stores the given views and passes localFieldCount to
 * ViewDataBinding, and the class declares no variable or setter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {
  public final Button button;
  public final ImageView icon;
  public final RelativeLayout container;
  public final PhotoView photo;
  
  public PhotoViewBinding(Object bindingComponent, View root, int localFieldCount, Button button, ImageView icon, PhotoView photo, RelativeLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.button=(button);
    this.icon=(icon);
    this.photo=(photo);
    this.container=(container);
  }
}
