/*
 * Declares typed references to a photo card's views (a card, a rounded image, and title and
 * subtitle text views) together with a CellViewModel slot and an abstract setViewModel for
 * subclasses to implement.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.calendar.daydetails.CellViewModel;

public abstract class PhotoCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView photoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Not assigned in this class; it stays null until set from outside.
   */
  public CellViewModel viewModel;

  public PhotoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RoundedImageView photoView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.photoView = photoView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(@Nullable CellViewModel viewModel);
}
