/*
 * Binds an event card to an EventViewModel set as variable 1. Three text views show the model's
 * relative day, date text and title, a plain view is painted with its color, and taps on the inner
 * row call the model's listener with its item and position. Each of the four observables has a
 * local id and a dirty bit: relativeDay 0/0x1, title 1/0x2, dateText 2/0x4, color 3/0x8. A new
 * model sets 0x10 and invalidateAll sets 0x20. Observers only set bits; executeBindings takes a
 * snapshot of them and re-reads just the marked values.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.calendar.events.EventViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.PositionClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class EventCardBinding3 extends CardItemBinding implements PositionClickListener.ItemClickCallback  {
    // status bit map
    public long mDirtyFlags = -1L;
    /**
     * Inner row from slot 1 that receives the click listener.
     */
    public final LinearLayout mboundView1;
    /**
     * View from slot 2 whose background shows the model's color.
     */
    public final View mboundView2;
    public final View.OnClickListener mCallback1;

    public EventCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private EventCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable ids; the card and the three text views come from
        // slots 0, 5, 3 and 4 of the mapped array.
        super(bindingComponent, root, 4, (MaterialCardView) bindings[0], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[4]);
        this.cardView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener id 1 is passed back as sourceId in onItemClick. The
        // listener is built once and reused for every bind.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask (0x31, 0x32, 0x34, 0x38 and the listener test), so this
                // bit alone rewrites the whole card.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Other ids return false; a value that is not an EventViewModel fails the cast.
            if (1 == variableId) {
                setCardViewModel((EventViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardViewModel(EventViewModel CardViewModel) {
        this.mModel = CardViewModel;
        synchronized(this) {
            // 0x10 sits in all four field masks, so a new model re-reads every field and moves
            // each listener onto the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n must cast to the type registered under id n in executeBindings; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewModelRelativeDay((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCardViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCardViewModelDateText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCardViewModelColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewModelColor(ObservableInt CardViewModelColor, int fieldId) {
        // Only field id 0 marks the bit and returns true, so the library schedules a rebind; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelDateText(ObservableField<String> CardViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelRelativeDay(ObservableField<String> CardViewModelRelativeDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelTitle(ObservableField<String> CardViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so a recycled card reports the model bound last; before
        // any model is set, the tap is ignored.
        EventViewModel cardViewModel = mModel;
        if (cardViewModel != null) {
            cardViewModel.listener.onItemClick(cardViewModel.item, cardViewModel.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass keep their bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardViewModelRelativeDayGet = null;
        String cardViewModelDateTextGet = null;
        String cardViewModelTitleGet = null;
        int cardViewModelColorGet = 0;
        ObservableField<String> cardViewModelDateText = null;
        ObservableField<String> cardViewModelRelativeDay = null;
        ObservableInt cardViewModelColor = null;
        ObservableField<String> cardViewModelTitle = null;
        // A null model leaves the strings null and the color 0.
        EventViewModel cardViewModel = mModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the title changes, 0x2 is set, which passes only the 0x32 test, so
            // valueText is rewritten and the other views are left as they are.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (cardViewModel != null) {
                        // read cardViewModel.relativeDay
                        cardViewModelRelativeDay = cardViewModel.relativeDay;
                    }
                    updateRegistration(0, cardViewModelRelativeDay);


                    if (cardViewModelRelativeDay != null) {
                        // read cardViewModel.relativeDay.get()
                        cardViewModelRelativeDayGet = cardViewModelRelativeDay.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (cardViewModel != null) {
                        // read cardViewModel.title
                        cardViewModelTitle = cardViewModel.title;
                    }
                    updateRegistration(1, cardViewModelTitle);


                    if (cardViewModelTitle != null) {
                        // read cardViewModel.title.get()
                        cardViewModelTitleGet = cardViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (cardViewModel != null) {
                        // read cardViewModel.dateText
                        cardViewModelDateText = cardViewModel.dateText;
                    }
                    updateRegistration(2, cardViewModelDateText);


                    if (cardViewModelDateText != null) {
                        // read cardViewModel.dateText.get()
                        cardViewModelDateTextGet = cardViewModelDateText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (cardViewModel != null) {
                        // read cardViewModel.color
                        cardViewModelColor = cardViewModel.color;
                    }
                    updateRegistration(3, cardViewModelColor);


                    if (cardViewModelColor != null) {
                        // read cardViewModel.color.get()
                        cardViewModelColorGet = cardViewModelColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full invalidate attaches the listener; a model change does not need it
            // because onItemClick reads mModel.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // With no model the color is 0, a fully transparent ARGB value.
            this.mboundView2.setBackgroundColor(cardViewModelColorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // subtitleText receives relativeDay.
            TextViewBindingAdapter.setText(this.subtitleText, cardViewModelRelativeDayGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // titleText receives dateText, while valueText below receives title.
            TextViewBindingAdapter.setText(this.titleText, cardViewModelDateTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, cardViewModelTitleGet);
        }
    }
}
