/*
 * Binds a thumbnail card to a CellViewModel. The model's drawable fills the photo, its title and
 * subtitle fill two text views, and its hasDetails flag shows or hides one of them. Tapping the
 * card reports the model's event and position to its listener. Four observables own dirty bits 1,
 * 2, 4 and 8; a new view model sets 16 and invalidateAll sets 32. Change callbacks and
 * setViewModel only set bits and request a rebind. executeBindings takes and clears the bits under
 * the lock and refreshes only the views whose mask matches.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.calendar.daydetails.CellViewModel;
import app.ui.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThumbnailCardBinding extends PhotoCardBinding implements PositionClickListener.ItemClickCallback {

    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public ThumbnailCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the card, 1 the photo, and the two text views sit at 3 and
        // 2, passed in that order to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass.
    private ThumbnailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (CardView) bindings[0], (RoundedImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);

        this.cardView.setTag(null);
        this.photoView.setTag(null);
        this.titleView.setTag(null);


        this.subtitleView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The single listener uses source id 1. onItemClick ignores the id, since the card is the
        // only click target.
        clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every executeBindings mask and is the only bit that attaches the click
            // listener. The first pass therefore wires the card and fills all views, leaving them
            // empty if no view model is set.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 title, 1 subtitle, 2 icon drawable,
        // 3 hasDetails. Each handler marks its bit only for field id 0, the whole-value change
        // that set() on these observables reports.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIconDrawable((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelHasDetails((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconDrawable(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasDetails(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CellViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CellViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in all four field masks, so a new model re-reads and re-registers every
            // observable.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        CellViewModel viewModel = this.viewModel;
        // With no view model a tap does nothing; otherwise the current event and position are read
        // at tap time.
        boolean bool = viewModel != null;
        if (bool) {
            viewModel.listener.onEventClicked(viewModel.event, viewModel.position);
        }
    }

    @Override
    public void executeBindings() {
        String titleField = null;
        int hasDetailsVal1 = 0;
        Drawable iconDrawableVal = null;
        String subtitleField = null;
        long mDirtyFlags = 0;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CellViewModel viewModel = this.viewModel;
        // Each mask is one field bit plus 16 and 32: 49 title, 50 subtitle, 52 icon, 56
        // hasDetails, and 63 covers any bit. For example, toggling hasDetails gives flags 8, which
        // matches only 56 and 63, so only the visibility of titleView changes.
        if ((63 & mDirtyFlags) != 0) {
            if ((mDirtyFlags & 49) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(0, viewModelTitle);

                titleField = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            if ((mDirtyFlags & 50) != 0) {
                ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
                updateRegistration(1, viewModelSubtitle);

                subtitleField = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
            }
            if ((mDirtyFlags & 52) != 0) {
                ObservableField<Drawable> viewModelIconDrawable = viewModel != null ? viewModel.iconDrawable : null;
                updateRegistration(2, viewModelIconDrawable);

                iconDrawableVal = viewModelIconDrawable != null ? viewModelIconDrawable.get() : null;
            }
            if ((mDirtyFlags & 56) != 0) {
                ObservableBoolean viewModelHasDetails = viewModel != null ? viewModel.hasDetails : null;
                updateRegistration(3, viewModelHasDetails);

                boolean hasDetailsVal = viewModelHasDetails != null ? viewModelHasDetails.get() : false;
                if ((mDirtyFlags & 56) != 0) {
                    mDirtyFlags |= hasDetailsVal ? 128 : 64;
                }
                // A false flag, or no view model, gives GONE.
                hasDetailsVal1 = hasDetailsVal ? View.VISIBLE : View.GONE;
            }
        }

        if ((mDirtyFlags & 32) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((mDirtyFlags & 52) != 0) {
            this.photoView.setImageDrawable(iconDrawableVal);
        }
        if ((mDirtyFlags & 50) != 0) {
            // The subtitle text goes to titleView, whose visibility hasDetails controls. The title
            // text goes to subtitleView, whose visibility this binding never changes.
            TextViewBindingAdapter.setText(this.titleView, subtitleField);
        }
        if ((mDirtyFlags & 56) != 0) {
            this.titleView.setVisibility(hasDetailsVal1);
        }
        if ((mDirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, titleField);
        }
    }
}
