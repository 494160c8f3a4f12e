/*
 * Binds a notes search screen to a NotesPresenter. It shows the date text, the loading and empty
 * states and the notes list, keeps the search box and the presenter's searchQuery in sync in both
 * directions, and sends four view clicks back to the presenter. Each observable the presenter
 * exposes is registered in one of six local slots. A change sets a dirty bit through
 * onFieldChange; the framework then calls executeBindings, which snapshots and clears the bits and
 * refreshes only the views whose bits are set. Setting the presenter through setVariable, or
 * calling invalidateAll, marks every dependent group, so all observables are re-read and
 * re-registered.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.ui.NotesPresenter;
import app.notes.ui.item.NotesAdapter;
import app.ui.listeners.PositionClickListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

public class CalendarNotesBinding extends SearchBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the layout ids of views that have no binding expression to their slot in the array that
     * mapBindings builds. The views in slots 0 to 8 are found by their binding tags instead, and
     * the constructor clears those tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the edited search text back into the view model
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs, on each edit of the search
        // field. The text is read up front but is written into searchQuery only when the presenter
        // and its searchQuery are both non-null, so typing before a presenter is set changes
        // nothing.
        @Override
        public void onChange() {
            // Check nullability of viewModel
            NotesPresenter viewModel = CalendarNotesBinding.this.mSearchViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // Check nullability of viewModelSearchQuery
            ObservableField<String> viewModelSearchQuery = null;
            String androidTextTextViewSearchEditTextGetText0 = CalendarNotesBinding.this.searchEditText.getText().toString();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchQuery = ((NotesPresenter) (viewModel)).searchQuery;

                viewModelJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((ObservableField<String>) (viewModelSearchQuery)).set(androidTextTextViewSearchEditTextGetText0);
                }
            }
        }
    };
    // Listeners for views
    public final View.OnClickListener clickCallback4;
    /**
     * Each listener calls onItemClick with a fixed id, and that id (not the clicked view) selects
     * the action. They are attached only when executeBindings runs with the invalidate-all bit
     * 0x80 set.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    static {
        // Slot numbers must stay below the array size of 12 that the constructor passes to
        // mapBindings.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 10);
        sViewsWithIds.put(R.id.relative_layout_adview, 11);
    }

    // views
    public final LinearLayout linearLayoutBottomPortion;
    public final FrameLayout frameLayoutRoot;
    public final RelativeLayout relativeLayoutAdView;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    // dirty flag
    public long dirtyFlags = -1;
    /**
     * mapBindings walks the inflated tree under root and collects views into a 12-slot array,
     * using binding tags for bound views and sViewsWithIds for the rest; the private constructor
     * then unpacks that array.
     */
    public CalendarNotesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Passes six as the number of observable slots, matching the six localFieldId cases in
     * onFieldChange. Each tagged view has its tag cleared once it is captured, and the root is
     * tagged with this binding so the binding can be looked up from the view. invalidateAll at the
     * end makes the first pass a full bind.
     */
    private CalendarNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (IconTextView) bindings[2], (LinearLayout) bindings[10], (RecyclerView) bindings[1], (RelativeLayout) bindings[11], (EditText) bindings[6], (Toolbar) bindings[9]
        );
        this.backIcon.setTag(null);
        this.frameLayoutRoot = (FrameLayout) bindings[0];
        this.frameLayoutRoot.setTag(null);
        this.relativeLayoutAdView = (RelativeLayout) bindings[3];
        this.relativeLayoutAdView.setTag(null);
        this.linearLayoutBottomPortion = (LinearLayout) bindings[4];
        this.linearLayoutBottomPortion.setTag(null);
        this.textViewFirst = (TextView) bindings[5];
        this.textViewFirst.setTag(null);
        this.textViewSecond = (TextView) bindings[7];
        this.textViewSecond.setTag(null);
        this.textViewThird = (TextView) bindings[8];
        this.textViewThird.setTag(null);
        this.resultsRecycler.setTag(null);
        this.searchEditText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickCallback4 = new PositionClickListener(this, 4);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Dispatches by the slot number given to updateRegistration in executeBindings: 0 searchQuery,
     * 1 notes, 2 dateText, 3 isLoading, 4 hasNotes, 5 isEmpty. Returning true tells the framework
     * to schedule a rebind; an unknown slot returns false and is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1: {
                return onChangeViewModelNotes((ObservableList<CalendarNotes2>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelDateText((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeViewModelHasNotes((ObservableBoolean) object, fieldId);
            }
            case 0: {
                return onChangeViewModelSearchQuery((ObservableField) object, fieldId);
            }
            case 5: {
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    /**
     * fieldId 0 is how list and field observables report a whole-object change; any other field id
     * is ignored. Every handler below follows this pattern with its own bit: 0x1 searchQuery, 0x2
     * notes, 0x4 dateText, 0x8 isLoading, 0x10 hasNotes, 0x20 isEmpty.
     */
    private boolean onChangeViewModelNotes(ObservableList<CalendarNotes2> viewModelNotes, int fieldId) {
        if (fieldId == 0) {
            // Synchronized on the binding because executeBindings reads and clears dirtyFlags
            // under the same lock, so a change that arrives during a rebind is kept for the next
            // pass.
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField viewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNotes(ObservableBoolean viewModelHasNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(ObservableField viewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean viewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1, cast to NotesPresenter; any other type throws
     * ClassCastException. It sets bit 0x40, which is part of every 0xcN group mask in
     * executeBindings, so all six observables are re-read from the new presenter. Any other id
     * leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mSearchViewModel = (NotesPresenter) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            // Notifies listeners on this binding that the variable changed; requestRebind then
            // schedules executeBindings instead of running it inline.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Handles the four PositionClickListener callbacks. Every case does nothing when no presenter
     * is set, so clicks that come before setVariable have no effect.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            // Click on relativeLayoutAdView (mCallback1): turns loading off through
            // setLoading2(false), but only when it is currently on.
            case 1: {

                // Check nullability of viewModel
                NotesPresenter viewModel = CalendarNotesBinding.this.mSearchViewModel;
                boolean viewModelJavaLangObjectNull = false;
                ObservableBoolean viewModelIsLoading = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelIsLoading = ((NotesPresenter) (viewModel)).isLoading;

                    viewModelJavaLangObjectNull = (viewModelIsLoading.get()) != (false);
                    if (viewModelJavaLangObjectNull) {
                        ((NotesPresenter) (viewModel)).setLoading2(false);
                    }
                }
                break;
            }
            // Click on textViewSecond (mCallback3): hides the keyboard through the presenter's
            // payload, then clears loading without first checking it, unlike case 1.
            case 3: {

                // Check nullability of viewModel
                NotesPresenter viewModel = CalendarNotesBinding.this.mSearchViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ((NotesPresenter) (viewModel)).payload.hideKeyboard();
                    ((NotesPresenter) (viewModel)).setLoading2(false);
                }
                break;
            }
            // Click on textViewThird: hides the keyboard, then calls searchNotes with the current
            // query and the YEAR field of the presenter's calendar. For example, a query of "rent"
            // calls searchNotes("rent", that year), while an empty or null query skips the search.
            case 4: {

                // Check nullability of viewModel
                NotesPresenter viewModel = CalendarNotesBinding.this.mSearchViewModel;
                boolean viewModelJavaLangObjectNull = false;
                ObservableField<String> viewModelSearchQuery = null;
                String viewModelSearchQueryGet = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ((NotesPresenter) (viewModel)).payload.hideKeyboard();
                    viewModelSearchQuery = ((NotesPresenter) (viewModel)).searchQuery;
                    viewModelSearchQueryGet = viewModelSearchQuery.get();


                    if (!TextUtils.isEmpty(viewModelSearchQueryGet)) {

                        ((NotesPresenter) (viewModel)).searchNotes(

                                viewModelSearchQueryGet,
                                ((NotesPresenter) (viewModel)).calendar.get(java.util.Calendar.YEAR));

                    }
                }
                break;
            }
            // Click on linearLayoutBottomPortion: passes the presenter's calendar to
            // payload.openCalendar.
            case 2: {

                // Check nullability of viewModel
                NotesPresenter viewModel = CalendarNotesBinding.this.mSearchViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ((NotesPresenter) (viewModel)).payload.openCalendar(((NotesPresenter) (viewModel)).calendar);
                }
                break;
            }
        }
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so changes that arrive while views are being
     * updated fall into the next pass. It then works in two phases: it reads values for each dirty
     * group, then pushes them to the views. Each group mask joins the group's own bit with 0x40
     * (presenter replaced) and 0x80 (invalidate all); for searchQuery, 0xc1 = 0x80 | 0x40 | 0x1.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                // Check nullability of viewModel
                NotesPresenter viewModel = this.mSearchViewModel;
                // Check nullability of viewModelIsLoading
                ObservableBoolean viewModelIsLoading = null;
                boolean viewModelIsLoadingGet2 = false;
                boolean viewModelIsLoadingGet1 = false;
                boolean viewModelIsLoadingGet0 = false;
                ObservableList<CalendarNotes2> viewModelNotes = null;
                int viewModelIsEmptyViewGONEViewVISIBLE = 0;
                // Check nullability of viewModelSearchQuery
                ObservableField<String> viewModelSearchQuery = null;
                int viewModelHasNotesViewGONEViewVISIBLE = 0;
                int viewModelIsLoadingViewGONEViewVISIBLE = 0;
                String viewModelSearchQueryGet = null;
                // Check nullability of viewModelDateText
                ObservableField viewModelDateText = null;
                // Check nullability of viewModelIsEmpty
                ObservableBoolean viewModelIsEmpty = null;
                String viewModelDateTextGet = null;
                // Check nullability of viewModelHasNotes
                ObservableBoolean viewModelHasNotes = null;

        // 0xff covers all eight tracked bits; when none is set, nothing is read from the
        // presenter.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                        // updateRegistration moves the slot 0 listener onto the current
                        // searchQuery and drops any listener on the previous one. A null presenter
                        // gives null here and null text below, which empties the search field.
                        viewModelSearchQuery = ((viewModel) != null) ? viewModel.searchQuery : null;
                        updateRegistration(0, viewModelSearchQuery);

                        viewModelSearchQueryGet = ((String) ((viewModelSearchQuery != null) ? (viewModelSearchQuery.get()) : (null)));
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                        // Example: when only the list changes, bit 0x2 alone is set, so only this
                        // block and the adapter refresh near the end run.
                        viewModelNotes = ((viewModel) != null) ? viewModel.notes : null;
                        updateRegistration(1, viewModelNotes);

            }

            if ((dirtyFlags & 0xc4L) != 0) {

                        viewModelDateText = ((viewModel) != null) ? viewModel.dateText : null;
                        updateRegistration(2, viewModelDateText);

                        viewModelDateTextGet = ((String) ((viewModelDateText != null) ? (viewModelDateText.get()) : (null)));

            }

            if ((dirtyFlags & 0xc8L) != 0) {

                        // A null presenter or a null isLoading reads as false, which hides
                        // relativeLayoutAdView with GONE; true shows it.
                        viewModelIsLoading = ((viewModel) != null) ?
                            viewModel.isLoading :
                            null
                        ;
                        updateRegistration(3, viewModelIsLoading);

                        viewModelIsLoadingGet0 = (viewModelIsLoading != null) ?
                            viewModelIsLoading.get() : false
                        ;

                        if ((dirtyFlags & 0xc8L) != 0) {
                            if (viewModelIsLoadingGet0) {

                                    dirtyFlags |= 0x800L;
                            }
                            else {

                                    dirtyFlags |= 0x400L;
                            }
                        }

                        viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet0) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                        // hasNotes drives resultsRecycler: true shows it, and false or a missing
                        // value hides it with GONE.
                        viewModelHasNotes = ((viewModel) != null) ? viewModel.hasNotes : null;
                        updateRegistration(4, viewModelHasNotes);

                        viewModelIsLoadingGet1 = (viewModelHasNotes != null) ? viewModelHasNotes.get() : false;

                        if ((dirtyFlags & 0xd0L) != 0) {
                            if (viewModelIsLoadingGet1) {

                                    dirtyFlags |= 0x200L;
                            }
                            else {

                                    dirtyFlags |= 0x100L;
                            }
                        }

                        viewModelHasNotesViewGONEViewVISIBLE = ((viewModelIsLoadingGet1) ?
                            (View.VISIBLE) :
                            (View.GONE)
                        );

            }

            if ((dirtyFlags & 0xe0L) != 0) {

                        // isEmpty drives the visibility of backIcon in the same way: VISIBLE when
                        // true, GONE otherwise.
                        viewModelIsEmpty = ((viewModel) != null) ? viewModel.isEmpty : null;
                        updateRegistration(5, viewModelIsEmpty);

                        viewModelIsLoadingGet2 = ((viewModelIsEmpty != null) ?
                            viewModelIsEmpty.get() : false
                        );

                        if ((dirtyFlags & 0xe0L) != 0) {
                            if (viewModelIsLoadingGet2) {

                                    dirtyFlags |= 0x2000L;
                            }
                            else {

                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsLoadingGet2) ?
                            (View.VISIBLE) :
                            (View.GONE)
                        );

            }
        }
            // Second phase: each view is written only when its group mask is set, using the values
            // computed above.
            if ((dirtyFlags & 0xe0L) != 0) {

                    this.backIcon.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            }
            // Only invalidateAll sets 0x80, so the listeners and the text watcher are attached on
            // the first bind and on an explicit invalidation, not on every data change.
            if ((dirtyFlags & 0x80L) != 0) {

                    this.relativeLayoutAdView.setOnClickListener(mCallback1);
                    this.linearLayoutBottomPortion.setOnClickListener(mCallback2);
                    this.textViewSecond.setOnClickListener(mCallback3);
                    this.textViewThird.setOnClickListener(clickCallback4);
                    // Swap the previously attached text watcher for one that reports to
                    // textChangeListener; any previously tracked watcher is removed first, so
                    // re-running the binding never stacks duplicate watchers.
                    TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, this.textChangeListener);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    this.relativeLayoutAdView.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    TextViewBindingAdapter.setText(this.textViewFirst, viewModelDateTextGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    this.resultsRecycler.setVisibility(viewModelHasNotesViewGONEViewVISIBLE);
            }
            // Replaces the adapter's list in place and redraws it all. If no NotesAdapter is
            // attached yet, the update is skipped until bit 0x2, 0x40 or 0x80 is set again; an
            // adapter of another type makes the cast throw.
            if ((dirtyFlags & 0xc2L) != 0) {

                    NotesAdapter resultsRecyclerGetAdapter = (NotesAdapter) this.resultsRecycler.getAdapter();

                    if ((resultsRecyclerGetAdapter) != (null)) {

                        resultsRecyclerGetAdapter.notes.clear();
                        resultsRecyclerGetAdapter.notes.addAll(viewModelNotes);
                        resultsRecyclerGetAdapter.notifyDataSetChanged();
                    }
            }
            // The setText adapter returns early when the text is unchanged, so text that
            // textChangeListener just copied into searchQuery is not written back into the field,
            // and the two directions do not feed each other.
            if ((dirtyFlags & 0xc1L) != 0) {

                    TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchQueryGet);
            }
    }

    /**
     * True while any bit is set, including the 0x80 that invalidateAll leaves before the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Overwrites the bits rather than adding to them; 0x80 alone is enough because every group
     * mask and the listener block include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
