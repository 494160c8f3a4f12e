/*
 * Caches the views of a calendar cell showing a single holiday, with its image, title, date texts,
 * event and notes icons, a translucent layer and a today frame, so an adapter can bind them
 * without repeated lookups.
 */
package app.calendar.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CellClickListener;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

public class HolidayCellViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    /**
     * Read by the holiday click and long-click listeners each time an event fires; may be null.
     */
    public CellClickListener listener;
    public boolean compactMode;

    public RelativeLayout cellLayout;
    public View translucentLayer;

    public ImageView holidayImage;
    public TextView festiveDayText;
    public TextView dayOfMonthText;
    public TextView hijriDateText;
    public TextView chineseDateText;

    public LinearLayout iconsLayout;
    public IconTextView eventIcon;
    public IconTextView notesIcon;

    public View todayFrame;

    public HolidayCellViewHolder(View itemView, Context context, CellClickListener listener, boolean compactMode) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.compactMode = compactMode;


        // Views are resolved once here; an id missing from the layout leaves its field null.
        this.cellLayout = itemView.findViewById(R.id.relative_layout);


        this.translucentLayer = itemView.findViewById(R.id.view_translucent_layer);
        // Unlike the festive holder, this layout has a single image slot and a single title slot.
        this.holidayImage =  itemView.findViewById(R.id.image_view_holiday);
        this.festiveDayText =  itemView.findViewById(R.id.text_view_festive_day);

        this.dayOfMonthText = itemView.findViewById(R.id.text_view_day_of_month);
        this.hijriDateText = itemView.findViewById(R.id.text_view_hijri_date);
        this.chineseDateText =  itemView.findViewById(R.id.text_view_chinese_date);

        this.iconsLayout = itemView.findViewById(R.id.linear_layout_icons);
        this.eventIcon = itemView.findViewById(R.id.icon_text_view_event);
        this.notesIcon = itemView.findViewById(R.id.icon_text_view_notes);

        this.todayFrame = itemView.findViewById(R.id.view_frame_today);
    }

}
