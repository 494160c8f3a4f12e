/*
 * Binds a square gallery cell to a GalleryItemViewModel set as variable 1. The caption follows the
 * item's title, the rounded image follows its int thumbnail through
 * CalendarHelper.loadRoundedImage, and taps on the card call the item's listener. Dirty bits are
 * 0x1 for title, 0x2 for thumbnail, 0x4 for a new item and 0x8 for a full invalidate; observers
 * only set bits, and executeBindings later re-reads what they mark. The click listener is created
 * once and attached only on a full invalidate, because the click reads the current item when it
 * happens.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.yunocalendar.widget.SquareRelativeLayout;

import me.grantland.widget.AutofitTextView;

import app.calendar.gallery.year.adapter.GalleryItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.PositionClickListener;
import app.billing.CalendarHelper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class DayCellBinding3 extends GalleryItemBinding implements PositionClickListener.ItemClickCallback  {
    // status bit map
    public long mDirtyFlags = -1L;
    /**
     * Card from slot 1 that receives the click listener.
     */
    public final MaterialCardView mboundView2;
    /**
     * Built once in the constructor with this binding as the callback and id 1.
     */
    public final View.OnClickListener mCallback1;

    public DayCellBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 tagged views: slot 0 square layout, 1 card, 2 image, 3 caption.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DayCellBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable ids: 0 for title and 1 for thumbnail.
        super(bindingComponent, root, 2, (RoundedImageView) bindings[2], (SquareRelativeLayout) bindings[0],
                (AutofitTextView) bindings[3]);
        this.imageView.setTag(null);
        this.mboundView2 = (MaterialCardView) bindings[1];
        this.mboundView2.setTag(null);
        this.squareLayout.setTag(null);
        this.captionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0xd, 0xe and the listener test), so this bit alone rebinds
                // the whole cell.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Other ids return false; a value that is not a GalleryItemViewModel fails the cast
            // for id 1.
            if (1 == variableId) {
                setGalleryItem((GalleryItemViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryItem(GalleryItemViewModel GalleryItem) {
        this.mModel = GalleryItem;
        synchronized(this) {
            // 0x4 is in both the title mask and the thumbnail mask, so a new item re-reads both
            // and moves the listeners onto its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryItemTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGalleryItemThumbnail((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryItemThumbnail(ObservableInt GalleryItemThumbnail, int fieldId) {
        // Only field id 0 marks the bit and returns true, so a rebind is scheduled; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryItemTitle(ObservableField<String> GalleryItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // mModel is read at click time, so a cell reused for another item reports the item bound
        // last; with no item the click is ignored.
        GalleryItemViewModel galleryItem = mModel;
        if (galleryItem != null) {
            galleryItem.listener.onItemClick(galleryItem.item, galleryItem.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int galleryItemThumbnailGet = 0;
        ObservableInt galleryItemThumbnail = null;
        String galleryItemTitleGet = null;
        ObservableField<String> galleryItemTitle = null;
        GalleryItemViewModel galleryItem = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new title sets 0x1, which hits 0xd but not 0xe, so only the caption is
            // set and the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (galleryItem != null) {
                        // read galleryItem.title
                        galleryItemTitle = galleryItem.title;
                    }
                    updateRegistration(0, galleryItemTitle);


                    if (galleryItemTitle != null) {
                        // read galleryItem.title.get()
                        galleryItemTitleGet = galleryItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (galleryItem != null) {
                        // read galleryItem.thumbnail
                        galleryItemThumbnail = galleryItem.thumbnail;
                    }
                    updateRegistration(1, galleryItemThumbnail);


                    if (galleryItemThumbnail != null) {
                        // read galleryItem.thumbnail.get()
                        galleryItemThumbnailGet = galleryItemThumbnail.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The thumbnail value is 0 when there is no item or no thumbnail observable.
            CalendarHelper.loadRoundedImage(this.imageView, null, galleryItemThumbnailGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidate attaches the listener; a new item does not need it because
            // onItemClick reads mModel.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.captionText, galleryItemTitleGet);
        }
    }
}
