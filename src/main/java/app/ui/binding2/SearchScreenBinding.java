/*
 * Abstract base for the airport search screen binding, holding seven of its views and the
 * AirportSearchViewModel bound to them. The constructor only stores the views in the order given
 * and passes the local field count on to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import ui.airportsearch.AirportSearchViewModel;

public abstract class SearchScreenBinding extends ViewDataBinding {

    /**
     * Of these views, SearchScreenBindingImpl sets visibility on iconView and recyclerView and
     * refills recyclerView's adapter; the other five are only stored.
     */
    public final MaterialCardView cardView;
    public final IconTextView iconView;
    public final LinearLayout bottomPortion;
    public final RecyclerView recyclerView;
    public final RelativeLayout adContainer;
    public final SearchView searchView;
    public final Toolbar toolbar;

    /**
     * Null until SearchScreenBindingImpl.setVariable stores one; executeBindings and onItemClick
     * there skip every view model read while it is null.
     */
    public AirportSearchViewModel mViewModel;

    public SearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardView
            , IconTextView iconView
            , LinearLayout bottomPortion
            , RecyclerView recyclerView
            , RelativeLayout adContainer
            , SearchView searchView
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.bottomPortion = bottomPortion;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

}
