/*
 * Abstract binding that holds the views of a list page (year and month spinners, two dividers, an
 * info icon, a progress bar and a RecyclerView) and the ExhibitionListViewModel they show; the
 * concrete subclass supplies the binding logic.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exhibition.ui.ExhibitionListViewModel;

import com.joanzapata.iconify.widget.IconTextView;

import fr.ganfra.materialspinner.MaterialSpinner;

public abstract class SpinnerListPageBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final LinearLayout container;
    public final IconTextView infoIcon;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View topDivider;
    public final MaterialSpinner yearSpinner;
    public final MaterialSpinner monthSpinner;
    /**
     * Not assigned anywhere in this class.
     */
    public ExhibitionListViewModel viewModel;

    /**
     * Subclasses must pass the views in exactly this order; the spinners go to yearSpinner and
     * then monthSpinner, so swapping them at the call site silently swaps the fields.
     */
    public SpinnerListPageBinding(Object bindingComponent, View root, int localFieldCount, View topDivider, View bottomDivider, IconTextView infoIcon, LinearLayout container, ProgressBar progressBar, RecyclerView recyclerView,
                                  MaterialSpinner spinnerYear, MaterialSpinner spinnerMonth) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.infoIcon = infoIcon;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.yearSpinner = spinnerYear;
        this.monthSpinner = spinnerMonth;
    }
}
