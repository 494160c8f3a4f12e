/*
 * Abstract base binding for the month page layout. It stores chips, a scroll view, photo and zoom
 * views, a progress bar, three RecyclerViews, layouts and text views handed in by a subclass, plus
 * a replaceable MonthViewModel. Several views are kept under two field names, so either name
 * reaches the same view object.
 */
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

public abstract class PhotoPagerBinding extends ViewDataBinding {
    public final Chip chipNext;

    public final Chip chipPrevious;

    public final Chip chipExtra;

    public final LinearLayout layoutContainer;

    public final NestedScrollView scrollContent;

    public final PhotoView photoView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerViewCalendar;

    public final RecyclerView recyclerViewZodiac;

    public final RecyclerView recyclerViewTexts;

    public final RelativeLayout relativeLayoutRoot;

    public final RelativeLayout relativeLayoutAction;

    public final TextView textViewMessage;

    public final TextView textViewFooter;

    public final TextView textViewHeader;

    public final TextView textViewSubheader;

    public final TextView textViewTitle;

    public final ZoomLayout zoomLayout;

    // The same views under the names MonthCalendarFragment reads.
    public final RecyclerView listFirst;

    public final RecyclerView listSecond;

    public final RecyclerView listThird;

    public final RelativeLayout layoutLeft;

    public final TextView textOne;

    public final TextView textFour;

    public final TextView textFive;

    /**
     * Public and mutable; this class never reads it.
     */
    public  MonthViewModel mViewModel;

    /**
     * Parameter names differ from the field names, and the assignments decide the mapping: for
     * example, chipAll becomes chipNext, listFirst becomes recyclerViewCalendar and textOne
     * becomes textViewMessage.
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
        this.chipNext = chipAll;
        this.chipPrevious = chipFilter;
        this.chipExtra = chipSort;
        this.layoutContainer = layoutContainer;
        this.scrollContent = scrollContent;
        this.photoView = photoView;
        this.progressBar = progressLoading;
        this.recyclerViewCalendar = listFirst;
        this.recyclerViewZodiac = listSecond;
        this.recyclerViewTexts = listThird;
        this.relativeLayoutRoot = layoutLeft;
        this.relativeLayoutAction = layoutRight;
        this.textViewMessage = textOne;
        this.textViewFooter = textTwo;
        this.textViewHeader = textThree;
        this.textViewSubheader = textFour;
        this.textViewTitle = textFive;
        this.zoomLayout = zoomLayout;
        // These repeat earlier assignments: listFirst is the same object as recyclerViewCalendar,
        // layoutLeft as relativeLayoutRoot, textFour as textViewSubheader and textFive as
        // textViewTitle, while textTwo, textThree and layoutRight have no second name.
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.layoutLeft = layoutLeft;
        this.textOne = textOne;
        this.textFour = textFour;
        this.textFive = textFive;
    }
}
