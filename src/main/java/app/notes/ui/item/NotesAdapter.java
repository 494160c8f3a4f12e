/*
 * Shows the month-grouped notes list in a RecyclerView and supplies sticky month headers. An entry
 * with null or empty text is a month header, view type 0, built by MonthNoteViewHolder. Any other
 * entry is a note row, view type 1, whose clicks go through the forwarding listener to
 * itemListener. For the sticky header, the decoration asks for the nearest header at or above a
 * position and has it bound with that entry's month name in the adapter's language.
 */
package app.notes.ui.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.notes.month.MonthNoteViewHolder;
import app.calendar.sticky.StickyHeaderDecoration;
import app.ui.base.ItemViewHolder;
import app.ui.list.detail.ButtonHolder;
import app.ui.list.detail.DetailAction;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class NotesAdapter extends RecyclerView.Adapter implements StickyHeaderDecoration.StickyHeaderInterface {

    public ArrayList<CalendarNotes2> notes;
    public NoteItemViewModel.Listener itemListener;
    /**
     * Reads itemListener when the event happens, so the listener can be set after the holders
     * exist. While it is null, clicks are ignored.
     */
    public NoteItemViewModel.Listener fowardingListener = new NoteItemViewModel.Listener() {
        @Override
        public void onDeleteClick(CalendarNotes2 item, int position) {
            if (itemListener != null) {
                itemListener.onDeleteClick(item, position);
            }
        }

        @Override
        public void onNoteClick(CalendarNotes2 item, int position) {
            if (itemListener != null) {
                itemListener.onNoteClick(item, position);
            }
        }

        @Override
        public void onAction() {
            DetailAction.Callback callback = itemListener;
            if (callback != null) {
                callback.onAction();
            }
        }
    };

    public DetailAction.Callback footerListener = new DetailAction.Callback() {
        @Override
        public void onAction() {
            fowardingListener.onAction();
        }
    };

    public String language;

    public NotesAdapter(ArrayList<CalendarNotes2> notes) {
        this.notes = notes;
        // The language defaults to English. It selects the header month format and is passed to
        // each holder.
        this.language = "en";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return MonthNoteViewHolder.create(parent, null, language);
            case 1:
                return NoteViewHolder.create(parent, fowardingListener, language);
            default:
                return ButtonHolder.create(parent, footerListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, notes.get(position));
    }

    @Override
    public int getHeaderLayout(int position) {
        return R.layout.item_calendar_notes_2_header;
    }

    @Override
    public boolean isHeader(int position) {
        return notes.get(position).getNotes() == null || TextUtils.isEmpty(notes.get(position).getNotes());
    }

    @Override
    public void bindHeaderData(View headerView, int headerPosition) {
        SimpleDateFormat monthFormat;
        // Any language containing zh gets a numeric month with the 月 suffix, for example 3月 for
        // March. All other languages get the full month name, such as March for en.
        if (language.contains("zh")) {
            monthFormat = new SimpleDateFormat("M月", new Locale(language));
        } else {
            monthFormat = new SimpleDateFormat("MMMM", new Locale(language));
        }
        TextView headerTextView = headerView.findViewById(R.id.text_view_month_name);
        headerTextView.setText(monthFormat.format(notes.get(headerPosition).getCalendar().getTime()));
    }

    @Override
    public int getHeaderPositionForItem(int position) {

        // Walks back to the nearest header. With entries header, note, note, header, note,
        // position 2 gives 0 and position 4 gives 3. If no header is found, the loop stops at 0.
        while (!isHeader(position)) {
            if (--position < 0) {
                position = 0;
                break;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so RecyclerView binds nothing in that case.
        return notes == null ? 0 : notes.size();
    }

    // 1 for a note row, 0 for a month header row
    @Override
    public int getItemViewType(int position) {
        if (notes.get(position).getNotes() != null && !TextUtils.isEmpty(notes.get(position).getNotes())) {
            return 1;
        }
        return 0;
    }
}
