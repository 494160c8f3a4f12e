/*
 * Abstract binding for a gallery cell with a rounded image, an auto-fitting caption and a square
 * layout. Subclasses store the three views through the constructor and implement setGalleryItem to
 * supply the GalleryItemViewModel kept in mModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

public abstract class GalleryItemBinding extends androidx.databinding.ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView imageView;
    public final me.grantland.widget.AutofitTextView captionText;
    public final com.velrobex.yunocalendar.widget.SquareRelativeLayout squareLayout;
    public app.calendar.gallery.year.adapter.GalleryItemViewModel mModel;

    /**
     * Parameters take squareLayout before captionText, which is not the order of the field
     * declarations, so a subclass must pass its views in this parameter order.
     */
    public GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView imageView, com.velrobex.yunocalendar.widget.SquareRelativeLayout squareLayout, me.grantland.widget.AutofitTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.captionText = captionText;
        this.squareLayout = squareLayout;
    }

    public abstract void setGalleryItem(app.calendar.gallery.year.adapter.GalleryItemViewModel galleryItem);

    /**
     * Inflates layout_gallery_item with the default binding component and casts the result; the
     * cast only succeeds if that layout yields a subclass of this type. attachToRoot has
     * LayoutInflater's usual meaning.
     */
    public static app.ui.binding2.GalleryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (app.ui.binding2.GalleryItemBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.layout_gallery_item,
                        root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
