/*
 * Gives a festive day cell typed access to its views: three square icon views, two rounded images,
 * a content layout, the square cell root, a square date text, four text labels and two plain
 * views. It also declares setViewModel for a FestivalCellViewModel. A subclass passes the views in
 * through the constructor, and the static inflate builds the binding from
 * R.layout.layout_double_festive_day_cell_view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.almanac.ui.custom.SquareTextView;

import app.calendar.cell.festival.FestivalCellViewModel;

public abstract class FestiveDayCellBinding extends ViewDataBinding {
  @NonNull
  public final SquareIconTextView holidayIcon;

  @NonNull
  public final SquareIconTextView festivalIcon;

  @NonNull
  public final SquareIconTextView eventIcon;

  @NonNull
  public final RoundedImageView leftImage;

  @NonNull
  public final RoundedImageView rightImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CalendarCellSquareRelativeLayout cellContainer;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final SquareTextView dateText;

  @NonNull
  public final TextView lunarLabel;

  @NonNull
  public final TextView holidayLabel;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View selectionOverlay2;

  /**
   * Not assigned in this class, so it stays null until set from outside.
   */
  public FestivalCellViewModel viewModel;

  public FestiveDayCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareIconTextView dayIconOne, SquareIconTextView dayIconTwo, SquareIconTextView dayIconThree,
      RoundedImageView dayImageOne, RoundedImageView dayImageTwo, LinearLayout container,
      CalendarCellSquareRelativeLayout cellRoot, TextView dayLabel, SquareTextView dateText,
      TextView eventCount, TextView eventCount2, TextView eventCount3, View selectionOverlay,
      View selectionOverlay2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by argument position, not by matching names. dayIconOne to dayIconThree
    // become holidayIcon, festivalIcon and eventIcon. eventCount to eventCount3 become lunarLabel,
    // holidayLabel and eventLabel, and selectionOverlay becomes topDivider. A caller must
    // therefore pass the views in exactly this order.
    this.holidayIcon = dayIconOne;
    this.festivalIcon = dayIconTwo;
    this.eventIcon = dayIconThree;
    this.leftImage = dayImageOne;
    this.rightImage = dayImageTwo;
    this.contentLayout = container;
    this.cellContainer = cellRoot;
    this.dayLabel = dayLabel;
    this.dateText = dateText;
    this.lunarLabel = eventCount;
    this.holidayLabel = eventCount2;
    this.eventLabel = eventCount3;
    this.topDivider = selectionOverlay;
    this.selectionOverlay2 = selectionOverlay2;
  }

  public abstract void setViewModel(@Nullable FestivalCellViewModel viewModel);

  @NonNull
  public static FestiveDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only if inflating this layout produces a FestiveDayCellBinding; the default
    // component from DataBindingUtil is passed along.
    return (FestiveDayCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_double_festive_day_cell_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
