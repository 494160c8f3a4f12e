/*
 * Handles taps on the more-info rows by matching the tapped row's identifier against the
 * fragment's moreInfos. A matching top-level expandableList entry only turns its arrow and scrolls
 * to the bottom. Other matching top-level entries, and matching sub-entries of expandable lists,
 * are opened through MoreInfoFragment.openMoreInfo. It reads the fragment's context, moreInfos and
 * recyclerView, so showMoreInfos must have filled them first.
 */
package app.calendar.moreinfo;

import android.text.TextUtils;
import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import app.billing.CalendarHelper;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class MoreInfoItemClickListener implements OnClickListener {

    public final MoreInfoFragment fragment;

    public MoreInfoItemClickListener(MoreInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClick(View view, IAdapter iAdapter, IItem iItem, int i) {
        IDrawerItem pDAExpandableDrawerItem = (IDrawerItem) iItem;
        // The row identifier is narrowed to int and compared with each entry's identifier.
        int selected = (int) pDAExpandableDrawerItem.getIdentifier();

        String selectedPref = CalendarHelper.getPreferredLanguage(fragment.context);

        for (int a = 0; a < fragment.moreInfos.size(); a++) {
            if (selected == fragment.moreInfos.get(a).getIdentifier()) {

                // The arrow is rotated to 180 when the row reports itself expanded and back to 0
                // otherwise, then the list scrolls to its last row. The break skips openMoreInfo,
                // so an expandable entry itself is never opened.
                if (!TextUtils.isEmpty(fragment.moreInfos.get(a).getType())) {

                    if (fragment.moreInfos.get(a).getType().equalsIgnoreCase("expandableList")) {

                        if (pDAExpandableDrawerItem.getSubItems() != null) {
                            if (pDAExpandableDrawerItem.isExpanded()) {
                                // Expanded, rotate arrow
                                ViewPropertyAnimatorCompat animator = ViewCompat.animate(view.findViewById(R.id.material_drawer_arrow));
                                animator.rotation(180);
                                animator.start();
                            } else {
                                // Condensed, rotate arrow
                                ViewPropertyAnimatorCompat animator = ViewCompat.animate(view.findViewById(R.id.material_drawer_arrow));
                                animator.rotation(0);
                                animator.start();
                            }
                        }
                        fragment.recyclerView.scrollToPosition(fragment.recyclerView.getAdapter().getItemCount() - 1);

                        break;
                    }
                }

                // Any other matching top-level entry is opened, even one with a null or empty
                // type: null shows the unavailable dialog, while an empty string does nothing
                // beyond the ad notification.
                MoreInfoFragment.openMoreInfo(fragment.getActivity(), fragment.moreInfos.get(a), selectedPref);
                break;

            } else {

                // When a top-level expandable entry does not match, its sub-entries are searched.
                // The break leaves only the sub-entry loop, so the scan of later top-level entries
                // carries on after a sub-entry is opened.
                if (!TextUtils.isEmpty(fragment.moreInfos.get(a).getType())) {
                    if (fragment.moreInfos.get(a).getType().equalsIgnoreCase("expandableList")) {
                        for (int b = 0; b < fragment.moreInfos.get(a).getList().size(); b++) {
                            if (selected == fragment.moreInfos.get(a).getList().get(b).getIdentifier()) {

                                MoreInfoFragment.openMoreInfo(fragment.getActivity(), fragment.moreInfos.get(a).getList().get(b), selectedPref);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Returns false, so the click is not reported as consumed.
        return false;
    }
}
