/*
 * Binds a planner card row to a toggle view model. Its flagOn observable shows the left card and
 * its flagOff observable shows the right card. Dirty bits are set by the setter and the observer
 * callbacks and applied in executeBindings, with local field 0 for flagOff and 1 for flagOn. Two
 * PositionClickListener objects are built with this binding as callback and with positions 1 and
 * 2, the values onItemClick dispatches on to start the planner or request a permission through the
 * model's listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.calendar.main.ui.screens.events.planner.PlannerCardController;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

public class PlannerCardBindingImpl extends EventHomeLastViewBinding implements app.ui.listeners.PositionClickListener.ItemClickCallback {

    /**
     * Maps the two icon view ids to slots 5 and 6 so that mapBindings places those views by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1 flagOff, 0x2 flagOn, 0x4 event, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout startPlannerLayout;
    @NonNull
    public final LinearLayout permissionLayout;
    public final View.OnClickListener permissionClickListener;
    public final View.OnClickListener startPlannerClickListener;

    static {
        sViewsWithIds.put(R.id.icon_text_view_permission, 5);
        sViewsWithIds.put(R.id.icon_text_view_start_planner, 6);
    }

    public PlannerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the left card, 2 the start-planner layout, 3 the right
        // card, 4 the permission layout, and 5 and 6 the icons found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlannerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (MaterialCardView) bindings[1]
                , (MaterialCardView) bindings[3]
                , (IconTextView) bindings[5]
                , (IconTextView) bindings[6]
        );
        this.leftCard.setTag(null);
        this.rightCard.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startPlannerLayout = (LinearLayout) bindings[2];
        this.startPlannerLayout.setTag(null);
        this.permissionLayout = (LinearLayout) bindings[4];
        this.permissionLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listeners are created once here and attached in executeBindings only on a full rebind
        // (0x8), which invalidateAll sets right after.
        permissionClickListener = new app.ui.listeners.PositionClickListener(this, 2);
        startPlannerClickListener = new app.ui.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                // Variable id 1 is the only one accepted; any other id returns false.
                setEvent((app.calendar.events.ToggleViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable app.calendar.events.ToggleViewModel Event) {
        // Bit 0x4 is in both masks 0xd and 0xe, so a new model re-reads both flags and updates
        // both cards.
        this.event = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventFlagOff((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEventFlagOn((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks flagOff dirty; any other id returns false and no rebind follows.
     */
    private boolean onChangeEventFlagOff(ObservableBoolean eventFlagOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventFlagOn(ObservableBoolean eventFlagOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View callbackArg_1) {
        // Position 1 comes from the start-planner listener and 2 from the permission listener;
        // with no model set, the tap does nothing. The model's listener must be a
        // PlannerCardController.ToggleListener for the cast to hold.
        if (position == 1) {
            app.calendar.events.ToggleViewModel event = this.event;
            if (event != null) {
                ((PlannerCardController.ToggleListener) event.listener).controller.navigator.startPlanner();
            }
        }
        else if (position == 2) {
            app.calendar.events.ToggleViewModel event = this.event;
            if (event != null) {
                ((PlannerCardController.ToggleListener) event.listener).controller.navigator.requestPermission();
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a change during the update schedules its
            // own pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean eventFlagOn = null;
        int eventFlagOffViewVISIBLEViewGONE = 0;
        ObservableBoolean eventFlagOff = null;
        app.calendar.events.ToggleViewModel event = this.event;
        int eventFlagOnViewVISIBLEViewGONE = 0;
        boolean eventFlagOnGet = false;
        boolean eventFlagOffGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flagOff, model and full rebind; 0xe covers flagOn, model and full rebind.
            // For example, a flagOn change sets only 0x2, so only the left card is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read event.flagOff
                    if(event != null) {
                        eventFlagOff = event.flagOff;
                    }
                    updateRegistration(0, eventFlagOff);


                    if(eventFlagOff != null) {
                        // read event.flagOff.get()
                        eventFlagOffGet = eventFlagOff.get();
                    }


                    if((dirtyFlags & 0xdL) != 0) {
                        if(eventFlagOffGet) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }


                    // With no model or no flagOff observable the value reads false and the right
                    // card is GONE.
                    eventFlagOffViewVISIBLEViewGONE = ((eventFlagOffGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read event.flagOn
                    if(event != null) {
                        eventFlagOn = event.flagOn;
                    }
                    updateRegistration(1, eventFlagOn);


                    if(eventFlagOn != null) {
                        // read event.flagOn.get()
                        eventFlagOnGet = eventFlagOn.get();
                    }


                    if((dirtyFlags & 0xeL) != 0) {
                        if(eventFlagOnGet) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                    }


                    eventFlagOnViewVISIBLEViewGONE = ((eventFlagOnGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // flagOn drives the left card and flagOff drives the right card.
        if ((dirtyFlags & 0xeL) != 0) {
                this.leftCard.setVisibility(eventFlagOnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.rightCard.setVisibility(eventFlagOffViewVISIBLEViewGONE);
        }
        // Only a full rebind attaches the listeners; model or flag changes leave them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
                this.startPlannerLayout.setOnClickListener(startPlannerClickListener);
                this.permissionLayout.setOnClickListener(permissionClickListener);
        }
    }
}
