/*
 * Base for activities that do not use data binding. On create it locks the screen to portrait when
 * the portrait_only resource is true and the window is not in multi-window mode, then builds a
 * loading dialog that showProgress opens later. Between onStart and onStop it is registered on the
 * default EventBus, where its TimeMarker handler does nothing unless a subclass overrides it.
 * Permission results and resumes are forwarded to PermissionManager, and the dialog is dismissed
 * on destroy.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.permissions.PermissionManager;

import com.velrobex.southafricacalendar.R;
import app.timing.TimeMarker;

public abstract class BaseActivity extends AppCompatActivity {

  public Context context;
  public ProgressDialog progressDialog;

  /**
   * The empty handler gives the class a subscriber method, so the register call in onStart has
   * something to register even when a subclass adds none.
   */
  @Subscribe
  public void onEvent(TimeMarker timeMarker) {
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's Up button is treated as Back, and returning true stops further menu
      // handling.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Results that arrive while the activity is finishing or already destroyed are dropped, using
    // the widened isFinishing below.
    if (!isFinishing()) {
      PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override public void onResume() {
    super.onResume();
    PermissionManager.onResume(this);
  }

  @Override public void onStart() {
    super.onStart();
    // The check keeps a second onStart from registering the same object twice, which EventBus
    // rejects.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override public void onStop() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onStop();
  }

  @Override public void onDestroy() {
    // The dialog is dismissed before super.onDestroy so that a showing dialog does not outlive its
    // window.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }

  @Override public boolean isFinishing() {
    // A destroyed activity also counts as finishing, so every isFinishing guard here covers both
    // states.
    return isDestroyed() || super.isFinishing();
  }

  @SuppressLint("SourceLockedOrientationActivity") @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Lock to portrait on portrait-only configurations, unless in multi-window mode
    if (Build.VERSION.SDK_INT < 24 || !isInMultiWindowMode()) {
      // A portrait variant that is already requested, such as sensor portrait, is left as it is;
      // only non-portrait requests are replaced with plain portrait.
      if (getResources().getBoolean(R.bool.portrait_only) && (getRequestedOrientation()
          != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) && (getRequestedOrientation()
          != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) && (getRequestedOrientation()
          != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) && (getRequestedOrientation()
          != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
    }
    // The dialog is built after super.onCreate and uses this activity as its context.
    context = this;
    progressDialog = new ProgressDialog(context);
    progressDialog.setTitle(R.string.loading);
    progressDialog.setMessage(getString(R.string.please_wait));
  }

  public void showProgress() {
    // The call is skipped when the dialog was never created, the activity is going away, or the
    // dialog is already up, so repeated calls show it only once.
    if ((progressDialog != null) && !isFinishing() && !progressDialog.isShowing()) {
      progressDialog.show();
    }
  }
}
