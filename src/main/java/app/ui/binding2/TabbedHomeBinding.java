/*
 * Gives a tabbed home screen typed access to its bottom portion layout, an ad container, the tab
 * strip, the toolbar and the view pager. It declares no view model slot, and a subclass supplies
 * the views once through the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomPortion;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  public TabbedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomPortion, RelativeLayout adContainer, TabLayout tabs, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPortion = bottomPortion;
    this.adContainer = adContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
