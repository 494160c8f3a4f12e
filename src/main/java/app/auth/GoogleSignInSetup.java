package app.auth;

import android.content.Context;

import app.calendar.feature.lunar.localisation.IapManager;
import auth.google.GoogleSignInHelper;
import com.velrobex.southafricacalendar.R;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Stores the sign-in helper in IapManager, then fills it with a Google sign-in client and the
 * Firebase Auth instance.
 */
public class GoogleSignInSetup {

    /*
     * App Authentication
     */

    public static void initSignIn(Context context) {
        GoogleSignInHelper signInHelper = new GoogleSignInHelper();
        IapManager.iapHelper = signInHelper;

        // Sign-in options copied from the defaults, with the web client id as server client id:
        // an id token is requested, plus the email and profile scopes.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .requestProfile()
                .build();

        // Google Sign-in client
        signInHelper.googleSignInClient = GoogleSignIn.getClient(context, gso);

        // Firebase Auth
        signInHelper.firebaseAuth = FirebaseAuth.getInstance();
    }
}
