package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for GoogleSignInClient (play-services-auth, not served). The sign-in intent carries
 * the real action but no screen in the app answers it (see GoogleSignIn); signing out has nothing
 * to undo and succeeds at once.
 */
public class GoogleSignInClient {

    private final Context context;

    /**
     * The options are dropped, so the scopes or ID token they request change nothing here.
     */
    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
