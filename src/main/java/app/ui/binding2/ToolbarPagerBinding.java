/*
 * Base binding for screens with an app bar, ad container, toolbar and view pager. It stores the
 * views a subclass maps and the AlmanacViewModel presenter, which MainActivityBinding assigns in
 * setVariable and reads when binding and when handling clicks.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import app.almanac.AlmanacViewModel;

public abstract class ToolbarPagerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RelativeLayout adContainer;
    public final Toolbar toolbar;
    public final ViewPager pager;

    public AlmanacViewModel presenter;

    public ToolbarPagerBinding(Object obj, View view, int i, AppBarLayout appBar, RelativeLayout adContainer, Toolbar toolbar, ViewPager pager) {
        super(obj, view, i);

        this.appBar = appBar;
        this.adContainer = adContainer;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
