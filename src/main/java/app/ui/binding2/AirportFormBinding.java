/*
 * Binds an airport search form to an AirportSearchViewModel. Five observable fields on the view
 * model feed the departure and return airport names, the two date labels and a round-trip switch.
 * Taps on those views and on the button go through numbered PositionClickListener instances into
 * onItemClick. mDirtyFlags is the shared state: observable callbacks, setVariable and
 * invalidateAll each set bits under the object's lock, and executeBindings takes and clears them
 * in one step, then updates only the views whose masks overlap those bits.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import app.ui.listeners.PositionClickListener;
import ui.airport.AirportSearchViewModel;
import ui.airport.AirportSearchView;
import app.ui.base.BaseViewModel;

public class AirportFormBinding extends ToolbarBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps view ids that carry no binding expression to slots 7, 8 and 9 of the ten-slot array
     * built by mapBindings. This lets the toolbar, bottom layout and ad container be handed to the
     * superclass along with the tagged views in slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootFrame;
    public final SwitchCompat switchCompat;
    public final View.OnClickListener clickHandler4;
    public final View.OnClickListener clickHandler2;
    public final View.OnClickListener clickHandler1;
    public final View.OnClickListener clickHandler5;
    public final View.OnClickListener clickHandler3;
    /**
     * Bit layout: 0x1 return date label, 0x2 round trip, 0x4 departure airport name, 0x8 return
     * airport name, 0x10 departure date label (local field ids 0 to 4), 0x20 a new view model,
     * 0x40 a full invalidation. The starting value of -1 is replaced by 64 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    // Writes the switch state back into the view model.
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = switchCompat.isChecked();
            AirportSearchViewModel searchViewModel = viewModel;
            // With no view model or a null roundTrip field, the switch still toggles on screen but
            // the new state is not kept anywhere.
            boolean hasViewModel = searchViewModel != null;
            if (hasViewModel) {
                ObservableBoolean roundTrip = searchViewModel.roundTrip;
                boolean hasField = roundTrip != null;
                if (hasField) {
                    // Setting the field notifies its listener, which reaches onFieldChange with
                    // local id 1 and marks 0x2, so the next pass re-applies the checked state and
                    // the firstText visibility.
                    roundTrip.set(checked);
                }
            }
        }
    };

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 8);
        sViewsWithIds.put(R.id.relative_layout_adview, 9);
    }

    public AirportFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AirportFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching local ids 0 to
        // 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5,
                (Button) bindings[6],
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (Toolbar) bindings[7]);
        // The tags used to locate the views are cleared, and the root is tagged with this binding
        // so the binding can be found from the view.
        button.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        switchCompat = (SwitchCompat) bindings[5];
        switchCompat.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickHandler4 = new PositionClickListener(this, 4);
        clickHandler2 = new PositionClickListener(this, 2);
        clickHandler1 = new PositionClickListener(this, 1);
        clickHandler5 = new PositionClickListener(this, 5);
        clickHandler3 = new PositionClickListener(this, 3);
        // The handlers above must be assigned before this call, because the 0x40 pass it requests
        // is where they get attached.
        this.invalidateAll();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and fieldId 0 means the whole value
     * changed. Only that case marks a bit and returns true, which tells the library to schedule a
     * rebind; other field ids and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }

                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }

                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }

                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }

                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                    }
                }

                return changed;
            default:
                return false;
        }
    }

    /**
     * Variable id 1 is the view model. Setting it marks 0x20, which every field mask includes, so
     * the next pass re-reads and re-registers all five fields from the new model; any other id is
     * reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            viewModel = (AirportSearchViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Ids 1 and 2 open the airport picker and ids 3 and 4 the date picker, with true for the
     * departure side and false for the return side. executeBindings gives id 1 to subtitleText
     * (departure name), 2 to secondText (return name), 3 to titleText (departure date) and 4 to
     * firstText (return date). A tap with no view model does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    ((AirportSearchView) baseViewModel.payload).showAirportPicker(true);
                }
                break;
            }
            case 2: {
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    ((AirportSearchView) baseViewModel.payload).showAirportPicker(false);
                }
                break;
            }
            case 3: {
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    ((AirportSearchView) baseViewModel.payload).showDatePicker(true);
                }
                break;
            }
            case 4: {
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    ((AirportSearchView) baseViewModel.payload).showDatePicker(false);
                }
                break;
            }
            // Each chosen airport is stored through the repository on the navigator's io
            // scheduler, and the subscription is kept in disposables; then a search link is
            // opened. With no departure airport the default link is used. A missing return airport
            // gives an empty return code, so departure code X alone yields getSearchLink(X, "",
            // departureDate, returnDate).
            case 5: {
                AirportSearchViewModel searchViewModel = viewModel;
                if (searchViewModel != null) {
                    Airport departureAirport = searchViewModel.departureAirport;
                    String returnCode = "";
                    String departureCode;
                    if (departureAirport != null) {
                        departureCode = departureAirport.getCode();
                        searchViewModel.disposables.add(searchViewModel.repository.addAirport(searchViewModel.departureAirport).subscribeOn(searchViewModel.navigator.io()).observeOn(searchViewModel.navigator.ui()).subscribe());
                    } else {
                        departureCode = "";
                    }

                    Airport returnAirport = searchViewModel.returnAirport;
                    if (returnAirport != null) {
                        returnCode = returnAirport.getCode();
                        searchViewModel.disposables.add(searchViewModel.repository.addAirport(searchViewModel.returnAirport).subscribeOn(searchViewModel.navigator.io()).observeOn(searchViewModel.navigator.ui()).subscribe());
                    }

                    if (searchViewModel.departureAirport == null) {
                        searchViewModel.payload.openUrl(searchViewModel.repository.getDefaultSearchLink());
                    } else {
                        searchViewModel.payload.openUrl(searchViewModel.repository.getSearchLink(departureCode, returnCode, searchViewModel.departureDate, searchViewModel.returnDate));
                    }
                }
                break;
            }
            default:
        }
    }

    /**
     * The flags are copied and cleared under the lock first, so a change arriving during this pass
     * sets a fresh bit for another pass instead of being lost. Each field mask is its own bit plus
     * 0x20 and 0x40. For example, 100 is 0x4 | 0x20 | 0x40, so a departure name change refreshes
     * only subtitleText, while a new view model or an invalidation refreshes all five.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String returnDateLabel = null;
        boolean notRoundTrip = false;
        AirportSearchViewModel searchViewModel = this.viewModel;
        boolean roundTrip = false;
        int returnDateVisibility = 0;
        String returnAirportName = null;
        String departureAirportName = null;
        String departureDateLabel = null;
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                ObservableField returnDateLabelField = null;
                if (searchViewModel != null) {
                    returnDateLabelField = searchViewModel.returnDateLabel;
                }

                // updateRegistration moves slot 0's listener to the current field, or drops it
                // when the field or view model is null; the label then stays null and the text
                // view is given null.
                this.updateRegistration(0, returnDateLabelField);

                if (returnDateLabelField != null) {
                    returnDateLabel = (String) returnDateLabelField.get();
                }
            }

            if ((dirtyFlags & 98L) != 0L) {
                ObservableBoolean roundTripField = null;
                if (searchViewModel != null) {
                    roundTripField = searchViewModel.roundTrip;
                }

                this.updateRegistration(1, roundTripField);

                if (roundTripField != null) {
                    roundTrip = roundTripField.get();
                }

                notRoundTrip = !roundTrip;
                if ((dirtyFlags & 98L) != 0L) {
                    if (notRoundTrip) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // With roundTrip false, firstText (the return date) is enabled and VISIBLE; with
                // it true, firstText is disabled and GONE. A missing view model or field reads as
                // false.
                returnDateVisibility = notRoundTrip ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 100L) != 0L) {
                ObservableField departureAirportNameField = null;
                if (searchViewModel != null) {
                    departureAirportNameField = searchViewModel.departureAirportName;
                }

                this.updateRegistration(2, departureAirportNameField);

                if (departureAirportNameField != null) {
                    departureAirportName = (String) departureAirportNameField.get();
                }
            }

            if ((dirtyFlags & 104L) != 0L) {
                ObservableField returnAirportNameField = null;
                if (searchViewModel != null) {
                    returnAirportNameField = searchViewModel.returnAirportName;
                }

                this.updateRegistration(3, returnAirportNameField);

                if (returnAirportNameField != null) {
                    returnAirportName = (String) returnAirportNameField.get();
                }
            }

            if ((dirtyFlags & 112L) != 0L) {
                ObservableField departureDateLabelField = null;
                if (searchViewModel != null) {
                    departureDateLabelField = searchViewModel.departureDateLabel;
                }

                this.updateRegistration(4, departureDateLabelField);

                if (departureDateLabelField != null) {
                    departureDateLabel = (String) departureDateLabelField.get();
                }
            }
        }

        // The listeners depend on nothing in the view model, so they are attached only on the 0x40
        // pass. checkedListener is passed as the inverse listener so the switch writes back to
        // roundTrip.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.button.setOnClickListener(this.clickHandler5);
            CompoundButtonBindingAdapter.setListeners(this.switchCompat, null, this.checkedListener);
            this.titleText.setOnClickListener(this.clickHandler3);
            this.subtitleText.setOnClickListener(this.clickHandler1);
            this.firstText.setOnClickListener(this.clickHandler4);
            this.secondText.setOnClickListener(this.clickHandler2);
        }

        if ((dirtyFlags & 98L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchCompat, roundTrip);
            this.firstText.setEnabled(notRoundTrip);
            this.firstText.setVisibility(returnDateVisibility);
        }

        if ((dirtyFlags & 112L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, departureDateLabel);
        }

        if ((dirtyFlags & 100L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, departureAirportName);
        }

        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, returnDateLabel);
        }

        if ((dirtyFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, returnAirportName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * 0x40 is part of every mask in executeBindings, so this alone forces every field, view and
     * listener to be refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }

        requestRebind();
    }
}
