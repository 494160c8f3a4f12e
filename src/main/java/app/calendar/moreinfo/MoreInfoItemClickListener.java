package app.calendar.moreinfo;

import android.text.TextUtils;
import android.view.View;

import c.p.a.d;
import c.p.a.m_2;
import c.p.a.t.g_2;
import c.p.d.z.m.a;

import app.billing.CalendarHelper;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;

import f.h.m.p_2;
import f.h.m.u_2;

/**
 * Matches the clicked drawer item's identifier first against top-level entries, then against
 * children of expandable entries, and opens the first match.
 */
public class MoreInfoItemClickListener implements g_2 {

    public final MoreInfoFragment fragment;

    public MoreInfoItemClickListener(MoreInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(View view, d iAdapter, m_2 iItem, int i) {
        a pDAExpandableDrawerItem = (a) iItem;
        // Cast to int, so identifiers are compared in int range.
        int selected = (int) pDAExpandableDrawerItem.b();

        String selectedPref = CalendarHelper.getPreferredLanguage(fragment.context);

        for (int a = 0; a < fragment.moreInfos.size(); a++) {
            if (selected == fragment.moreInfos.get(a).getIdentifier()) {

                if (!TextUtils.isEmpty(fragment.moreInfos.get(a).getType())) {

                    // An expandable parent only rotates its arrow and scrolls; it never opens
                    // content itself.
                    if (fragment.moreInfos.get(a).getType().equalsIgnoreCase("expandableList")) {

                        if (pDAExpandableDrawerItem.g() != null) {
                            if (pDAExpandableDrawerItem.e()) {
                                // Expanded, rotate arrow
                                u_2 animator = p_2.a(view.findViewById(R.id.material_drawer_arrow));
                                // 180 degrees when expanded, 0 when collapsed; the state is read
                                // after the toggle.
                                animator.c(180);
                                animator.i();
                            } else {
                                // Condensed, rotate arrow
                                u_2 animator = p_2.a(view.findViewById(R.id.material_drawer_arrow));
                                animator.c(0);
                                animator.i();
                            }
                        }
                        fragment.recyclerView.n0(fragment.recyclerView.getAdapter().getItemCount() - 1);

                        break;
                    }
                }

                MoreInfoFragment.openMoreInfo(fragment.T0(), fragment.moreInfos.get(a), selectedPref);
                break;

            } else {

                if (!TextUtils.isEmpty(fragment.moreInfos.get(a).getType())) {
                    if (fragment.moreInfos.get(a).getType().equalsIgnoreCase("expandableList")) {
                        for (int b = 0; b < fragment.moreInfos.get(a).getList().size(); b++) {
                            if (selected == fragment.moreInfos.get(a).getList().get(b).getIdentifier()) {

                                MoreInfoFragment.openMoreInfo(fragment.T0(), fragment.moreInfos.get(a).getList().get(b), selectedPref);
                                // Leaves only the inner loop. The outer loop keeps scanning, so
                                // the same identifier in a later entry would open a second screen.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
