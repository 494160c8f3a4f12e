/*
 * Holds the views of a pager screen (a back image, a circle page indicator, content and header
 * layouts, a toolbar and a ViewPagerFixed) for a concrete binding to fill and update. The
 * constructor only forwards the binding component, root view and observable-slot count to
 * ViewDataBinding and stores the view references it receives. viewModel is a plain public field,
 * with no dirty tracking or rebind request attached to it here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.calendar.gallery.LoadingViewModel;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityViewPagerBindingBase extends ViewDataBinding {
    // variables
    public LoadingViewModel viewModel;

    // views
    public final ImageView backImage;
    public final CircleIndicator pageIndicator;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final Toolbar toolbar;
    public final ViewPagerFixed viewPager;

    public ActivityViewPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, CircleIndicator pageIndicator, LinearLayout contentLayout, RelativeLayout headerLayout, Toolbar toolbar, ViewPagerFixed viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.pageIndicator = pageIndicator;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
