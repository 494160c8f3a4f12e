/*
 * Holds typed, final references to the views of a card-style item layout (an icon, a bottom
 * container, a card, and title and subtitle text views) plus an open NotificationViewModel slot.
 * Being abstract, it is only used through a subclass that supplies the views and performs the
 * binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import app.calendar.dialog.notification.NotificationViewModel;

public abstract class AgendaItemBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView iconView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Public and not written anywhere in this class, so it stays null until a subclass or caller
   * assigns it.
   */
  public NotificationViewModel mViewModel;

  public AgendaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView iconView, LinearLayout bottomContainer, MaterialCardView cardView,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.bottomContainer = bottomContainer;
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
