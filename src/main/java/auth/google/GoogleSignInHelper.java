package auth.google;

import c.l.b.b.p.c_2;
import c.l.b.b.p.d0;
import c.l.b.b.p.g_2;
import c.l.b.b.p.i_2;

import auth.AuthComponent;
import auth.SignInCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.internal.zzn;
import com.velrobex.auth.YunoUser;

public class GoogleSignInHelper implements AuthComponent {
  
  public FirebaseAuth firebaseAuth;
  
  public c.l.b.b.b.a.d.a googleSignInClient;
  
  public SignInCallback callback;
  
  /**
   * Returns null for a null user. The photo field is the string form of S0() when present,
   * otherwise an empty string; the third field is always empty.
   */
  public static YunoUser toYunoUser(FirebaseUser user) {
    if (user == null) {
      return null;
    }
    if (user.S0() != null) {
      return new YunoUser(
        ((zzn) user).b.a,
        ((zzn) user).b.c,
        "",
        ((zzn) user).b.f_4,
        user.S0().toString());
    }
    return new YunoUser(
      ((zzn) user).b.a,
      ((zzn) user).b.c,
      "",
      ((zzn) user).b.f_4,
      "");
  }
  
  /**
   * Exchanges a Google account for a Firebase credential and reports the result through callback.
   */
  public final void signInWithGoogle(GoogleSignInAccount account) {
    u.a.a.d.a("firebaseAuthWithGoogle:" + account.b, new Object[0]);
    final GoogleAuthCredential cred = new GoogleAuthCredential(account.c_4, null);
    g_2<Object> result = this.firebaseAuth.c(cred);
    c_2<Object> listener = new c_2<Object>() {
      
      @Override
      public void a(g_2<Object> task) {
        if (task.l()) {
          u.a.a.d.a("signInWithCredential:success", new Object[0]);
          // The user is read from the FirebaseAuth instance after the task succeeds, not from the
          // task itself.
          FirebaseUser user = firebaseAuth.f_4;
          // callback may be unset; both branches check it so the sign-in can finish without a
          // listener.
          if (callback != null) {
            callback.onSignedIn(toYunoUser(user));
          }
        } else {
          u.a.a.d.b("signInWithCredential:failure " + task.h(), new Object[0]);
          if (callback != null) {
            // The error text comes from the task's exception; this branch is only reached when the
            // task did not succeed.
            callback.onError(task.h().getMessage());
          }
        }
      }
    };
    ((d0) result).b(i_2.a, listener);
  }
}
