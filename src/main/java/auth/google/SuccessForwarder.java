package auth.google;

import auth.ResultCallback;

import c.l.b.b.p.c_2;
import c.l.b.b.p.g_2;

/**
 * Reports success whenever the task completes; the task's own result is not checked, and the
 * helper argument is not kept.
 */
public class SuccessForwarder implements c_2<Void> {
  
  public final ResultCallback delegate;
  
  public SuccessForwarder(GoogleSignInHelper helper, ResultCallback delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public void a(g_2<Void> task) {
    if (this.delegate != null) {
      this.delegate.onSuccess();
    }
  }
}
