/*
 * Abstract binding for a search screen made of a toolbar, a back icon, a text field, a container,
 * a suggestions area and a results list. The constructor stores the six views that a concrete
 * subclass passes in, and mSearchViewModel holds a NotesPresenter, with no setter declared here.
 */
package app.ui.binding2;

import android.view.View;

public abstract class SearchBinding extends androidx.databinding.ViewDataBinding {
    public final com.joanzapata.iconify.widget.IconTextView backIcon;
    public final android.widget.LinearLayout searchContainer;
    public final androidx.recyclerview.widget.RecyclerView resultsRecycler;
    public final android.widget.RelativeLayout suggestionsLayout;
    public final android.widget.EditText searchEditText;
    public final androidx.appcompat.widget.Toolbar searchToolbar;
    public app.notes.ui.NotesPresenter mSearchViewModel;

    /**
     * The parameters follow the order of the field declarations, and several of them share a
     * supertype, so a subclass passing mapped views must keep exactly this order.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.joanzapata.iconify.widget.IconTextView backIcon, android.widget.LinearLayout searchContainer, androidx.recyclerview.widget.RecyclerView resultsRecycler, android.widget.RelativeLayout suggestionsLayout, android.widget.EditText searchEditText, androidx.appcompat.widget.Toolbar searchToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.searchContainer = searchContainer;
        this.resultsRecycler = resultsRecycler;
        this.suggestionsLayout = suggestionsLayout;
        this.searchEditText = searchEditText;
        this.searchToolbar = searchToolbar;
    }
}
