/*
 * Keeps static, process-wide state for sign-in and the almanac tables: an auth component, an event
 * sink, and one lazily created instance per localisation table, so each table's parsed cache is
 * shared by every caller that uses the getters. handleActivityResult, signIn and isIapAvailable
 * cast the auth component to GoogleSignInHelper and read its Firebase auth; signIn stores the
 * callback that a later failed result in handleActivityResult reports to. When the fields are
 * unset, handleActivityResult and isIapAvailable return false, signIn reports an error, and
 * getIapClient logs and returns null.
 */
package app.calendar.feature.lunar.localisation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import timber.log.Timber;
import auth.AuthComponent;
import auth.NullSafeSignInCallback;
import auth.SignInCallback;
import auth.google.GoogleSignInHelper;
import data.EventSink;

public class IapManager {

    /**
     * Must hold a GoogleSignInHelper, because handleActivityResult, signIn and isIapAvailable all
     * cast it to that type.
     */
    public static AuthComponent iapHelper;
    public static EventSink iapClient;

    /**
     * Shared table instances; each keeps its parsed array, so going through one instance reads its
     * asset only once.
     */
    public static GanZhiLocalisation ganZhi;
    public static GodLocalisation god;
    public static YiJiDataLocalisation yiJiData;
    public static ZhiLocalisation zhi;
    public static GanLocalisation gan;
    public static PengzuGanLocalisation pengzuGan;
    public static PengzuZhiLocalisation pengzuZhi;
    public static XiuLocalisation xiu;
    public static GongFangShouLocalisation gongFangShou;
    public static TwelveGodsLocalisation twelveGods;
    public static Stars28Localisation stars28;
    public static SolarTermLocalisation solarTerm;
    public static CompassDirectionLocalisation compassDirection;
    public static ZhiShenLocalisation zhiShen;
    public static FiveElementsLocalisation fiveElements;
    public static FiveElementsPhraseLocalisation fiveElementsPhrase;
    public static ZodiacLocalisation zodiac;
    public static HoroscopeLocalisation horoscope;
    public static TitleAndDescriptionLocalisation titleAndDescription;
    public static JxDataLocalisation jxData;
    public static FetusGodLocalisation fetusGod;
    public static LocalisationPlaceholder placeholder;

    // Tables the almanac day page (LunarDetailPresenter) creates on first use
    public static HoroscopeLocalisation horoscopeLocalisation;
    public static FetusGodLocalisation fetusGodLocalisation;
    public static XiuLocalisation xiuLocalisation;
    public static GongFangShouLocalisation gongFangShouLocalisation;
    public static TwelveGodsLocalisation twelveGodsLocalisation;
    public static SolarTermLocalisation solarTermLocalisation;

    /**
     * Returns true when the request code is the sign-in one, whether the sign-in succeeded or
     * failed, telling the caller the result is consumed; any other code, or no helper, gives
     * false.
     */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (iapHelper == null) {
            return false;
        }
        GoogleSignInHelper googleSignInHelper = (GoogleSignInHelper) iapHelper;
        // 9001 is the request code of the Google sign-in intent
        if (requestCode != 9001) {
            return false;
        }
        // getResult(ApiException.class) rethrows a failed sign-in as ApiException, sending control
        // to the catch instead of passing an account on.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            googleSignInHelper.signInWithGoogle((GoogleSignInAccount) task.getResult(ApiException.class));
        } catch (ApiException e) {
            Timber.e("Google sign in failed: " + e, new Object[0]);
            // The error goes to the callback that signIn stored last; if none was stored it is
            // only logged.
            SignInCallback callback = googleSignInHelper.callback;
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
        return true;
    }


    /**
     * Starts no sign-in flow: it installs the wrapped callback for later results and at once
     * reports signed-in for a current non-anonymous Firebase user, or an empty error otherwise.
     */
    public static void signIn(Activity activity, final SignInCallback signInCallback) {

        if (iapHelper == null) {
            Timber.e("IapHelper is NULL. Please call init() in application.", new Object[0]);
            signInCallback.onError("");
            return;
        }

        NullSafeSignInCallback safeCallback = new NullSafeSignInCallback(signInCallback);
        GoogleSignInHelper googleSignInHelper = (GoogleSignInHelper) iapHelper;
        // Stored before the user check so that a later failure in handleActivityResult reaches
        // this caller.
        googleSignInHelper.callback = safeCallback;
        FirebaseUser currentUser = googleSignInHelper.firebaseAuth.getCurrentUser();
        // An anonymous user counts as not signed in here, unlike in isIapAvailable.
        if (currentUser != null && !currentUser.isAnonymous()) {
            safeCallback.onSignedIn(GoogleSignInHelper.toYunoUser(googleSignInHelper.firebaseAuth.getCurrentUser()));
        } else {
            // The error path reads the wrapped delegate and null-checks it itself rather than
            // calling the wrapper.
            SignInCallback callback = safeCallback.delegate;
            if (callback != null) {
                callback.onError("");
            }
        }
    }

    /**
     * True for any current Firebase user, anonymous ones included.
     */
    public static boolean isIapAvailable(Context context) {
        if (iapHelper == null) {
            Timber.e("IapHelper is NULL. Please call init() in application.", new Object[0]);
            return false;
        }
        return ((GoogleSignInHelper) iapHelper).firebaseAuth.getCurrentUser() != null;
    }

    /**
     * Logs when the sink is unset but returns it anyway, so callers may receive null.
     */
    public  static EventSink getIapClient() {
        if (iapClient == null) {
            Timber.e("IapHelper is NULL. Please call init() in application.", new Object[0]);
        }
        return iapClient;
    }

    /**
     * Creates the instance on first call and returns the same one afterwards, so its table is
     * loaded once; each getter below follows this pattern for its own field.
     */
    public static JxDataLocalisation getJxData() {
        if (jxData == null) {
            jxData = new JxDataLocalisation();
        }
        return jxData;
    }

    public static CompassDirectionLocalisation getCompassDirection() {
        if (compassDirection == null) {
            compassDirection = new CompassDirectionLocalisation();
        }
        return compassDirection;
    }

    public static GanZhiLocalisation getGanZhi() {
        if (ganZhi == null) {
            ganZhi = new GanZhiLocalisation();
        }
        return ganZhi;
    }

    public static GodLocalisation getGod() {
        if (god == null) {
            god = new GodLocalisation();
        }
        return god;
    }

    public static YiJiDataLocalisation getYiJiData() {
        if (yiJiData == null) {
            yiJiData = new YiJiDataLocalisation();
        }
        return yiJiData;
    }

    public static ZhiLocalisation getZhi() {
        if (zhi == null) {
            zhi = new ZhiLocalisation();
        }
        return zhi;
    }

    public static ZodiacLocalisation getZodiac() {
        if (zodiac == null) {
            zodiac = new ZodiacLocalisation();
        }
        return zodiac;
    }

    public static PengzuGanLocalisation getPengzuGan() {
        if (pengzuGan == null) {
            pengzuGan = new PengzuGanLocalisation();
        }
        return pengzuGan;
    }

    public static PengzuZhiLocalisation getPengzuZhi() {
        if (pengzuZhi == null) {
            pengzuZhi = new PengzuZhiLocalisation();
        }
        return pengzuZhi;
    }

    public static TitleAndDescriptionLocalisation getTitleAndDescription() {
        if (titleAndDescription == null) {
            titleAndDescription = new TitleAndDescriptionLocalisation();
        }
        return titleAndDescription;
    }
}
