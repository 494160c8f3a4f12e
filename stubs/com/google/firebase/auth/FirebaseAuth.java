package com.google.firebase.auth;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FirebaseAuth (firebase-auth, not served). Reaches no server and signs in only an
 * account handed to it:
 * - by a test, with addAccountForTest(idToken, ...): signing in with a Google credential of that
 *   ID token then gives that user; any other credential fails;
 * - by the start argument, the system property firebase.auth.user = "uid,email[,display name]":
 *   that user is signed in from the start.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;
    private static final Map<String, FirebaseUser> accounts = new HashMap<>();

    private FirebaseUser currentUser;

    private FirebaseAuth(FirebaseUser currentUser) {
        this.currentUser = currentUser;
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth(userFromStartArgument());
        }
        return instance;
    }

    /**
     * For tests only: the account a Google credential with this ID token signs in.
     */
    public static synchronized void addAccountForTest(String idToken, String uid, String email, String displayName) {
        accounts.put(idToken, new FirebaseUser(uid, email, displayName));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final FirebaseUser user;
        synchronized (FirebaseAuth.class) {
            user = credential instanceof GoogleAuthCredential
                    ? accounts.get(((GoogleAuthCredential) credential).idToken) : null;
        }
        if (user == null) {
            return Tasks.forException(new FirebaseException("No sign-in server in this build; the account is unknown."));
        }
        currentUser = user;
        // The task is already complete when it is returned; Firebase completes it later,
        // asynchronously.
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public void signOut() {
        // Firebase also tells its auth state listeners about a sign-out; this stub has none to
        // tell.
        currentUser = null;
    }

    private static FirebaseUser userFromStartArgument() {
        String value = System.getProperty("firebase.auth.user");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String[] parts = value.split(",", 3);
        if (parts.length < 2) {
            return null;
        }
        return new FirebaseUser(parts[0].trim(), parts[1].trim(), parts.length > 2 ? parts[2].trim() : null);
    }
}
