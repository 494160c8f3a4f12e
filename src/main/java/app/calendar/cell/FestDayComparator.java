/*
 * Orders FestDay objects so public holidays come first, through Java's raw Comparator interface.
 */
package app.calendar.cell;

import com.velrobex.calendardatamodel.model.FestDay;

import java.util.Comparator;

public class FestDayComparator implements Comparator {

    public FestDayComparator(FestiveCellViewHolder holder) {
    }

    // Public holidays are sorted before other festive days
    @Override
    public int compare(Object o1, Object o2) {
        // With a raw Comparator, anything other than a FestDay throws ClassCastException here.
        FestDay festDay1 = (FestDay) o1;
        FestDay festDay2 = (FestDay) o2;

        if(festDay1.isPublicHoliday() && !festDay2.isPublicHoliday()) {
            return -1;
        }
        else if(!festDay1.isPublicHoliday() && festDay2.isPublicHoliday()) {
            return 1;
        } else {
            // Equal holiday status returns 0, so a stable sort keeps such days in their input
            // order.
            return 0;
        }
    }
}
