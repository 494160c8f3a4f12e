/*
 * Binds a FestDayViewModel to a card showing a rounded image, a title and a description, and
 * forwards taps to the view model's listener. Five observable fields of the view model are watched
 * in registration slots 0 to 4. A change in any of them sets its own dirty bit (1, 2, 4, 8 or 16)
 * through onFieldChange, a new view model sets 32, and invalidateAll sets 64. executeBindings
 * re-reads and re-registers only the groups whose mask meets the dirty bits, then writes their
 * values to the views. Card taps arrive as position 1 and image taps as position 2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.billing.CalendarHelper;
import app.calendar.festdays.FestDayViewModel;
import app.ui.listeners.PositionClickListener;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventCardBinding2 extends FestivalDetailsCellBinding implements PositionClickListener.ItemClickCallback {

    public final android.view.View.OnClickListener actionClickListener;

    public final android.view.View.OnClickListener cardClickListener;

    public final CardView card;
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 64.
     */
    public long dirtyFlags = -1L;

    public EventCardBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Four slots: 0 is the card, 1 the image, and 2 and 3 the two text views, matching the
        // casts passed to the superclass below.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, null));
    }

    private EventCardBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 5, (RoundedImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        image.setTag(null);
        this.card = ((CardView) bindings[0]);
        card.setTag(null);
        title.setTag(null);
        description.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The ids 1 and 2 are the positions onItemClick switches on, so they must stay in step
        // with its cases.
        cardClickListener = new PositionClickListener(this, 1);
        actionClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((FestDayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FestDayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 32 is part of every field mask (101, 98, 104, 112), so swapping the view model
            // re-reads and re-registers all five observables.
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask, and it is the only bit that also attaches the two click
            // listeners.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must match those slots: 0 imageUrl, 1 subtitle, 2 imageResId, 3 details, 4
        // nationalHoliday.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelImageResId((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelDetails((androidx.databinding.ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelNationalHoliday((ObservableBoolean) object, fieldId);
            default:
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelNationalHolidayTitleVisibility = 0;
        androidx.databinding.ObservableField viewModelImageUrl = null;
        int viewModelImageResIdGet = 0;
        String viewModelSubtitleGet = null;
        boolean viewModelNationalHolidayGet = false;
        String viewModelImageUrlGet = null;
        FestDayViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelSubtitle = null;
        ObservableInt viewModelImageResId = null;
        androidx.databinding.ObservableField viewModelDetails = null;
        ObservableBoolean viewModelNationalHoliday = null;
        String viewModelDetailsGet = null;

        // 101 = 64 + 32 + 4 + 1, so the image is refreshed when either the URL (bit 1) or the
        // resource id (bit 4) changes, since both feed one loadRoundedImage call. A null view
        // model yields a null URL and resource id 0.
        if ((dirtyFlags & 101L) != 0) {
            viewModelImageUrl = viewModel != null ? viewModel.imageUrl : null;
            viewModelImageResId = viewModel != null ? viewModel.imageResId : null;
            // updateRegistration moves this slot's listener to the new observable, or drops it
            // when null, so later changes reach onFieldChange with the slot number.
            updateRegistration(0, viewModelImageUrl);
            updateRegistration(2, viewModelImageResId);

            viewModelImageUrlGet = viewModelImageUrl != null ? (String) viewModelImageUrl.get() : null;
            viewModelImageResIdGet = viewModelImageResId != null ? viewModelImageResId.get() : 0;
        }
        // 98 = 64 + 32 + 2, so this group covers only the subtitle, which feeds the description
        // text.
        if ((dirtyFlags & 98L) != 0) {
            viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
            updateRegistration(1, viewModelSubtitle);

            viewModelSubtitleGet = viewModelSubtitle != null ? (String) viewModelSubtitle.get() : null;
        }
        // 104 = 64 + 32 + 8, so this group covers only details, which feeds the title text.
        if ((dirtyFlags & 104L) != 0) {
            viewModelDetails = viewModel != null ? viewModel.details : null;
            updateRegistration(3, viewModelDetails);

            viewModelDetailsGet = viewModelDetails != null ? (String) viewModelDetails.get() : null;
        }
        // 112 = 64 + 32 + 16. Example: nationalHoliday true gives the title visibility 0
        // (VISIBLE), while false or a null view model gives 8 (GONE).
        if ((dirtyFlags & 112L) != 0) {
            viewModelNationalHoliday = viewModel != null ? viewModel.nationalHoliday : null;
            updateRegistration(4, viewModelNationalHoliday);

            viewModelNationalHolidayGet = viewModelNationalHoliday != null ? viewModelNationalHoliday.get() : false;
            if ((dirtyFlags & 112L) != 0) {
                dirtyFlags |= viewModelNationalHolidayGet ? 256L : 128L;
            }
            viewModelNationalHolidayTitleVisibility = viewModelNationalHolidayGet ? 0 : 8;
        }
        if ((dirtyFlags & 64L) != 0) {
            this.image.setOnClickListener(this.actionClickListener);
            this.card.setOnClickListener(this.cardClickListener);
        }
        // Views are written only after all reads, each under the same mask that guarded its read.
        // Example: if only the subtitle fired, dirtyFlags is 2; 2 & 98 is nonzero, but 2 & 101, 2
        // & 104 and 2 & 112 are zero, so only the description is set.
        if ((dirtyFlags & 101L) != 0) {
            CalendarHelper.loadRoundedImage(this.image, viewModelImageUrlGet, viewModelImageResIdGet);
        }
        if ((dirtyFlags & 104L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelDetailsGet);
        }
        if ((dirtyFlags & 112L) != 0) {
            this.title.setVisibility(viewModelNationalHolidayTitleVisibility);
        }
        if ((dirtyFlags & 98L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelSubtitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        FestDayViewModel viewModel = this.viewModel;
        // The view model is read once, so the null check and the call see the same instance; a tap
        // with a null view model does nothing.
        switch (position) {
            case 1:
                if (viewModel != null) {
                    viewModel.listener
                            .onCardClick(viewModel.day, viewModel.index);
                }
                return;
            case 2:
                if (viewModel != null) {
                    viewModel.listener
                            .onActionClick(viewModel.day, viewModel.index);
                }
                return;
            default:
        }
    }

    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField ViewModelImageUrl, int fieldId) {
        // Only field id 0, the whole-value change the observable reports, marks bit 1; other ids
        // return false and cause no rebind. The four handlers below follow the same rule for their
        // own bits.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageResId(ObservableInt ViewModelImageResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField ViewModelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNationalHoliday(ObservableBoolean ViewModelNationalHoliday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

}
