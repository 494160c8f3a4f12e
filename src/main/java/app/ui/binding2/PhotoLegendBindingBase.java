/*
 * Declares the views of the long-weekend legend layout: a nested scroll view, a content layout and
 * a title; a flow layout with three legend views and their labels; a photo view and a zoom layout;
 * a region prompt with its button; and a description text, plus a LongWeekendPresenter field. The
 * constructor stores each view reference it receives and forwards the binding component, root and
 * observable-slot count to ViewDataBinding. It looks nothing up itself, so the subclass must pass
 * views in parameter order. viewModel is a plain field that PhotoLegendBinding assigns in
 * setVariable.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.solnolix.ui.LongWeekendPresenter;
import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.zoom.ZoomLayout;

import org.apmem.tools.layouts.FlowLayout;

public abstract class PhotoLegendBindingBase extends ViewDataBinding {
    // views
    public final LinearLayout linearLayoutContent;
    public final FlowLayout flowLayout;
    public final NestedScrollView nestedScrollView;
    public final View viewLegendHoliday;
    public final View viewLegendLeave;
    public final View viewLegendWeekend;
    // variables
    public LongWeekendPresenter viewModel;

    // views
    public final Button buttonSelectRegion;
    public final PhotoView photoView;
    public final RelativeLayout relativeLayoutRoot;
    public final RelativeLayout relativeLayoutPromptRegion;
    public final TextView textViewDescription;
    public final TextView textViewLegendHoliday;
    public final TextView textViewLegendLeave;
    public final TextView textViewLegendWeekend;
    public final TextView textViewTitle;
    public final ZoomLayout zoomLayout;

    /**
     * Parameter order is fixed, and eight TextView or View arguments run in a row, so swapped
     * arguments still compile but bind the wrong views. PhotoLegendBinding passes them from
     * mapBindings slots; for example, zoomLayout comes from slot 1 and textViewDescription from
     * slot 2.
     */
    public PhotoLegendBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonSelectRegion, FlowLayout flowLayout, LinearLayout linearLayoutContent, NestedScrollView nestedScrollView, PhotoView photoView, RelativeLayout relativeLayoutRoot, RelativeLayout relativeLayoutPromptRegion, TextView textViewDescription, TextView textViewLegendHoliday, TextView textViewLegendLeave, TextView textViewLegendWeekend, TextView textViewTitle, View viewLegendHoliday, View viewLegendLeave, View viewLegendWeekend, ZoomLayout zoomLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSelectRegion = buttonSelectRegion;
        this.flowLayout = flowLayout;
        this.linearLayoutContent = linearLayoutContent;
        this.nestedScrollView = nestedScrollView;
        this.photoView = photoView;
        this.relativeLayoutRoot = relativeLayoutRoot;
        this.relativeLayoutPromptRegion = relativeLayoutPromptRegion;
        this.textViewDescription = textViewDescription;
        this.textViewLegendHoliday = textViewLegendHoliday;
        this.textViewLegendLeave = textViewLegendLeave;
        this.textViewLegendWeekend = textViewLegendWeekend;
        this.textViewTitle = textViewTitle;
        this.viewLegendHoliday = viewLegendHoliday;
        this.viewLegendLeave = viewLegendLeave;
        this.viewLegendWeekend = viewLegendWeekend;
        this.zoomLayout = zoomLayout;
    }

}
