/*
 * Abstract binding for a card that shows a title, a subtitle and a value. A concrete subclass
 * passes the card and its three text views to the constructor, which stores them. The subclass
 * also implements setCardViewModel, the declared way to supply the EventViewModel kept in mModel.
 */
package app.ui.binding2;

import android.view.View;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public app.calendar.events.EventViewModel mModel;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void setCardViewModel(app.calendar.events.EventViewModel cardViewModel);
}
