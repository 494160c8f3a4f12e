/*
 * Caches the views of a minimal calendar cell: a day number, two extra date texts and event and
 * notes icons, with no holiday image or today frame.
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

public class MiniCellViewHolder extends RecyclerView.ViewHolder {

    /**
     * Read by the mini click and long-click listeners when an event fires; may be null.
     */
    public CellClickListener listener;
    public boolean compactMode;

    public RelativeLayout cellLayout;

    public TextView dayOfMonthText;
    public TextView hijriDateText;
    public TextView chineseDateText;

    public LinearLayout iconsLayout;
    public IconTextView eventIcon;
    public IconTextView notesIcon;

    public MiniCellViewHolder(View itemView, Context context, CellClickListener listener, boolean compactMode) {
        super(itemView);
        this.listener = listener;
        this.compactMode = compactMode;


        // Each view is found once; an id absent from the inflated layout yields a null field.
        this.cellLayout = itemView.findViewById(R.id.relative_layout);

        this.dayOfMonthText = itemView.findViewById(R.id.text_view_day_of_month);
        this.hijriDateText = itemView.findViewById(R.id.text_view_hijri_date);
        this.chineseDateText =  itemView.findViewById(R.id.text_view_chinese_date);


        this.iconsLayout = itemView.findViewById(R.id.linear_layout_icons);
        this.eventIcon = itemView.findViewById(R.id.icon_text_view_event);
        this.notesIcon = itemView.findViewById(R.id.icon_text_view_notes);
    }

}
