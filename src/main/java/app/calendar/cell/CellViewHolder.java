/*
 * Caches the child views of one calendar day cell so binding code can set the day number, the
 * Chinese and Hijri date texts and the event and notes icons without repeated lookups. The
 * constructor stores the context, the click callback and the highlighted flag it is given, then
 * resolves every child once from itemView.
 */
package app.calendar.cell;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CellClickListener;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

public class CellViewHolder extends RecyclerView.ViewHolder
{
    public boolean highlighted;
    public Context context;
    public RelativeLayout cellLayout;
    public TextView dayOfMonthView;
    public TextView chineseDateView;
    public TextView hijriDateView;
    public LinearLayout iconsLayout;
    public IconTextView eventIconView;
    public IconTextView notesIconView;
    /**
     * Typed as app.callbacks.CellClickListener: the single-type import shadows the same-named
     * class in this package, so this is not the View.OnClickListener defined there.
     */
    public CellClickListener listener;


    public CellViewHolder(View itemView, Context context, CellClickListener mainView, boolean highlighted) {
        super(itemView);
        this.context = context;
        listener = mainView;
        this.highlighted = highlighted;
        // findViewById gives null for an id that is absent from the inflated layout, so the layout
        // must contain all seven ids looked up here.
        cellLayout = itemView.findViewById(R.id.relative_layout);
        dayOfMonthView = itemView.findViewById(R.id.text_view_day_of_month);
        hijriDateView = itemView.findViewById(R.id.text_view_hijri_date);
        chineseDateView = itemView.findViewById(R.id.text_view_chinese_date);
        iconsLayout = itemView.findViewById(R.id.linear_layout_icons);
        eventIconView = itemView.findViewById(R.id.icon_text_view_event);
        notesIconView = itemView.findViewById(R.id.icon_text_view_notes);
    }
}
