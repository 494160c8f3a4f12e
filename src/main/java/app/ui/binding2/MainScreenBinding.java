/*
 * Declares an abstract base binding for the main screen that holds references to its header,
 * panels, tabs, toolbar, divider and view pager, plus a view model slot. The constructor stores
 * the views it is given and passes the observable count straight to ViewDataBinding. Finding the
 * views and binding data are left to subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

import app.calendar.celldialog.CellDialogPresenter;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final IconTextView iconText;
    public final FrameLayout frameContainer;
    public final ImageView logoImage;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final RelativeLayout headerLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final View divider;
    public final ViewPagerFixed viewPager;
    /**
     * Not final and not set here; it stays null until something assigns a CellDialogPresenter.
     */
    public CellDialogPresenter viewModel;

    public MainScreenBinding(Object bindingComponent, View view, int localFieldCount,
                             IconTextView iconText,
                             FrameLayout frameContainer, ImageView logoImage, LinearLayout leftPanel, LinearLayout rightPanel,
                             RelativeLayout headerLayout, TabLayout tabLayout, Toolbar toolbar, View divider,
                             ViewPagerFixed viewPager
    ) {
        // localFieldCount sizes the observable slots that ViewDataBinding keeps for this binding.
        super(bindingComponent, view, localFieldCount);
        this.iconText = iconText;
        this.frameContainer = frameContainer;
        this.logoImage = logoImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
