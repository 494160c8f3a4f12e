package app.calendar.cell.primary;

import com.velrobex.calendardatamodel.model.FestDay;

import java.util.Comparator;

/**
 * This comparison class put all public holiday to show in the day cell first.
 */
public class PublicHolidayFirstComparator implements Comparator {

    /**
     * The view model argument is not used.
     */
    public PublicHolidayFirstComparator(PrimaryCellViewModel viewModel) {

    }

    /**
     * Public holidays sort ahead of other days; two days with the same flag compare equal, so
     * Collections.sort keeps their input order.
     */
    @Override
    public int compare(Object o1, Object o2) {
        FestDay festDay1 = (FestDay) o1;
        FestDay festDay2 = (FestDay) o2;
        if (festDay1.isPublicHoliday() && !festDay2.isPublicHoliday()) {
            return -1;
        } else if (!festDay1.isPublicHoliday() && festDay2.isPublicHoliday()) {
            return 1;
        } else {
            return 0;
        }
    }
}
