package app.auth;

import android.accounts.Account;
import android.content.Context;

import app.calendar.feature.lunar.localisation.IapManager;
import auth.google.GoogleSignInHelper;
import googleservices.R;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.firebase.auth.FirebaseAuth;

import f.a0.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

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

        // Sign-in options copied from the defaults, with the web client id as server client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.p;
        new HashSet<>();
        new HashMap<>();
        y.y(defaultOptions);
        ArrayList defaultScopes = defaultOptions.b;
        HashSet scopes = new HashSet<>(defaultScopes);
        boolean defaultFlag = defaultOptions.e;
        boolean otherDefaultFlag = defaultOptions.f_4;
        String existingServerClientId = defaultOptions.g;
        Account account = defaultOptions.c;
        String defaultText = defaultOptions.h;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.T0(defaultOptions.i);
        String otherDefaultText = defaultOptions.j;
        String serverClientId = context.getString(R.string.default_web_client_id);
        y.u(serverClientId);
        // Fails if the default options already carry a server client id that differs from the web
        // client id in resources.
        y.l(existingServerClientId == null || existingServerClientId.equals(serverClientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.l);
        scopes.add(GoogleSignInOptions.k);
        // When both of these scopes are present, the n scope is dropped, so the two are never
        // requested together.
        if (scopes.contains(GoogleSignInOptions.o) && scopes.contains(GoogleSignInOptions.n)) {
            scopes.remove(GoogleSignInOptions.n);
        }
        // Adds scope m when no account is set or any scope is present. Since scopes l and k were
        // added above, scopes is never empty here, so m is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.m);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        // Offline access is forced to true; the other flags, the account, the extensions and the
        // two strings are copied from the defaults.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, scopeList, account, true, defaultFlag, otherDefaultFlag, serverClientId, defaultText, extensions, otherDefaultText);
        y.y(gso);

        // Google Sign-in client
        signInHelper.signInClient = new c.l.b.b.b.a.d.a(context, gso);

        // Firebase Auth
        signInHelper.firebaseAuth = FirebaseAuth.getInstance();
    }
}
