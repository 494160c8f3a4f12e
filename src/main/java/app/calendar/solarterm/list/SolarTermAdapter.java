/*
 * Feeds a RecyclerView a single list of SolarTerm objects in which entries with a null or empty
 * key act as month headers and keyed entries act as term rows. The same key test drives both the
 * view type and the sticky-header lookup, so a position that gets a header holder is also the
 * position the sticky decoration draws from. Taps from rows go through an internal forwarder to
 * whatever termListener is set at the time. The locale2 code chosen here is handed to each holder
 * on creation and reused when formatting the sticky header text.
 */
package app.calendar.solarterm.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.solarterm.month.MonthViewHolder;
import app.calendar.sticky.StickyHeaderDecoration;
import app.ui.base.ItemViewHolder;
import app.ui.list.detail.ButtonHolder;
import app.ui.list.detail.DetailAction;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SolarTermAdapter extends RecyclerView.Adapter implements StickyHeaderDecoration.StickyHeaderInterface {

    public ArrayList<SolarTerm> terms;
    public SolarTermItem.OnTermSelectedListener termListener;

    /**
     * Holders keep a reference to this forwarder rather than to termListener, so termListener can
     * be set or replaced after holders exist; while it is null, taps are dropped.
     */
    public SolarTermItem.OnTermSelectedListener termForwarder = new SolarTermItem.OnTermSelectedListener() {
        @Override
        public void onAction() {
            if (SolarTermAdapter.this.termListener != null)
                SolarTermAdapter.this.termListener.onAction();
        }

        @Override
        public void onTermSelected(SolarTerm term, int monthIndex) {
            if (SolarTermAdapter.this.termListener != null)
                SolarTermAdapter.this.termListener.onTermSelected(term, monthIndex);
        }
    };

    public String locale2;

    /**
     * Routes a button holder's action into termForwarder, so it reaches the same termListener as
     * term rows.
     */
    public DetailAction.Callback monthForwarder = new DetailAction.Callback() {
        @Override
        public void onAction() {
            SolarTermAdapter.this.termForwarder.onAction();
        }
    };

    public SolarTermAdapter(ArrayList<SolarTerm> terms) {
        this.terms = terms;
        // Defaults to English; a new value only affects holders created and headers bound after
        // the change.
        locale2 = "en";
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can exist before data arrives.
        return terms == null ? 0 : terms.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Type 0 is a month header and is created with no listener.
                return MonthViewHolder.create(parent, null, locale2);
            case 1:
                return SolarTermViewHolder.create(parent, termForwarder, locale2);
            default:
                return ButtonHolder.create(parent, monthForwarder);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, terms.get(position));
    }


    @Override
    public int getItemViewType(int position) {
        // A term with a non-empty key is a row (type 1); a null or empty key marks a month header
        // (type 0).
        if (terms.get(position).getKey() != null && !TextUtils.isEmpty(terms.get(position).getKey()))
            return 1;
        return 0;
    }

    @Override
    public boolean isHeader(int position) {
        // Kept the exact inverse of the type test above, so a sticky header always matches a
        // position bound as a header.
        return terms.get(position).getKey() == null || TextUtils.isEmpty(terms.get(position).getKey());
    }

    @Override
    public int getHeaderLayout(int position) {
        return R.layout.item_calendar_notes_2_header;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        SimpleDateFormat sdf;
        // Any locale code containing "zh" gets the numeric month pattern, so March shows as "3月";
        // other locales get the full month name, such as "March" for "en".
        if (locale2.contains("zh")) {
            sdf = new SimpleDateFormat("M月", new Locale(locale2));
        } else {
            sdf = new SimpleDateFormat("MMMM", new Locale(locale2));
        }
        TextView name = header.findViewById(R.id.text_view_month_name);
        name.setText(sdf.format(terms.get(headerPosition).getCalendar().getTime()));
    }

    /**
     * Example: headers at 0 and 4, item 6 checks 6, then 5, then 4 and returns 4. With no header
     * at or before the item, the walk drops below zero and 0 is returned.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // walk back to the nearest header, falling back to the first item
        int p = itemPosition;
        while (!isHeader(p)) {
            p--;
            if (p < 0) {
                p = 0;
                break;
            }
        }
        return p;
    }

}
