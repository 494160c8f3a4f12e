/*
 * Binds a ChoiceViewModel to the main screen. It shows the hint as the title, shows or removes the
 * right icon, copies the observed item list into the RecyclerView's ItemAdapter, and sends icon
 * taps to the model's listener. Changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings applies only the affected parts. It re-registers on three observables (hint,
 * item list and checkedBar) as local fields 0, 1 and 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IdRes;
import app.lunar.model.ChoiceViewModel;
import app.lunar.model.LunarItem;
import app.lunar.ui.ItemAdapter;

import com.joanzapata.iconify.widget.IconTextView;

import ui.click.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MainScreenBindingImpl extends MainScreenBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Slots 5 and 6 receive the top and ad containers by view id. They are then passed to the
     * parent as topLayout and adLayout, in that slot order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.relative_layout_top, 5);
        sViewsWithIds.put(IdRes.relative_layout_adview, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;

    // listeners
    @Nullable
    public final View.OnClickListener mAndroidViewViewOnClickListener1;

    @Nullable
    public final View.OnClickListener mAndroidViewViewOnClickListener2;

    // dirty flag
    public long mDirtyFlags = -1L;

    public MainScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 left icon, 2 right icon, 3 title, 4 list, plus 5 and 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MainScreenBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 3,
            (IconTextView) bindings[1],
            (IconTextView) bindings[2],
            (RecyclerView) bindings[4],
            (RelativeLayout) bindings[6],
            (RelativeLayout) bindings[5]);

        // initialize components

        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener1 = new PositionClickListener(this, 1);
        mAndroidViewViewOnClickListener2 = new PositionClickListener(this, 2);
        // The listeners exist before the first pass attaches them under bit 0x10.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 1:
                // Local field 1 is an ObservableList. Its list changes reach here as fieldId 0 and
                // mark bit 0x2, which makes the adapter contents be rebuilt.
                return onChangeViewModelClickEvents((ObservableList<LunarItem>) object, fieldId);
            case 2:
                return onChangeViewModelCheckedBar((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickEvents(ObservableList<LunarItem> ViewModelClickEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedBar(ObservableBoolean ViewModelCheckedBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the only variable accepted, and it is routed to setViewModel. Any other id
            // returns false.
            setViewModel((ChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by other threads while this pass runs stay in mDirtyFlags because the field
            // is cleared under the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckedBarViewVISIBLEGONE = 0;
        ObservableBoolean viewModelCheckedBar = null;
        boolean viewModelCheckedBarGet = false;
        ChoiceViewModel viewModel = mViewModel;
        ObservableField<String> viewModelHint = null;
        ObservableList<LunarItem> viewModelClickEvents = null;
        String viewModelHintGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers hint, view model or full refresh. For example, a list-only change
            // (0x2) leaves the title text alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickEvents
                        viewModelClickEvents = viewModel.clickEvents;
                    }
                    // Only the registration is updated here. The list itself is copied further
                    // down, under the same 0x1a mask.
                    updateRegistration(1, viewModelClickEvents);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedBar
                        viewModelCheckedBar = viewModel.checkedBar;
                    }
                    // A null view model or checkedBar reads as false, which gives GONE below.
                    // Unlike INVISIBLE, this removes the right icon from the layout.
                    updateRegistration(2, viewModelCheckedBar);


                    if (viewModelCheckedBar != null) {
                        // read viewModel.checkedBar.get()
                        viewModelCheckedBarGet = viewModelCheckedBar.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCheckedBarGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.checkedBar.get() ? View.VISIBLE : View.GONE
                    viewModelCheckedBarViewVISIBLEGONE = ((viewModelCheckedBarGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The left icon sends position 1 and the right icon position 2. They are attached once,
        // because onPositionClick reads mViewModel at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.leftIcon.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.rightIcon.setOnClickListener(mAndroidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rightIcon.setVisibility(viewModelCheckedBarViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelHintGet);
        }
        // For example, an add to clickEvents sets 0x2, and this block clears the adapter, copies
        // every element and refreshes the whole list.
        if ((dirtyFlags & 0x1aL) != 0) {
            // replace the adapter's items with the observed list
            ItemAdapter adapter = (ItemAdapter) this.recyclerView.getAdapter();
            // If no adapter has been set yet, the list is not copied. The copy happens on the next
            // pass whose bits hit 0x1a.
            if (adapter != null) {
                adapter.items.clear();
                // If the view model is null, viewModelClickEvents is null here and the list is left
                // empty.
                if (viewModelClickEvents != null) {
                    adapter.items.addAll(viewModelClickEvents);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone runs every update block, because each mask in executeBindings includes
            // it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {

        // The local copy keeps the null check and the call on the same model if setViewModel runs
        // concurrently.
        ChoiceViewModel viewModel = mViewModel;
        // localize variables for thread safety
        boolean viewModelIsNotNull = false;
        // viewModel != null
        viewModelIsNotNull = viewModel != null;
        if (viewModelIsNotNull) {
            switch(position) {
                case 1: {
                    {
                        // selectedItem is read at tap time, so it may be set after binding. When
                        // it is null, the tap is ignored.
                        ChoiceViewModel.ItemListener viewModelSelectedItem = viewModel.selectedItem;
                        if (viewModelSelectedItem != null) {
                            viewModelSelectedItem.onLeftIconClick();
                        }
                    }
                    break;
                }
                case 2: {
                    {
                        ChoiceViewModel.ItemListener viewModelSelectedItem = viewModel.selectedItem;
                        if (viewModelSelectedItem != null) {
                            // title and subtitle are also read when the tap happens, not when
                            // binding runs.
                            viewModelSelectedItem.onRightIconClick(viewModel.title, viewModel.subtitle);
                        }
                    }
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.clickEvents
        flag 2 (0x4L): viewModel.checkedBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
