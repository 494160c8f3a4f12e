package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.chip.Chip;
import com.otaliastudios.zoom.ZoomLayout;

import app.calendar.month.MonthViewModel;

/**
 * Base holder for the photo pager screen views; fields are final and fixed for the binding's
 * lifetime.
 */
public abstract class PhotoPagerBinding extends ViewDataBinding {
    public final Chip chipAll;

    public final Chip chipFilter;

    public final Chip chipSort;

    public final LinearLayout layoutContainer;

    public final NestedScrollView scrollContent;

    public final PhotoView photoView;

    public final ProgressBar progressLoading;

    public final RecyclerView listFirst;

    public final RecyclerView listSecond;

    public final RecyclerView listThird;

    public final RelativeLayout layoutLeft;

    public final RelativeLayout layoutRight;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final ZoomLayout zoomLayout;

    /**
     * Not assigned here; null until a subclass binds a model.
     */
    public  MonthViewModel viewModel;

    /**
     * The parameter order has to match the order in which subclasses pass views; the chips and
     * lists each share a type, so swapping them would still compile.
     */
    public PhotoPagerBinding(Object bindingComponent, View root, int localFieldCount
        , Chip chipAll
        , Chip chipFilter
        , Chip chipSort
        , LinearLayout layoutContainer
        , NestedScrollView scrollContent
        , PhotoView photoView
        , ProgressBar progressLoading
        , RecyclerView listFirst
        , RecyclerView listSecond
        , RecyclerView listThird
        , RelativeLayout layoutLeft
        , RelativeLayout layoutRight
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , ZoomLayout zoomLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chipAll = chipAll;
        this.chipFilter = chipFilter;
        this.chipSort = chipSort;
        this.layoutContainer = layoutContainer;
        this.scrollContent = scrollContent;
        this.photoView = photoView;
        this.progressLoading = progressLoading;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.zoomLayout = zoomLayout;
    }
}
