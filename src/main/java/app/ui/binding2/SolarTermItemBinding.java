/*
 * Binding base for one solar term list item: a MaterialCardView, its RelativeLayout container and
 * five text views, plus a SolarTermItem variable. inflate builds the item_solar_term layout with
 * the default binding component, and setSolarTerm is left to a subclass.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.southafricacalendar.R;

import app.calendar.solarterm.list.SolarTermItem;
import androidx.databinding.DataBindingUtil;

public abstract class SolarTermItemBinding extends ViewDataBinding {
  public final MaterialCardView card;
  public final RelativeLayout container;
  public final TextView dateText;
  public final TextView lunarText;
  /**
   * The constructor does not set this, so it stays null until something assigns it.
   */
  public SolarTermItem solarTerm;
  public final TextView subtitleText;
  public final TextView tagText;
  public final TextView titleText;
  
  /**
   * Views are stored one to one in their fields, and localFieldCount goes to ViewDataBinding as
   * its number of observable slots.
   */
  public SolarTermItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, RelativeLayout container,
    TextView titleText, TextView subtitleText, TextView dateText, TextView lunarText, TextView tagText) {
    super(bindingComponent, root, localFieldCount);
    this.card=(card);
    this.container=(container);
    this.titleText=(titleText);
    this.subtitleText=(subtitleText);
    this.dateText=(dateText);
    this.lunarText=(lunarText);
    this.tagText=(tagText);
  }
  
  /**
   * When attachToParent is false, the new root is not added to parent, and parent is used only for
   * layout parameters.
   */
  public static SolarTermItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (SolarTermItemBinding) ViewDataBinding.inflateInternal(inflater,  R.layout.item_solar_term, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public abstract void setSolarTerm(SolarTermItem solarTerm);
}
