/*
 * Base for data-bound activities. onCreate runs in a fixed order: injection through the
 * application's activity injector, super.onCreate, the portrait lock, layout inflation from
 * getLayoutId, view model creation through createViewModel when none is set yet, binding under
 * getVariableId, and finally the loading dialog. From onStart to onStop the activity listens on
 * the default EventBus, and each TimeMarker refreshes the view model. The other helpers show
 * toasts, dialogs, errors and URLs, and most check the widened isFinishing first.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.permissions.PermissionManager;

import app.calendar.util.CalendarUtils;
import app.ads.ui.AdsManager;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

import com.velrobex.southafricacalendar.R;
import app.timing.TimeMarker;

public abstract class BindingActivity<T extends ViewDataBinding, V extends BaseViewModel>
    extends AppCompatActivity {

  /**
   * True when onCreate received a saved-state bundle, which means the activity is being recreated
   * and not started fresh.
   */
  public boolean hasSavedState = false;
  public T binding;
  public ProgressDialog progressDialog;
  public V viewModel;
  public Context context;

  public void showDialog(String title, String message) {
    // This is the guarded variant. showMessage below shows the same dialog without the isFinishing
    // check.
    if (!isFinishing()) {
      CalendarUtils.showMessageDialog(this, title, message);
    }
  }

  public void showMessage(String title, String message) {
    // There is no isFinishing check here, so the dialog is attempted even while the activity is
    // finishing.
    CalendarUtils.showMessageDialog(this, title, message);
  }

  public void openUrl(String url) {
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
      url = "http://" + url;
    }
    Intent viewUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    startActivity(viewUrlIntent);
  }

  public void showError(Throwable error) {
    // The error is always logged and passed to AdsManager before anything is shown, even when the
    // activity is finishing.
    error.printStackTrace();
    AdsManager.notifyThrowable(error);
    // The cause's message wins over the error's own. For example, a wrapper whose message is
    // "wrapped" around a cause whose message is "timeout" shows "timeout". When neither level has
    // a non-empty message, the generic error_occurred string is shown as a short toast.
    if (error.getCause() != null && !TextUtils.isEmpty(error.getCause().getMessage())) {
      final String msg = error.getCause().getMessage();
      if (!isFinishing()) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
      }
    } else if (!TextUtils.isEmpty(error.getMessage())) {
      final String msg = error.getMessage();
      if (!isFinishing()) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
      }
    } else {
      showToast(R.string.error_occurred);
    }
  }

  public void showToast(int msgResId) {
    if (!isFinishing()) {
      Toast.makeText(this, msgResId, Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onDestroy() {
    // dismissProgress runs first so that a showing dialog is closed while its window still exists.
    dismissProgress();
    super.onDestroy();
  }

  @Override public boolean isFinishing() {
    return isDestroyed() || super.isFinishing();
  }

  /**
   * Calls refresh on the bound viewModel field.
   */
  @Subscribe
  public void onEvent(TimeMarker timeMarker) {
    // viewModel is assigned in onCreate, before onStart registers this activity, so it is set
    // whenever an event arrives.
    viewModel.refresh();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The binding variable that receives the view model in onCreate.
   */
  public abstract int getVariableId();

  public abstract int getLayoutId();

  /**
   * This is called only when viewModel is still null at that point in onCreate.
   */
  public abstract V createViewModel();

  @Override public void onPause() {
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override public void onStop() {
    // The activity unregisters before super.onStop, so no events are delivered after it stops.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onStop();
  }

  public void hideKeyboard() {
    // Hiding the keyboard needs the focused view's window token; with nothing focused, the method
    // does nothing.
    View view = getCurrentFocus();
    if (view != null) {
      InputMethodManager inputManager =
          (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputManager != null) {
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }

  @SuppressLint("SourceLockedOrientationActivity") @Override
  public void onCreate(Bundle savedInstanceState) {
    // Dependency injection through the application's activity injector
    CalendarUtils.checkNotNull(this, "activity");

    // Injection runs before super.onCreate, as dagger.android expects, so injected fields are
    // ready before any restored fragments are created.
    Application application = getApplication();
    if (application instanceof HasActivityInjector) {
      AndroidInjector<Activity> activityInjector = ((HasActivityInjector) application).activityInjector();
      CalendarUtils.checkNotNullFormatted(activityInjector, "%s.activityInjector() returned null", application.getClass());
      activityInjector.inject(this);
    } else {
      // An application that does not implement HasActivityInjector fails at once, with both class
      // names in the message.
      throw new RuntimeException(String.format("%s does not implement %s",
          application.getClass().getCanonicalName(), HasActivityInjector.class.getCanonicalName()));
    }

    super.onCreate(savedInstanceState);

    // Lock to portrait on portrait-only configurations, unless in multi-window mode
    if (Build.VERSION.SDK_INT < 24 || !isInMultiWindowMode()) {
      if (getResources().getBoolean(R.bool.portrait_only) && (getRequestedOrientation()
          != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) && (getRequestedOrientation()
          != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) && (getRequestedOrientation()
          != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) && (getRequestedOrientation()
          != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
    }

    hasSavedState = (savedInstanceState != null);

    final int viewResourceId = getLayoutId();
    // setContentView both inflates the layout and installs it as the activity's content, returning
    // the typed binding.
    binding = DataBindingUtil.setContentView(this, viewResourceId);
    // With this activity as lifecycle owner, LiveData used in the layout updates the views only
    // while the activity is active.
    binding.setLifecycleOwner(this);

    // A view model that is already assigned is kept; otherwise createViewModel supplies one.
    viewModel = (viewModel == null) ? createViewModel() : viewModel;
    binding.setVariable(getVariableId(), viewModel);
    // This applies the view model to the views at once instead of on the next frame.
    binding.executePendingBindings();
    context = this;
    // The loading dialog is built last and uses this activity as its context.
    progressDialog = new ProgressDialog(context);
    progressDialog.setTitle(R.string.loading);
    progressDialog.setMessage(getString(R.string.please_wait));
  }

  public void showProgress() {
    // The call is skipped when the dialog is missing, the activity is going away, or the dialog is
    // already showing.
    if ((progressDialog != null) && !isFinishing() && !progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  public void dismissProgress() {
    // It is safe to call repeatedly, and onDestroy relies on that.
    if ((progressDialog != null) && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }
}
