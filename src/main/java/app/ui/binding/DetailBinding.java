/*
 * Holds the views of the daily fortune detail screen: back and share icons, the header and content
 * containers, the date, the impact-styled text, the subtitle and footer texts, and a plain view.
 * It also holds the bound DailyFortuneViewModel. Subclasses implement setDetail, and the
 * constructor only stores each view as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import almanac.fortune.DailyFortuneViewModel;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.almanac.ui.custom.ImpactFontTextView;

public abstract class DetailBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backIcon;

  @NonNull
  public final IconTextView shareIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImpactFontTextView impactTextView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final View emptyView;

  /**
   * Holds the model given to setDetail. It may be null, and it is kept by subclasses for their
   * rebinds.
   */
  public DailyFortuneViewModel mItem;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backIcon, IconTextView shareIcon, LinearLayout contentLayout,
      RelativeLayout headerLayout, TextView dateView, ImpactFontTextView impactTextView,
      TextView subtitleView, TextView footerView, View emptyView) {
    // The parent records the root view and how many observable fields the subclass will track. The
    // views are then stored as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.dateView = dateView;
    this.impactTextView = impactTextView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.emptyView = emptyView;
  }

  /**
   * The parameter is nullable, so implementations must handle clearing the model.
   */
  public abstract void setDetail(@Nullable DailyFortuneViewModel item);
}
