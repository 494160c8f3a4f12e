/*
 * Binds an event notification card to a NotificationViewModel and routes its four click targets
 * back to the model's payload. Five observables (title, hasImage, message, imageUrl, hasWebsite)
 * each own one dirty bit, 1 through 16; bit 32 marks a new view model and bit 64 a full
 * invalidation. onFieldChange and setVariable only set bits and request a rebind. executeBindings
 * snapshots and clears the bits and re-reads and re-registers only the observables whose masks
 * match. It then updates visibility, image and texts, and on full invalidation only, attaches the
 * click listeners. onItemClick runs on taps and reads the view model as it is at that moment.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.southafricacalendar.R;

import app.billing.CalendarHelper;
import app.calendar.dialog.notification.NotificationView;
import app.calendar.dialog.notification.NotificationViewModel;
import app.ui.base.BaseViewModel;
import app.ui.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventCardBinding extends AgendaItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Lists views found by resource id rather than by binding tag: the bottom portion layout is
     * placed in slot 8 of the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 8);
    }

    public final RoundedImageView imageView;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View.OnClickListener subtitleClickListener;
    public final View.OnClickListener imageClickListener;
    public final View.OnClickListener titleClickListener;
    public final View.OnClickListener iconClickListener;
    public long mDirtyFlags = -1L;

    public EventCardBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped. Slots 1, 8, 2, 5 and 4 go to the superclass constructor, and
        // slots 0, 3, 6 and 7 become this class's own fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass.
    private EventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five observable slots handled in onFieldChange and registered in
        // executeBindings.
        super(bindingComponent, root, 5, (IconTextView) bindings[1], (LinearLayout) bindings[8],
                (MaterialCardView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);

        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (RoundedImageView) bindings[3];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Each listener carries the source id that onItemClick switches on: 1 for the icon, 2 for
        // the image card, 3 for the title text and 4 for the subtitle text, as wired in
        // executeBindings.
        subtitleClickListener = new PositionClickListener(this, 4);
        imageClickListener = new PositionClickListener(this, 2);
        titleClickListener = new PositionClickListener(this, 3);
        iconClickListener = new PositionClickListener(this, 1);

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
            // Bit 64 is in every mask that executeBindings tests, and it is the only bit that
            // attaches the click listeners. Listeners are therefore set on the first pass and
            // after any later invalidateAll.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 title, 1 hasImage, 2 message, 3 imageUrl, 4
        // hasWebsite. Each handler marks its bit only for field id 0, the whole-value change that
        // set() on these observables reports.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleField((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelHasImage((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelMessageField((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelImageUrlField((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelHasWebsite((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleField(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasImage(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageField(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrlField(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasWebsite(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The view model is stored directly rather than through a setter. Bit 32 then forces
            // every observable to be re-read and re-registered.
            mViewModel = (NotificationViewModel) value;
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean bool;
        // sourceId comes from the PositionClickListener that fired. Ids other than 1 to 4 do
        // nothing, and every case does nothing while no view model is set.
        switch (sourceId) {
            case 1: {
                BaseViewModel baseViewModel = mViewModel;
                bool = baseViewModel != null;
                // Icon taps (1) and subtitle-text taps (4) both treat the payload as a
                // NotificationView and close it.
                if (bool) {
                    ((NotificationView) baseViewModel.payload).onCloseClicked();
                }
                break;
            }
            case 2: {
                NotificationViewModel notificationViewModel = mViewModel;
                bool = notificationViewModel != null;
                if (bool) {
                    // The image URL is read at tap time, so it is whatever the observable holds
                    // now, not what was last bound.
                    notificationViewModel.payload.onImageClick(notificationViewModel.imageUrlField.get());
                }
                break;
            }
            case 3: {
                NotificationViewModel eventDetailsViewModel1 = mViewModel;
                bool = eventDetailsViewModel1 != null;
                if (bool) {
                    // websiteUrlField is never registered in executeBindings; it is only read
                    // here, when the title text is tapped.
                    eventDetailsViewModel1.payload.onWebsiteClick(eventDetailsViewModel1.websiteUrlField.get());
                }
                break;
            }
            case 4: {
                BaseViewModel eventDetailsViewModel = mViewModel;
                bool = eventDetailsViewModel != null;
                if (bool) {
                    ((NotificationView) eventDetailsViewModel.payload).onCloseClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        String titleField = null;
        String messageField = null;
        int hasWebsiteVal2 = 0;
        String imageUrlField = null;
        long mDirtyFlags = 0;
        int hasImageVal1 = 0, hasWebsiteVal1 = 0;
        boolean hasImageVal = false, hasWebsiteVal = false;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NotificationViewModel viewModel = this.mViewModel;
        // Each mask is one field bit plus 32 and 64: 97 title, 98 hasImage, 100 message, 104
        // imageUrl, 112 hasWebsite, and 127 covers all seven bits. For example, an image URL
        // change gives flags 8, which matches only 104 and 127, so only the image is reloaded.
        if ((127 & mDirtyFlags) != 0) {
            if ((mDirtyFlags & 97) != 0) {
                ObservableField<String> titleVal = viewModel != null ? viewModel.titleField : null;
                updateRegistration(0, titleVal);

                titleField = titleVal != null ? titleVal.get() : null;
            }
            if ((mDirtyFlags & 98) != 0) {
                ObservableBoolean imageValField = viewModel != null ? viewModel.hasImage : null;
                updateRegistration(1, imageValField);

                hasImageVal = imageValField != null ? imageValField.get() : false;
                if ((mDirtyFlags & 98) != 0) {
                    mDirtyFlags |= hasImageVal ? 4096 : 2048;
                }

                // A false hasImage, or no view model, hides the image card with GONE.
                hasImageVal1 = hasImageVal ? View.VISIBLE : View.GONE;
            }
            if ((mDirtyFlags & 100) != 0) {
                ObservableField<String> messageField1 = viewModel != null ? viewModel.messageField : null;
                updateRegistration(2, messageField1);
                messageField = messageField1 != null ? messageField1.get() : null;
            }
            if ((mDirtyFlags & 104) != 0) {
                ObservableField<String> imageValField1 = viewModel != null ? viewModel.imageUrlField : null;
                updateRegistration(3, imageValField1);

                imageUrlField = imageValField1 != null ? imageValField1.get() : null;
            }
            if ((mDirtyFlags & 112) != 0) {
                ObservableBoolean viewModelHasWebsite = viewModel != null ? viewModel.hasWebsite : null;
                updateRegistration(4, viewModelHasWebsite);

                hasWebsiteVal = viewModelHasWebsite != null ? viewModelHasWebsite.get() : false;
                if ((mDirtyFlags & 112) != 0) {
                    mDirtyFlags |= hasWebsiteVal ? 256 : 128;
                    mDirtyFlags |= hasWebsiteVal ? 1024 : 512;
                }

                hasWebsiteVal1 = hasWebsiteVal ? View.VISIBLE : View.GONE;
                // The two website values are opposites, so exactly one of titleText and
                // subtitleText is visible. A true hasWebsite shows titleText and hides
                // subtitleText.
                hasWebsiteVal2 = hasWebsiteVal ? View.GONE : View.VISIBLE;
            }
        }

        if ((mDirtyFlags & 64) != 0) {
            this.iconView.setOnClickListener(this.iconClickListener);
            this.cardView.setOnClickListener(this.imageClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
            this.subtitleText.setOnClickListener(this.subtitleClickListener);
        }

        if ((mDirtyFlags & 98) != 0) {
            this.cardView.setVisibility(hasImageVal1);
        }
        if ((mDirtyFlags & 104) != 0) {
            // CalendarHelper.loadRoundedImage receives the URL on each URL or view-model change,
            // including null when no view model is set.
            CalendarHelper.loadRoundedImage(this.imageView, imageUrlField, 0);
        }
        if ((mDirtyFlags & 112) != 0) {
            this.titleText.setVisibility(hasWebsiteVal1);
            this.subtitleText.setVisibility(hasWebsiteVal2);
        }
        // The message text is shown in titleView, while the title field is shown in subtitleView.
        if ((mDirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.titleView, messageField);
        }
        if ((mDirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, titleField);
        }
    }
}
