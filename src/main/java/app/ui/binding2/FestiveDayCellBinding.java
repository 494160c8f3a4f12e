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
import com.velrobex.yunocalendar.widget.SquareTextView;

import app.calendar.cell.festival.FestivalCellViewModel;

/**
 * Base binding for a cell with three icon slots, two image slots, three event-count labels and two
 * selection overlays. Every view field is final and set once in the constructor.
 */
public abstract class FestiveDayCellBinding extends ViewDataBinding {
  @NonNull
  public final SquareIconTextView dayIconOne;

  @NonNull
  public final SquareIconTextView dayIconTwo;

  @NonNull
  public final SquareIconTextView dayIconThree;

  @NonNull
  public final RoundedImageView dayImageOne;

  @NonNull
  public final RoundedImageView dayImageTwo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CalendarCellSquareRelativeLayout cellRoot;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final SquareTextView dateText;

  @NonNull
  public final TextView eventCount;

  @NonNull
  public final TextView eventCount2;

  @NonNull
  public final TextView eventCount3;

  @NonNull
  public final View selectionOverlay;

  @NonNull
  public final View selectionOverlay2;

  public FestivalCellViewModel mViewModel;

  /**
   * Assigns each view in parameter order. A subclass must pass the views in exactly this order,
   * because swapping two views of the same type would still compile.
   */
  public FestiveDayCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareIconTextView dayIconOne, SquareIconTextView dayIconTwo, SquareIconTextView dayIconThree,
      RoundedImageView dayImageOne, RoundedImageView dayImageTwo, LinearLayout container,
      CalendarCellSquareRelativeLayout cellRoot, TextView dayLabel, SquareTextView dateText,
      TextView eventCount, TextView eventCount2, TextView eventCount3, View selectionOverlay,
      View selectionOverlay2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayIconOne = dayIconOne;
    this.dayIconTwo = dayIconTwo;
    this.dayIconThree = dayIconThree;
    this.dayImageOne = dayImageOne;
    this.dayImageTwo = dayImageTwo;
    this.container = container;
    this.cellRoot = cellRoot;
    this.dayLabel = dayLabel;
    this.dateText = dateText;
    this.eventCount = eventCount;
    this.eventCount2 = eventCount2;
    this.eventCount3 = eventCount3;
    this.selectionOverlay = selectionOverlay;
    this.selectionOverlay2 = selectionOverlay2;
  }

  /**
   * Passing null is allowed. The subclass then reads every bound value as its default.
   */
  public abstract void setViewModel(@Nullable FestivalCellViewModel viewModel);

  @NonNull
  public static FestiveDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the double festive-day layout and casts the result. The layout must produce this
    // binding type, or the cast throws ClassCastException.
    return (FestiveDayCellBinding) ViewDataBinding.w(inflater, R.layout.layout_double_festive_day_cell_view, root, attachToRoot, f.k.g_2.b);
  }
}
