/*
 * Abstract binding for a list screen with a header view, an icon, two material spinners and a
 * RecyclerView. The constructor stores the five views from a concrete subclass, and mViewModel
 * holds the HolidayViewModel bound to it, with no setter declared here.
 */
package app.ui.binding2;

import android.view.View;

public abstract class SpinnerListBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View headerView;
    public final com.joanzapata.iconify.widget.IconTextView iconText;
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    public final fr.ganfra.materialspinner.MaterialSpinner spinnerFirst;
    public final fr.ganfra.materialspinner.MaterialSpinner spinnerSecond;
    public app.calendar.main.revamp.ui.holiday.list.HolidayViewModel mViewModel;

    /**
     * spinnerFirst and spinnerSecond have the same type, so passing them swapped still compiles
     * and silently exchanges the two spinners.
     */
    public SpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View headerView, com.joanzapata.iconify.widget.IconTextView iconText, androidx.recyclerview.widget.RecyclerView listRecycler, fr.ganfra.materialspinner.MaterialSpinner spinnerFirst, fr.ganfra.materialspinner.MaterialSpinner spinnerSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.iconText = iconText;
        this.listRecycler = listRecycler;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
    }
}
