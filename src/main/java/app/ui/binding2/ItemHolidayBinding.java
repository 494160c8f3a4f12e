/*
 * Keeps one holiday card in step with a HolidayCellViewModel through a dirty-flag bitmask.
 * setHoliday, invalidateAll and onFieldChange only set bits under the instance lock and ask for a
 * rebind. executeBindings later takes the bits, clears them, and updates just the views whose own
 * bit, the new-holiday bit or the full-rebind bit is set. Each observable read during a bind is
 * registered under its local field id, so its later changes come back through onFieldChange with
 * the matching bit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import app.billing.CalendarHelper;
import app.calendar.holidaylist.HolidayCellViewModel;

/**
 * Binds a HolidayCellViewModel to an item_holiday card. Bits 0x1 to 0x40 are title, subtitle,
 * date, details, imageUrl, imageResId and nationalHoliday, 0x80 a new holiday and 0x100 a full
 * rebind. The holder sets the click listeners itself.
 */
public class ItemHolidayBinding extends BaseHolidayItemBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * full-rebind bit; every method here reads and writes it under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public ItemHolidayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the six tagged views of the layout, and their indexes 0 to 5 are the
        // order in which the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemHolidayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are reserved, one for each observable of the holiday (ids 0 to 6).
        super(bindingComponent, root, 7, (CardView) bindings[0], (RoundedImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Clears the tags that mapBindings used to find the views, then tags the root with this
        // binding so it can be looked up from the view; invalidateAll makes the first
        // executeBindings fill every view.
        this.card.setTag(null);
        this.image.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x100 alone is enough: every view's mask includes
            // it.
            mDirtyFlags = 0x100L;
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
        // Only the holiday variable is known here; any other id returns false, so the caller can
        // tell that the layout does not declare it.
        if (1 == variableId) {
            setHoliday((HolidayCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHoliday(@Nullable HolidayCellViewModel Holiday) {
        // The field is assigned before the 0x80 bit is set, and executeBindings takes the bits
        // under the same lock before reading the field, so a bind that sees the bit also sees the
        // new holiday.
        this.holiday = Holiday;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it, so several changes made
        // in one frame are bound once.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observable of the holiday marks only its own bit; local field ids 0 to 6 follow
        // the bit order.
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == 0) {
            synchronized(this) {
                // Only notifications with fieldId 0 count; for example, a change to subtitle
                // arrives as localFieldId 1 and sets bit 0x2, and anything else returns false and
                // sets nothing.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means that a change arriving during
            // this bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null holiday every read below yields null, 0 or false, so the texts are set to
        // null, the label is hidden, and the image loader gets null and 0.
        HolidayCellViewModel holiday = this.holiday;
        String holidayTitleGet = null;
        String holidaySubtitleGet = null;
        String holidayDateGet = null;
        String holidayDetailsGet = null;
        String holidayImageUrlGet = null;
        int holidayImageResIdGet = 0;
        boolean holidayNationalHolidayGet = false;

        // Each mask is the field's own bit plus 0x80 and 0x100; 0x181, for example, covers title
        // (0x1), a new holiday or a full rebind. updateRegistration also moves the listener off
        // the previous holiday's observable.
        if ((dirtyFlags & 0x181L) != 0) {
            // read holiday.title
            ObservableField<String> holidayTitle = (holiday != null) ? holiday.title : null;
            updateRegistration(0, holidayTitle);
            holidayTitleGet = (holidayTitle != null) ? holidayTitle.get() : null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // read holiday.subtitle
            ObservableField<String> holidaySubtitle = (holiday != null) ? holiday.subtitle : null;
            updateRegistration(1, holidaySubtitle);
            holidaySubtitleGet = (holidaySubtitle != null) ? holidaySubtitle.get() : null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // read holiday.date
            ObservableField<String> holidayDate = (holiday != null) ? holiday.date : null;
            updateRegistration(2, holidayDate);
            holidayDateGet = (holidayDate != null) ? holidayDate.get() : null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // read holiday.details
            ObservableField<String> holidayDetails = (holiday != null) ? holiday.details : null;
            updateRegistration(3, holidayDetails);
            holidayDetailsGet = (holidayDetails != null) ? holidayDetails.get() : null;
        }
        // The image URL and resource id are read together, because loadRoundedImage needs both
        // whenever either one changes.
        if ((dirtyFlags & 0x1b0L) != 0) {
            // Mask 0x1b0 is 0x10 (imageUrl) plus 0x20 (imageResId) plus 0x80 and 0x100, so a
            // change to either source reloads the image with both current values.
            ObservableField<String> holidayImageUrl = (holiday != null) ? holiday.imageUrl : null;
            ObservableInt holidayImageResId = (holiday != null) ? holiday.imageResId : null;
            updateRegistration(4, holidayImageUrl);
            updateRegistration(5, holidayImageResId);
            holidayImageUrlGet = (holidayImageUrl != null) ? holidayImageUrl.get() : null;
            holidayImageResIdGet = (holidayImageResId != null) ? holidayImageResId.get() : 0;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // read holiday.nationalHoliday
            ObservableBoolean holidayNationalHoliday = (holiday != null) ? holiday.nationalHoliday : null;
            updateRegistration(6, holidayNationalHoliday);
            holidayNationalHolidayGet = (holidayNationalHoliday != null) && holidayNationalHoliday.get();
        }
        // Views are written only after all reads, and under the same masks, so an unchanged
        // field's view keeps its content; after only bit 0x2, for example, just subtitleView is
        // set.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, holidayTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, holidaySubtitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, holidayDateGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, holidayDetailsGet);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            CalendarHelper.loadRoundedImage(this.image, holidayImageUrlGet, holidayImageResIdGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The public-holiday label is GONE (8) unless nationalHoliday is true.
            this.detailView.setVisibility(holidayNationalHolidayGet ? View.VISIBLE : View.GONE);
        }
    }
}
