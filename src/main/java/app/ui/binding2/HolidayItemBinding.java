/*
 * Binds a FestiveDayItemViewModel to a card with four text views and a clickable container.
 * setModel stores the model and marks a dirty bit, and onFieldChange marks one bit per observable
 * field. executeBindings later snapshots the bits, re-reads only the fields they cover, moves the
 * listener registrations and pushes the strings into the views. dirtyFlags is shared by these
 * callers and is only touched inside synchronized(this). Clicks on the container come back through
 * onItemClick and go to the model's listener.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.festive.ui.adapter.FestiveDayItemViewModel;
import app.ui.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HolidayItemBinding extends EventCardBinding4 implements PositionClickListener.ItemClickCallback {
    /**
     * Bits: 0x1 countdownText, 0x2 title, 0x4 dateText, 0x8 description, 0x10 a new model, 0x20 a
     * full invalidate.
     */
    public long dirtyFlags;
    public final LinearLayout container;
    public final View.OnClickListener clickListener;
    public HolidayItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root for six tagged views with no includes and no id map; the private
        // constructor below relies on the array indices it produces.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private HolidayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (MaterialCardView) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the
        // value with 0x20.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll ();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 countdownText, 1 title, 2
        // dateText, 3 description; any other id is ignored.
        switch (localFieldId) {
            case 0 :
            return onChangeHolidayViewModelCountdownText((ObservableField) object, fieldId);
            case 1 :
            return onChangeHolidayViewModelTitle((ObservableField) object, fieldId);
            case 2 :
            return onChangeHolidayViewModelDateText((ObservableField) object, fieldId);
            case 3 :
            return onChangeHolidayViewModelDescription((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolidayViewModelCountdownText(ObservableField HolidayViewModelCountdownText, int fieldId) {
        // fieldId 0 marks a whole-value change of the field; returning true lets the library
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayViewModelTitle(ObservableField HolidayViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayViewModelDateText(ObservableField HolidayViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayViewModelDescription(ObservableField HolidayViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, cast to FestiveDayItemViewModel; a value of another type
        // throws ClassCastException.
        if (1 == variableId) {
            setModel((FestiveDayItemViewModel) variable);
        } else { variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setModel(FestiveDayItemViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x10 lies inside each field mask, so a new model causes all four fields to be
            // re-read and every listener registration to move to the new model's fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View view) {        FestiveDayItemViewModel local_viewModel = this.model;
        // The day and position forwarded come from the model, not from the arguments; with no
        // model set the click does nothing.
        if (local_viewModel != null) {
        local_viewModel.listener.onDayClicked(local_viewModel.day, local_viewModel.position);
      }    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // method runs sets fresh bits and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String holidayViewModelCountdownText = null;
        java.lang.String holidayViewModelTitle = null;
        java.lang.String holidayViewModelDateText = null;
        java.lang.String holidayViewModelDescription = null;
        FestiveDayItemViewModel HolidayViewModel = this.model;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is the field's own bit plus 0x10 and 0x20. Example: only title changed, so
            // flags are 0x2; 0x32 matches while 0x31, 0x34 and 0x38 do not, so only the title is
            // re-read and set.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField countdownTextField = null;
                 if (HolidayViewModel != null) {
                    countdownTextField = HolidayViewModel.countdownText;
                }
                // Passing null when there is no model drops the listener held for id 0, so a
                // detached model no longer triggers rebinds.
                updateRegistration(0, countdownTextField);
                 if (countdownTextField != null) {
                    holidayViewModelCountdownText = (String)countdownTextField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField titleField = null;
                 if (HolidayViewModel != null) {
                    titleField = HolidayViewModel.title;
                }
                updateRegistration(1, titleField);
                 if (titleField != null) {
                    holidayViewModelTitle = (String)titleField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField dateTextField = null;
                 if (HolidayViewModel != null) {
                    dateTextField = HolidayViewModel.dateText;
                }
                updateRegistration(2, dateTextField);
                 if (dateTextField != null) {
                    holidayViewModelDateText = (String)dateTextField.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField descriptionField = null;
                 if (HolidayViewModel != null) {
                    descriptionField = HolidayViewModel.description;
                }
                updateRegistration(3, descriptionField);
                 if (descriptionField != null) {
                    holidayViewModelDescription = (String)descriptionField.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Runs only on a full invalidate, which the constructor triggers, so the listener
                // is set once per invalidateAll.
                this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The description goes to primaryText, the countdown to secondaryText, the date to
            // tertiaryText and the title to quaternaryText; with no model each view receives null.
            TextViewBindingAdapter.setText(this.primaryText, holidayViewModelDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, holidayViewModelCountdownText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, holidayViewModelDateText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.quaternaryText, holidayViewModelTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 32 is bit 0x20, which every mask in executeBindings
            // contains, so all texts and the click listener are rebound.
            dirtyFlags = 32;
        }
        requestRebind();
    }
}
