/*
 * Scrolls the fragment's recycler view to its last row when the expandable more-info row it is
 * attached to is clicked, using the adapter's item count at that moment; with three rows it
 * scrolls to position 2. It returns false.
 */
package app.calendar.moreinfo;

import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class ScrollToBottomListener implements Drawer.OnDrawerItemClickListener {

    public final MoreInfoFragment fragment;

    public ScrollToBottomListener(MoreInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(View view, int i, IDrawerItem iExpandable) {
        fragment.recyclerView.scrollToPosition(fragment.recyclerView.getAdapter().getItemCount() - 1);
        return false;
    }
}
