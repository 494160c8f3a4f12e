/*
 * Gives screen code the tab strip and pager of the years layout, which a concrete binding finds
 * and passes in; no variables or binding logic are declared here, so tabs and pages are wired up
 * by the code that uses it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the years screen: a tab strip over a pager with one page per year.
 */
public abstract class YearsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public YearsBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout, ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
