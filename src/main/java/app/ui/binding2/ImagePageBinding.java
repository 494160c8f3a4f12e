/*
 * Holds the image and container views of an image page for Android data binding, with an
 * imageState slot that the constructor leaves null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.calendar.solarterm.viewmodel.SolarTermViewModel;

public abstract class ImagePageBinding extends ViewDataBinding {
  public final ImageView image;
  public SolarTermViewModel imageState;
  public final RelativeLayout container;
  
  /**
   * Stores both views as given and passes localFieldCount to ViewDataBinding.
   */
  public ImagePageBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, RelativeLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.image=(image);
    this.container=(container);
  }
}
