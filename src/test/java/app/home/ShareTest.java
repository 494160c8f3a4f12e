/*
 * Starts the main screen, fires the toolbar's share action, and confirms the dialog that appears.
 * It then checks that the app's link leaves through a chooser. assertSharesLink reads the next
 * activity the application started: it must be a chooser whose wrapped intent is ACTION_SEND, with
 * text containing the dynamic_link string.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.ScreenTestSupport;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** The main screen's share item asks first, then shares the app's link through the chooser. */
    @Test
    public void mainMenuSharesAfterConfirming() {
        MainActivity main = ScreenTestSupport.startMainScreen();
        assertTrue(main.mainBinding.toolbar.getMenu().findItem(R.id.menu_share).isVisible());
        main.mainBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_share, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's handler start the chooser before the helper reads it.
        ScreenTestSupport.idle(1);
        assertSharesLink(main);
    }

    private static void assertSharesLink(android.content.Context context) {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT. The text check uses contains,
        // so other words around the link are allowed.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(context.getString(R.string.dynamic_link)));
    }
}
