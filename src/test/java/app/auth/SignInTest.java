/*
 * Robolectric test of the Google sign-in flow started from the main screen's drawer header, with
 * the sign-in result fed back by hand. It registers a test account with FirebaseAuth and catches
 * the sign-in request the header starts. It then replays an account as the activity result and
 * checks three things: the signed-in user, the value written to the Firebase Realtime Database,
 * and the birthday dialog that follows. read fetches a single value at a database path, and
 * signOut after each test keeps a signed-in user from carrying into the next one.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.ScreenTestSupport;
import app.billing.CalendarHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * A tap on the drawer header opens the Google sign-in (request 9001); the account handed back
     * is signed in, its last login is written to the database, the welcome asks for the birthday
     * and the header then shows it.
     */
    @Test
    public void drawerHeaderSignsInAndShowsBirthday() {
        // The token and uid match the account built below; the later uid check relies on that.
        FirebaseAuth.addAccountForTest("token-13", "uid-13", "ada@example.com", "Ada");
        MainActivity main = ScreenTestSupport.startMainScreen();
        main.drawerResult.openDrawer();
        ScreenTestSupport.idle(1);

        main.drawer.getView().findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_current).performClick();
        // The header starts the sign-in for a result, so it appears in the for-result queue
        // together with its request code.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(9001, request.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.getAction());

        // What the sign-in screen hands back (zab is GoogleSignInAccount's R8-named factory)
        GoogleSignInAccount account = GoogleSignInAccount.zab("uid-13", "token-13", "ada@example.com", "Ada",
                null, null, null, Long.MAX_VALUE / 1000, "uid-13", new HashSet<>());
        // The captured request intent is passed back so the activity matches the result to request
        // 9001.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        ScreenTestSupport.idle(1);

        assertEquals("uid-13", FirebaseAuth.getInstance().getCurrentUser().getUid());
        // Only presence is checked, at users/last_login/uid-13.
        assertNotNull("no last login recorded", read("users", "last_login", "uid-13"));

        DatePickerDialog picker = (DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag("birthdayPickerDialog");
        assertNotNull("no birthday asked for", picker);
        // No date is chosen first, so OK stores whatever the picker started with; the header is
        // then expected to show 1980.
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        ScreenTestSupport.idle(1);
        assertNotNull(CalendarHelper.getBirthday(main));
        assertTrue(ScreenTestSupport.containsText(main.drawer.getView(), "1980"));
    }

    private static Object read(String... path) {
        // The first segment picks a node under the root and each later one a child, so ("users",
        // "last_login", "x") reads users/last_login/x.
        com.google.firebase.database.DatabaseReference ref = FirebaseDatabase.getInstance().getReference(path[0]);
        for (int i = 1; i < path.length; i++) {
            ref = ref.child(path[i]);
        }
        AtomicReference<Object> value = new AtomicReference<>();
        // The listener fires once; onCancelled leaves the value null, so a failed read looks like
        // a missing value.
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The callback gets one second of looper time; if it has not run by then, null is
        // returned.
        ScreenTestSupport.idle(1);
        return value.get();
    }
}
