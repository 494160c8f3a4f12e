/*
 * Completes a Google sign-in on Firebase. The ID token of a GoogleSignInAccount becomes a Firebase
 * credential, which is signed in through FirebaseAuth, and the outcome is reported on the main
 * thread to the callback. On success, toYunoUser maps the current FirebaseUser to a YunoUser.
 * firebaseAuth must be set before signInWithGoogle is called. The callback may be null, in which
 * case the outcome is only logged.
 */
package auth.google;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import auth.AuthComponent;
import auth.SignInCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.velrobex.auth.YunoUser;

import timber.log.Timber;

public class GoogleSignInHelper implements AuthComponent {
  
  public FirebaseAuth firebaseAuth;
  
  public GoogleSignInClient googleSignInClient;
  
  /**
   * This field is read when the task completes, not when sign-in starts, so replacing it in
   * between sends the outcome to the new callback.
   */
  public SignInCallback callback;
  
  /**
   * Returns null for a null user. The photo field is the string form of getPhotoUrl() when present,
   * otherwise an empty string; the third field is always empty.
   */
  public static YunoUser toYunoUser(FirebaseUser user) {
    if (user == null) {
      return null;
    }
    if (user.getPhotoUrl() != null) {
      return new YunoUser(
        user.getUid(),
        user.getDisplayName(),
        "",
        user.getEmail(),
        user.getPhotoUrl().toString());
    }
    return new YunoUser(
      user.getUid(),
      user.getDisplayName(),
      "",
      user.getEmail(),
      "");
  }
  
  public final void signInWithGoogle(GoogleSignInAccount account) {
    Timber.d("firebaseAuthWithGoogle:" + account.getId(), new Object[0]);
    // Only the ID token is used; the access-token argument is null.
    final AuthCredential cred = GoogleAuthProvider.getCredential(account.getIdToken(), null);
    Task<AuthResult> result = this.firebaseAuth.signInWithCredential(cred);
    OnCompleteListener<AuthResult> listener = new OnCompleteListener<AuthResult>() {
      
      @Override
      public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
          Timber.d("signInWithCredential:success", new Object[0]);
          // The user is read from FirebaseAuth, not from the task result; toYunoUser turns a null
          // current user into null.
          FirebaseUser user = firebaseAuth.getCurrentUser();
          if (callback != null) {
            callback.onSignedIn(toYunoUser(user));
          }
        } else {
          Timber.w("signInWithCredential:failure " + task.getException(), new Object[0]);
          if (callback != null) {
            callback.onError(task.getException().getMessage());
          }
        }
      }
    };
    result.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
  }
}
