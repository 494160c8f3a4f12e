package app.notes.ui;

import androidx.appcompat.widget.SearchView;

import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;

import m.d.k_2;
import m.d.w.e.c.b;

// Pushes every query change and submit into the search stream.
public class SearchListener implements SearchView.OnQueryTextListener {
    public final k_2 target;

    /**
     * The source argument is not kept; only the emitter is used.
     */
    public SearchListener(NotesActivity.SearchSource source, k_2 emitter) {
        this.target = emitter;
    }

    @Override
    public boolean a(String s) {
        ((b.a) target).b(s);
        // Returning false leaves the widget's default handling in place; both callbacks push the
        // raw text, so submit and typing emit identical values.
        return false;
    }

    @Override
    public boolean b(String s) {
        ((b.a) target).b(s);
        return false;
    }
}
