/*
 * Holds the views of a calendar cell that can show up to two festive days, each with an image and
 * a title, plus date texts, event and notes icons and a today frame. The constructor resolves
 * every view once. bindFestDays then fills the two festive slots from a list, using the stored
 * context both for Glide image loads and for the preferred language that picks each title.
 */
package app.calendar.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CellClickListener;
import app.calendar.util.CalendarUtils;
import app.billing.CalendarHelper;

import com.bumptech.glide.Glide;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;

public class FestiveCellViewHolder extends RecyclerView.ViewHolder {

    /**
     * Needed by bindFestDays: Glide requests are tied to it and the preferred language is read
     * from it.
     */
    public Context context;
    /**
     * Read by the festive click listeners at event time; may be null.
     */
    public CellClickListener listener;
    public boolean compactMode;

    public RelativeLayout cellLayout;
    public View translucentLayer;

    public ImageView holidayImage1;
    public ImageView holidayImage2;

    public TextView festiveDay1Text;
    public TextView festiveDay2Text;

    public TextView dayOfMonthText;
    public TextView hijriDateText;
    public TextView chineseDateText;

    public LinearLayout iconsLayout;
    public IconTextView eventIcon;
    public IconTextView notesIcon;

    public View todayFrame;

    public FestiveCellViewHolder(View itemView, Context context, CellClickListener listener, boolean compactMode) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.compactMode = compactMode;


        this.cellLayout = itemView.findViewById(R.id.relative_layout);


        // The translucent layer and today frame are only looked up here; showing or hiding them is
        // left to whoever binds this holder.
        this.translucentLayer = itemView.findViewById(R.id.view_translucent_layer);
        this.holidayImage1 =  itemView.findViewById(R.id.image_view_holiday1);
        this.holidayImage2 =  itemView.findViewById(R.id.image_view_holiday2);
        this.festiveDay1Text =  itemView.findViewById(R.id.text_view_festive_day1);
        this.festiveDay2Text =  itemView.findViewById(R.id.text_view_festive_day2);


        this.dayOfMonthText = (TextView) itemView.findViewById(R.id.text_view_day_of_month);
        this.hijriDateText = (TextView) itemView.findViewById(R.id.text_view_hijri_date);
        this.chineseDateText = (TextView) itemView.findViewById(R.id.text_view_chinese_date);

        this.iconsLayout = itemView.findViewById(R.id.linear_layout_icons);
        this.eventIcon = itemView.findViewById(R.id.icon_text_view_event);
        this.notesIcon = itemView.findViewById(R.id.icon_text_view_notes);

        this.todayFrame = itemView.findViewById(R.id.view_frame_today);
    }

    /**
     * Only the first two entries are shown; a missing entry leaves its slot blank. An image is
     * loaded only when its URL is non-empty; otherwise a recycled view's earlier image is cleared.
     */
    public void bindFestDays(ArrayList<FestDay> festDays, Long date) throws Exception{
        // The size test runs before get(0), so an empty list clears slot one instead of throwing.
        if(festDays.size() > 0 && !TextUtils.isEmpty(festDays.get(0).getImageUrl())) {
            Glide.with(context)
                    .load(festDays.get(0).getImageUrl())
                    .into(holidayImage1);
        }else {
            // Clearing also cancels a pending request, so a slow earlier load cannot land in a
            // recycled cell.
            Glide.with(context).clear(holidayImage1);
        }

        // The preferred language is fetched on each bind and passed with the entry to build the
        // title.
        festiveDay1Text.setText(festDays.size() > 0 ? CalendarUtils.getFestivalTitle(CalendarHelper.getPreferredLanguage(context), festDays.get(0)) : "");

        // Example: for a holiday with a URL followed by a festival without one, slot one loads its
        // image, while slot two is cleared yet still gets a title.
        if(festDays.size() > 1 && !TextUtils.isEmpty(festDays.get(1).getImageUrl())) {
            Glide.with(context)
                    .load(festDays.get(1).getImageUrl())
                    .into(holidayImage2);
        }else {
            Glide.with(context).clear(holidayImage2);
        }

        festiveDay2Text.setText(festDays.size() > 1 ? CalendarUtils.getFestivalTitle(CalendarHelper.getPreferredLanguage(context), festDays.get(1)) : "");
    }

}
