/*
 * Binds one exhibition row: four observables of an ExhibitionItemViewModel feed the title, date,
 * location and image. A click on the row goes to the view model's listener. Changes from those
 * observables and from setViewModel set bits under the binding's lock and request a rebind.
 * executeBindings takes and clears the bits, re-registers the observables it reads and updates
 * only the views whose bits are set. The click listener is made once, attached on the full rebind
 * and reads the view model at click time, so a new view model needs no new listener.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import app.billing.CalendarHelper;
import app.exhibition.ui.adapter.ExhibitionItemViewModel;
import app.ui.listeners.PositionClickListener;

/**
 * Binds an ExhibitionItemViewModel to an item_exhibition row. Bits 0x1 to 0x8 are title, date,
 * location and imageUrl, 0x10 a new view model and 0x20 a full rebind. A tap on the row opens the
 * exhibition, with the image as the shared view.
 */
public class ItemExhibitionBinding extends ExhibitionItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Created once in the constructor, with this binding as callback and 1 as its other argument;
     * onItemClick ignores the position and view it receives.
     */
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ItemExhibitionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: row, image, title, date and location, matched by binding tags since
        // no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemExhibitionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (LinearLayout) bindings[0], (RoundedImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.itemLayout.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.locationText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Set before invalidateAll, whose 0x20 pass attaches it to the row.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the only bit that attaches the click listener, and only this method sets it.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of another type throws at the cast. Null is accepted: it clears every text
            // on the next pass and makes clicks do nothing.
            setViewModel((ExhibitionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExhibitionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four data masks but not in the listener check, so a new view model
            // rewrites the texts and image and leaves the listener as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 title 0x1, 1 date 0x2, 2 location 0x4, 3 imageUrl 0x8, matching the
        // updateRegistration calls below; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(0x1L, fieldId);
            case 1 :
                return onChangeViewModelField(0x2L, fieldId);
            case 2 :
                return onChangeViewModelField(0x4L, fieldId);
            case 3 :
                return onChangeViewModelField(0x8L, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelField(long bit, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read once, so the null checks and the call see the same view model even if setViewModel
        // runs in between.
        ExhibitionItemViewModel viewModel = this.viewModel;
        if (viewModel != null && viewModel.listener != null) {
            // Passes the bound image rather than the clicked view, and the view model's index
            // rather than the click position.
            viewModel.listener.onExhibitionClick(viewModel.exhibition, viewModel.index, this.image);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExhibitionItemViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        String viewModelDateGet = null;
        String viewModelLocationGet = null;
        String viewModelImageUrlGet = null;

        // 0x31 = 0x20 full rebind | 0x10 new view model | 0x1 title; the date, location and image
        // masks use 0x2, 0x4 and 0x8 as their low bit.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.title
            ObservableField<String> viewModelTitle = (viewModel != null) ? viewModel.title : null;
            // Moves observer slot 0 to this view model's title, or clears it when there is none,
            // so an older view model stops triggering rebinds of this row.
            updateRegistration(0, viewModelTitle);
            viewModelTitleGet = (viewModelTitle != null) ? viewModelTitle.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.date
            ObservableField<String> viewModelDate = (viewModel != null) ? viewModel.date : null;
            updateRegistration(1, viewModelDate);
            viewModelDateGet = (viewModelDate != null) ? viewModelDate.get() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.location
            ObservableField<String> viewModelLocation = (viewModel != null) ? viewModel.location : null;
            updateRegistration(2, viewModelLocation);
            viewModelLocationGet = (viewModelLocation != null) ? viewModelLocation.get() : null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.imageUrl
            ObservableField<String> viewModelImageUrl = (viewModel != null) ? viewModel.imageUrl : null;
            updateRegistration(3, viewModelImageUrl);
            viewModelImageUrlGet = (viewModelImageUrl != null) ? viewModelImageUrl.get() : null;
        }
        // Only a full rebind attaches the listener; changes of the view model or its fields never
        // touch it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, viewModelLocationGet);
        }
        // A null view model or imageUrl hands a null URL to loadRoundedImage.
        if ((dirtyFlags & 0x38L) != 0) {
            // An empty URL falls back to the white placeholder.
            CalendarHelper.loadRoundedImage(this.image, viewModelImageUrlGet, 0);
        }
    }
}
