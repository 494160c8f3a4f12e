package app.calendar.moreinfo;

import android.view.View;

import c.p.d.d;
import c.p.d.z.m.a;

/**
 * When the drawer item triggers, scrolls the list to its last row. Returning false leaves the
 * event unconsumed.
 */
public class ScrollToBottomListener implements d.a {

    public final MoreInfoFragment fragment;

    public ScrollToBottomListener(MoreInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(View view, int i, a iExpandable) {
        // Throws if the list has no adapter yet; with zero items it scrolls to position -1.
        fragment.recyclerView.n0(fragment.recyclerView.getAdapter().getItemCount() - 1);
        return false;
    }
}
