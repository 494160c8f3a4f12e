/*
 * Gives a day cell typed access to its views: three square icon views, a container, the square
 * cell root, a day label, a square date text, an event count text and a selection overlay view. A
 * subclass passes every view in once through the constructor, and the view model slot is filled
 * separately.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.almanac.ui.custom.SquareTextView;

import app.calendar.cell.secondary.SecondaryCellViewModel;

public abstract class DayCellBinding2 extends ViewDataBinding {
  @NonNull
  public final SquareIconTextView dayIconOne;

  @NonNull
  public final SquareIconTextView dayIconTwo;

  @NonNull
  public final SquareIconTextView dayIconThree;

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
  public final View selectionOverlay;

  /**
   * Starts null and nothing in this class assigns it, so whoever binds the cell must set it before
   * its values can reach the views.
   */
  public SecondaryCellViewModel viewModel;

  public DayCellBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SquareIconTextView dayIconOne, SquareIconTextView dayIconTwo, SquareIconTextView dayIconThree,
      LinearLayout container, CalendarCellSquareRelativeLayout cellRoot, TextView dayLabel,
      SquareTextView dateText, TextView eventCount, View selectionOverlay) {
    // Each reference is assigned exactly once here, so the same view objects serve the binding for
    // its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayIconOne = dayIconOne;
    this.dayIconTwo = dayIconTwo;
    this.dayIconThree = dayIconThree;
    this.container = container;
    this.cellRoot = cellRoot;
    this.dayLabel = dayLabel;
    this.dateText = dateText;
    this.eventCount = eventCount;
    this.selectionOverlay = selectionOverlay;
  }
}
