/*
 * Declares the views of an event card, one MaterialCardView and four text views, plus the
 * FestiveDayItemViewModel variable that a concrete subclass binds through setModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.festive.ui.adapter.FestiveDayItemViewModel;

public abstract class EventCardBinding4 extends ViewDataBinding {
	// views
	public final MaterialCardView cardView;
	
	public final TextView primaryText;
	
	public final TextView secondaryText;
	
	public final TextView tertiaryText;
	
	public final TextView quaternaryText;
	
	// variables
	public FestiveDayItemViewModel model;
	
	/**
	 * The four text arguments map by position to primary, secondary, tertiary and quaternary text.
	 */
	public EventCardBinding4(Object bindingComponent, View root, int localFieldCount
		, MaterialCardView MaterialCardView, TextView TextView1,
		 TextView TextView2, TextView TextView3, TextView TextView4
	) {
		super(bindingComponent, root, localFieldCount);
		this.cardView = MaterialCardView;
		this.primaryText = TextView1;
		this.secondaryText = TextView2;
		this.tertiaryText = TextView3;
		this.quaternaryText = TextView4;
	}
	public abstract void setModel(FestiveDayItemViewModel model);
}
