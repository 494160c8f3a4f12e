/*
 * Bridges SearchView text into an RxJava ObservableEmitter supplied by the caller, so every
 * keystroke and every submit becomes one onNext value.
 */
package app.notes.ui;

import androidx.appcompat.widget.SearchView;

import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;

import io.reactivex.ObservableEmitter;

// Pushes every query change and submit into the search stream.
public class SearchListener implements SearchView.OnQueryTextListener {
    public final ObservableEmitter target;

    public SearchListener(NotesActivity.SearchSource source, ObservableEmitter emitter) {
        this.target = emitter;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        target.onNext(s);
        // Returning false from both callbacks lets SearchView still run its own default handling
        // after the emitter has been fed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        target.onNext(s);
        return false;
    }
}
