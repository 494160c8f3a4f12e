/*
 * Completion listener for a ResultCallback that may be null. On every completion of the task it
 * calls onSuccess on the delegate, if one was given. The helper argument is not stored.
 */
package auth.google;

import auth.ResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SuccessForwarder implements OnCompleteListener<Void> {
  
  public final ResultCallback delegate;
  
  public SuccessForwarder(GoogleSignInHelper helper, ResultCallback delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public void onComplete(Task<Void> task) {
    if (this.delegate != null) {
      this.delegate.onSuccess();
    }
  }
}
