/*
 * Holds the tab strip and view pager of a paged screen; it has no variables and only exposes the
 * two views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
	// views
	public final TabLayout tabLayout;
	
	public final ViewPager viewPager;
	
	public TabPagerBinding(Object bindingComponent, View root, int localFieldCount
		, TabLayout TabLayout, ViewPager ViewPager
	) {
		super(bindingComponent, root, localFieldCount);
		this.tabLayout = TabLayout;
		this.viewPager = ViewPager;
	}
}
