/*
 * Opens the month page for June 2026 and checks the Chinese zodiac strip under the grid. The grid
 * must still be on screen, the strip must be visible with twelve entries, and each entry must
 * carry two birth years with their ages, with the current year's sign flagged.
 */
package calendar.zodiac.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ScreenTestSupport.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.month.MonthCalendarFragment;
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZodiacStripTest {

    /** The June 2026 page keeps its grid in view and lists the twelve signs below it; the Horse (2026) is marked, born 2026 and 2014, ages 1 and 13. */
    @Test
    public void monthPageShowsZodiacRows() {
        MonthCalendarFragment page = openMonthPage(2026, 6);
        int[] grid = new int[2];
        page.cellRecycler.getLocationOnScreen(grid);
        // A screen y of zero or less means the grid starts off screen, scrolled away.
        assertTrue("month grid scrolled away: " + grid[1], grid[1] > 0);
        RecyclerView strip = page.binding.recyclerViewZodiac;
        // Lays the views out so the strip's rows exist when containsText searches them.
        layout(page.getView());
        ZodiacAdapter adapter = (ZodiacAdapter) strip.getAdapter();
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(12, adapter.getItemCount());
        // Index 6 is the Horse when the list starts with the Rat at index 0.
        ChineseZodiac horse = adapter.zodiacs.get(6);
        assertEquals("Horse", horse.zodiacName);
        assertTrue(horse.isThisYearZodiac);
        assertEquals("2026", horse.year1);
        assertEquals("2014", horse.year2);
        // Ages count the birth year as 1, that is 2026 − year + 1: born 2026 gives 1 and born 2014
        // gives 13.
        assertEquals("1", horse.age1);
        assertEquals("13", horse.age2);
        ChineseZodiac rat = adapter.zodiacs.get(0);
        // The Rat's latest year is 2020, so its age is 2026 − 2020 + 1 = 7.
        assertEquals("2020", rat.year1);
        assertEquals("7", rat.age1);
        assertTrue(containsText(strip, "Horse"));
        assertTrue(containsText(strip, "2014"));
    }
}
