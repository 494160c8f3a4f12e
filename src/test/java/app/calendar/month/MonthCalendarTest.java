/*
 * Drives the month page of the interactive screens under Robolectric, opened on April 2026 before
 * every test. The tests read the fragment's adapter cells, recycler and presenter and the hosting
 * activity's pager and fragment manager, so they check the page's own state as well as what is
 * drawn. Day views are found by adapter position after a forced layout. Long-press tests follow 27
 * April into the details dialog or, in landscape, into the details pane.
 */
package app.calendar.month;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ScreenTestSupport.*;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import app.calendar.celldetails.CalCellDetailsDialog;
import app.calendar.celldetails.CalendarCellDetailsFragment;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MonthCalendarTest {
    /**
     * The activity hosting the page; its tab list, pager and fragment manager are checked after
     * the page moves or opens details.
     */
    private InteractiveScreensActivity screens;
    private MonthCalendarFragment page;

    /** Opens the pager on April 2026 as the Calendars tab does (a month tile). */
    @Before
    public void openApril2026() {
        // openMonthPage returns the fragment already shown, so the activity is read from it
        // instead of being built here.
        page = openMonthPage(2026, 4);
        screens = (InteractiveScreensActivity) page.requireActivity();
    }

    /** The pager shows the chosen month. */
    @Test
    public void opensOnChosenMonth() {
        assertEquals(2026, page.year);
        assertEquals(4, page.month);
        assertTrue(page.isVisible());
    }

    /** A tap on the month title opens the month/year picker; choosing July moves the pager to July. */
    @Test
    public void titleOpensPickerThatMovesThePager() {
        // performClick returns true only when a click listener is attached, so this also checks
        // that the title is clickable.
        assertTrue(page.monthTitleView.performClick());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((android.widget.NumberPicker) picker.findViewById(R.id.monthNumberPicker)).setValue(6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        // The pager's current item indexes tabItems, so the tab it points at must now carry the
        // month set in the picker.
        assertEquals(6, screens.tabItems.get(screens.viewBinding.viewPager.getCurrentItem()).getMonth());
    }

    /** April 2026 has its 30 days, 27 April (Freedom Day) is a festival cell, a day shows a lunar caption. */
    @Test
    public void monthPageShowsDaysAndFreedomDay() {
        int days = 0;
        CalCell freedom = null;
        for (CalCell cell : page.cellAdapter.cells) {
            // Cells that are neither empty padding nor weekday labels are the days, and April must
            // have 30 of them.
            if (cell.getType() != CalCell.VIEW_TYPE_EMPTY && cell.getType() != CalCell.VIEW_TYPE_WEEKDAY_LABEL) {
                days++;
                if (cell.getDay() == 27) {
                    freedom = cell;
                }
            }
        }
        assertEquals(30, days);
        assertNotNull(freedom);
        // A festival day may be held as a single or a double festive cell, so either type passes.
        assertTrue("27 April type " + freedom.getType(), freedom.getType() == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY
                || freedom.getType() == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY);
        assertTrue(freedom.getFestDays().size() > 0);
        assertTrue("27 April not shown", containsText(page.cellRecycler, "27"));
        assertNotNull(freedom.getChineseLunarDate());
        // 27 April 2026 is a Monday and stands under the Monday label.
        assertEquals(java.util.Calendar.MONDAY, freedom.getDayOfWeek());
        // Seven weekday labels come before the days, so a cell's list position modulo 7 is its
        // column; the label of that column must be MON for a Monday.
        assertEquals("MON", page.presenter.weekdayLabels.get(page.cellAdapter.cells.indexOf(freedom) % 7));
    }

    /** In landscape, long-press opens the day's details in the pane beside the pages. */
    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsDayDetailsInPane() {
        assertTrue(dayView(27).performLongClick());
        idle(1);
        Fragment pane = screens.getSupportFragmentManager().findFragmentById(R.id.frame_layout_details);
        assertTrue("pane holds " + pane, pane instanceof CalendarCellDetailsFragment);
        // The pane loads its festival events asynchronously, and its first list lays out a row
        // only after they arrive.
        waitFor(() -> ((CalendarCellDetailsFragment) pane).viewModel3.festDayEvent.size() > 0);
        assertNotNull(((CalendarCellDetailsFragment) pane).binding5.firstList.getLayoutManager().getChildAt(0));
    }

    /** The days of the month's main moon phases show the phase's icon, not its key. */
    @Test
    public void moonPhaseDaysShowTheirIcon() {
        // Laying out the decor view makes the recycler create and bind its visible cells, which
        // moonText reads.
        layout(screens.getWindow().getDecorView());
        waitFor(() -> moonText() != null);
        // A one-character caption means the phase's icon glyph is shown, not a braced key of the
        // kind getDayNote returns.
        assertEquals(1, moonText().length());
    }

    /** The moon caption of the first day cell that shows one, else null. */
    private CharSequence moonText() {
        // Only attached children are scanned, and the first secondary cell with a non-empty
        // caption wins.
        for (int i = 0; i < page.cellRecycler.getChildCount(); i++) {
            Object holder = page.cellRecycler.getChildViewHolder(page.cellRecycler.getChildAt(i));
            if (holder instanceof app.calendar.cell.secondary.SecondaryCellViewHolder
                    && ((app.calendar.cell.secondary.SecondaryCellViewHolder) holder).binding.secondIcon.getText().length() > 0) {
                return ((app.calendar.cell.secondary.SecondaryCellViewHolder) holder).binding.secondIcon.getText();
            }
        }
        return null;
    }

    /** The shown cell of a day of the month. */
    private View dayView(int day) {
        // Layout comes first so that findViewHolderForAdapterPosition finds a bound holder at the
        // day's position.
        layout(screens.getWindow().getDecorView());
        for (int i = 0; i < page.cellAdapter.cells.size(); i++) {
            CalCell cell = page.cellAdapter.cells.get(i);
            if (cell.getType() != CalCell.VIEW_TYPE_EMPTY && cell.getType() != CalCell.VIEW_TYPE_WEEKDAY_LABEL && cell.getDay() == day) {
                return page.cellRecycler.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** Long-press on 27 April shows its details; a note typed there is saved and flags the day. */
    @Test
    public void longPressShowsDayDetailsAndSavesNote() {
        assertTrue(dayView(27).performLongClick());
        idle(1);
        CalCellDetailsDialog details = (CalCellDetailsDialog) screens.getSupportFragmentManager().findFragmentByTag("CalCellDetailsDFrgmt");
        assertNotNull("no day details", details);
        waitFor(() -> details.viewModel2.festDayEvent.size() > 0);
        assertTrue(containsText(details.getView(), "27"));

        // Tapping the first text opens the note editor; its positive button saves the typed note.
        details.binding4.firstText.performClick();
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.edit_text)).setText("Braai at noon");
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Braai at noon".equals(details.viewModel2.loadedNotes.get()));

        details.dismiss();
        // Rebinding the cells lets the day's holder pick up the saved note, which then shows the
        // third icon as a flag.
        page.cellAdapter.notifyDataSetChanged();
        waitFor(() -> ((calendar.cell.day.CalendarCellViewHolder) page.cellRecycler.getChildViewHolder(dayView(27)))
                .binding.iconThird.getVisibility() == View.VISIBLE);
    }
}
