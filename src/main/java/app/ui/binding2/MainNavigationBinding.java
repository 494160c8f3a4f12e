/*
 * Abstract base holding the views of a screen with a toolbar and title, three buttons, a container
 * and layout, a non-swipeable pager and a bottom navigation bar, plus a HomeViewModel reference.
 * Subclasses pass the views in and supply the binding logic.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrobex.yunocalendar.widget.NonSwipeableViewPager;

public abstract class MainNavigationBinding extends ViewDataBinding {

  public final BottomNavigationView navigation;
  public final Button firstButton;
  public final Button secondButton;
  public final Button thirdButton;
  public final LinearLayout container;
  public final RelativeLayout layout;
  public final TextView title;
  public final Toolbar toolbar;
  public final NonSwipeableViewPager pager;
  /**
   * This field is not final, and no code in this class sets it, so it starts null.
   */
  public HomeViewModel viewModel;

  public MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigation, Button firstButton, Button secondButton, Button thirdButton,
      LinearLayout container, RelativeLayout layout, TextView title, Toolbar toolbar,
      NonSwipeableViewPager pager) {
    // _localFieldCount tells ViewDataBinding how many observable registration slots the subclass
    // will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.container = container;
    this.layout = layout;
    this.title = title;
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
