/*
 * Represents one calendar event as a list entry and inflates its row view. Fields are copied
 * straight from the constructor. compareTo orders events by start time and treats separators as
 * equal. createView formats the time span, hides an empty location and draws a colour strip. The
 * second constructor clones an event with a new start and end, keeping every other field.
 */
package app.calendar.event;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.item.ListItem;

import com.velrobex.southafricacalendar.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class EventItem extends ListItem {

    public long id;

    public long calendarId;

    public String description;

    public int color;

    public String location;

    public long createdTime;

    /**
     * Times are milliseconds since the epoch, since createView passes them straight to Date.
     */
    public long startTime;

    public long lastModified;
    public long endTime;
    /**
     * Only the value 1 selects the all-day label; any other value shows a time range.
     */
    public int allDay;
    public String recurrenceRule;

    public String organizer;
    public String url;
    public String notes;
    public String timeZone;


    /**
     * The label argument fills the inherited ListItem field.
     */
    public EventItem(long id,long calendarId,String label, String description, int color, String location, long createdTime, long startTime, long lastModified, long endTime, int allDay, String recurrenceRule, String organizer, String url, String notes, String timeZone)
    {
        this.id = id;
        this.calendarId = calendarId;
        this.label = label;
        this.description = description;
        this.color = color;
        this.location = location;
        this.createdTime = createdTime;
        this.startTime = startTime;
        this.lastModified = lastModified;
        this.endTime = endTime;
        this.allDay = allDay;
        this.recurrenceRule = recurrenceRule;
        this.organizer = organizer;
        this.url = url;
        this.notes = notes;
        this.timeZone = timeZone;
    }

    @Override
    public ItemType getType() {
        return ItemType.EVENT;
    }

    @Override
    public int compareTo(Object o)
    {
        ListItem that = (ListItem)o;
        int compareResult = 0;
        // Against a separator the result stays 0; any other item is cast to EventItem, so a
        // different item type throws ClassCastException.
        if(that.getType() != ItemType.SEPARATOR)
        {
            // Explicit comparisons avoid the overflow that subtracting two long times and
            // narrowing the result to int could cause.
            if (this.startTime < ((EventItem) that).startTime) {
                compareResult = -1;
            } else if (this.startTime > ((EventItem) that).startTime) {
                compareResult = 1;
            }
        }
        return compareResult;
    }

    @Override
    public ViewGroup createView(Context context, ViewGroup parent) {

        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.listitem_nc_calendar_event, parent, false);

        String eventName = label;

        Date now = new Date();
        Date sDate = new Date(startTime);
        Date eDate = new Date(endTime);

        String eventTimeStr = "";
        if(allDay == 1)
        {
            eventTimeStr = context.getResources().getString(R.string.allDay);
        }
        else
        {
            // The pattern gives hour, minutes and the default locale's AM/PM marker, for example
            // 2:05 PM.
            SimpleDateFormat format = new SimpleDateFormat("h:mm a");
            String eventStartTime = format.format(sDate);
            String eventEndTime = format.format(eDate);

            // Both comparisons are strict, so an event ending exactly now shows its normal start.
            // Example: an event from 9:00 to 10:00 viewed at 9:30 shows the now text, a dash and
            // 10:00 AM.
            if(sDate.before(now) && eDate.after(now))
            {
                String now_word = context.getResources().getString(R.string.now);
                eventStartTime = now_word;
            }

            eventTimeStr = eventStartTime + " - " + eventEndTime;

        }

        String eventLocationName = location;

        TextView textLabel = (TextView) view.findViewById(R.id.label);
        TextView textLabelDate = (TextView) view.findViewById(R.id.labelDate);
        ImageView leftStrip = (ImageView) view.findViewById(R.id.icon);
        TextView textLabelLocation = (TextView) view.findViewById(R.id.labelLocation);


        // Both branches set the label and the time; an empty location collapses its text view to
        // zero height instead of leaving blank space.
        if(eventLocationName != null && !eventLocationName.equals(""))
        {
            textLabel.setText(eventName);
            textLabelDate.setText(eventTimeStr);
            textLabelLocation.setText(eventLocationName);
        }
        else
        {
            textLabel.setText(eventName);
            textLabelDate.setText(eventTimeStr);
            textLabelLocation.setHeight(0);
        }



        // Solid colour strip on the left side of the event
        int[] stripColor = new int[1200];
        // 1200 is 15 × 80, one value for each pixel of the strip bitmap; RGB_565 drops the
        // colour's alpha.
        Arrays.fill(stripColor,color);
        leftStrip.setImageBitmap(Bitmap.createBitmap(stripColor, 15, 80, Bitmap.Config.RGB_565));


        return view;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Copies every field except the two times, which come from the arguments, giving a copy of the
     * same event over a different span.
     */
    public EventItem (EventItem o, long startTime, long endTime)
    {
        this.id = o.id;
        this.calendarId = o.calendarId;
        this.label = o.label;
        this.description = o.description;
        this.color = o.color;
        this.location = o.location;
        this.createdTime = o.createdTime;
        this.startTime = startTime;
        this.lastModified = o.lastModified;
        this.endTime = endTime;
        this.allDay = o.allDay;
        this.recurrenceRule = o.recurrenceRule;
        this.organizer = o.organizer;
        this.url = o.url;
        this.notes = o.notes;
        this.timeZone = o.timeZone;
    }
}
