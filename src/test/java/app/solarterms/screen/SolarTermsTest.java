/*
 * Covers the solar-terms screen and the local term tables of CalendarRepository2. The screen test
 * starts an HTTP endpoint, opens SolarTermsActivity, and waits for the presenter's list. The list
 * must hold 24 titled terms among 36 rows. Tapping the first titled row must open the month pager
 * on that term's day. The endpoint is stopped in finally, so a failed assertion doesn't leave it
 * running. The table test checks four 2026 term dates by index from localSolarTerms.
 */
package app.solarterms.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ScreenTestSupport.*;

import android.content.Intent;
import android.text.TextUtils;
import app.calendar.repository.CalendarRepository2;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;
import firebase.database.rest.SolarTermsEndpoint;
import java.util.ArrayList;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SolarTermsTest {

    /**
     * The screen lists this year's 24 terms under their month headers, from the endpoint on this
     * machine; a tapped term opens its day in the month pager.
     */
    @Test
    public void listsTermsAndOpensTappedDay() throws Exception {
        HttpServer endpoint = SolarTermsEndpoint.start(RuntimeEnvironment.getApplication());
        try {
            initWorkManager();
            SolarTermsActivity screen = Robolectric.buildActivity(SolarTermsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SolarTermsActivity.class)).setup().get();
            waitFor(() -> !screen.presenter.terms.isEmpty());
            // Rows without an English title are not terms: 36 rows minus 24 terms leaves 12 header
            // rows.
            int terms = 0;
            int first = -1;
            for (int i = 0; i < screen.presenter.terms.size(); i++) {
                if (!TextUtils.isEmpty(screen.presenter.terms.get(i).getEnglishTitle())) {
                    terms++;
                    // first is set on the first titled row only and kept after that.
                    first = first < 0 ? i : first;
                }
            }
            assertEquals(24, terms);
            assertEquals(36, screen.presenter.terms.size());
            SolarTerm minorCold = screen.presenter.terms.get(first);

            RecyclerView list = screen.binding.recyclerView;
            // Laying out the whole window, not just the list, gives the list its size from its
            // parents before holders are looked up.
            layout(screen.getWindow().getDecorView());
            assertTrue(containsText(list, minorCold.getEnglishTitle()));
            // Adapter positions match indices in the presenter's list, headers included, so first
            // addresses the same row.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(first);
            assertNotNull(row);
            clickable(row.itemView).performClick();
            Intent day = assertStarted(InteractiveScreensActivity.class);
            // The earliest term must fall in January of the current year. The pager's DAY extra
            // must equal its day of month; the default 0 can never match a real day.
            assertEquals(Calendar.getInstance().get(Calendar.YEAR), minorCold.getCalendar().get(Calendar.YEAR));
            assertEquals(Calendar.JANUARY, minorCold.getCalendar().get(Calendar.MONTH));
            assertEquals(minorCold.getCalendar().get(Calendar.DAY_OF_MONTH), day.getIntExtra(InteractiveScreensActivity.DAY, 0));
        } finally {
            endpoint.stop(0);
        }
    }

    /** The tables' dates as kept in China: 2026 Minor Cold 5 Jan, Start of Spring 4 Feb, Spring Equinox 20 Mar, Winter Solstice 22 Dec. */
    @Test
    public void termDatesFromTables() {
        // Only the application context is passed, so localSolarTerms must work from its bundled
        // tables alone.
        ArrayList<SolarTerm> terms = new CalendarRepository2(RuntimeEnvironment.getApplication(), null, null, null, null, null, null)
                .localSolarTerms(2026);
        assertEquals(24, terms.size());
        // Dates read as day-month-year; indices 0, 2, 5 and 23 are the 1st, 3rd, 6th and 24th
        // terms of the year.
        assertEquals("05-01-2026", terms.get(0).getDateText());
        assertEquals("04-02-2026", terms.get(2).getDateText());
        assertEquals("20-03-2026", terms.get(5).getDateText());
        assertEquals("22-12-2026", terms.get(23).getDateText());
    }
}
