/*
 * Base for data-bound dialog fragments. onCreate injects the fragment and creates the view model,
 * onCreateView inflates the layout from getLayoutId, and onViewCreated binds the view model under
 * getVariableId and builds the loading dialog, so the view model exists before the binding uses
 * it. The fragment listens on the default EventBus from onStart to onStop and refreshes the view
 * model on each TimeMarker. host holds the attaching BindingActivity until onDetach, and the
 * helpers that show things use getActivity() after checking isUnavailable.
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.calendar.util.CalendarUtils;
import app.ads.ui.AdsManager;

import com.velrobex.southafricacalendar.R;
import app.timing.TimeMarker;

public abstract class BindingDialogFragment<T extends ViewDataBinding, V extends BaseViewModel>
    extends DialogFragment {

  public View rootView;
  public T binding;
  public V viewModel;
  /**
   * This stays null when the fragment is attached to an activity that is not a BindingActivity.
   */
  public BindingActivity host;
  public ProgressDialog progressDialog;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToParent is false because the framework adds the returned root view, not the inflater.
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    rootView = binding.getRoot();
    return rootView;
  }

  public boolean isUnavailable() {
    // True when getActivity() is null, destroyed or finishing. UI helpers below check this before using
    // getActivity() as a context.
    return (getActivity() == null) || getActivity().isDestroyed() || getActivity().isFinishing();
  }

  public void showDialog(String title, String message) {
    if (!isUnavailable()) {
      CalendarUtils.showMessageDialog(getActivity(), title, message);
    }
  }

  public void showMessage(String title, String message) {
    // Checks only for null, so messages can still be shown while getActivity() is finishing.
    if (getActivity() != null) {
      CalendarUtils.showMessageDialog(getActivity(), title, message);
    }
  }

  public void openUrl(String url) {
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
      url = "http://" + url;
    }
    Intent viewUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    startActivity(viewUrlIntent);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Subscribe
  public void onEvent(TimeMarker timeMarker) {
    // viewModel is created in onCreate, which comes before onStart registers the fragment, so it
    // is set when events arrive.
    viewModel.refresh();
  }

  public abstract int getVariableId();

  public abstract int getLayoutId();

  public abstract V createViewModel();

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if ((context instanceof BindingActivity)) {
      this.host = (BindingActivity) context;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields exist before createViewModel runs
    // below.
    CalendarUtils.injectFragment(this);
    super.onCreate(savedInstanceState);

    // A new view model is created on every onCreate, including recreation after a configuration
    // change.
    viewModel = createViewModel();

    setHasOptionsMenu(false);
  }

  @Override public void onStart() {
    super.onStart();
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

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // The binding was inflated in onCreateView and viewModel was set in onCreate, so both exist by
    // this point.
    binding.setVariable(getVariableId(), viewModel);
    binding.executePendingBindings();
    // The fragment is attached when its view is created, so getActivity() supplies the dialog's
    // context.
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setTitle(R.string.loading);
    progressDialog.setMessage(getString(R.string.please_wait));
  }

  public void showConfirmDialog(String title, String message,
      DialogInterface.OnClickListener listener) {
    if (!isUnavailable()) {
      Context context = getActivity();
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(title);
      builder.setMessage(message);
      // setCancelable(false) means the positive button is the only way to close the dialog. The
      // listener passed in is attached to it.
      builder.setCancelable(false);
      builder.setPositiveButton(R.string.ok, listener);
      AlertDialog d = builder.show();

      // Tint the dialog buttons with the theme's accent color
      TypedValue typedValue = new TypedValue();
      Resources.Theme theme = context.getTheme();
      // With resolveRefs true, theme references are followed, so data holds the final colorAccent
      // value.
      theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
      int color = typedValue.data;

      d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
      d.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }
  }

  public void showError(Throwable error) {
    error.printStackTrace();
    AdsManager.notifyThrowable(error);
    // The cause's message takes priority over the error's own. When neither has a non-empty
    // message, the generic error_occurred toast is shown instead.
    if (error.getCause() != null && !TextUtils.isEmpty(error.getCause().getMessage())) {
      final String msg = error.getCause().getMessage();
      if (!isUnavailable()) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
      }
    } else if (!TextUtils.isEmpty(error.getMessage())) {
      final String msg = error.getMessage();
      if (!isUnavailable()) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
      }
    } else {
      showToast(R.string.error_occurred);
    }
  }

  public void showToast(int msgResId) {
    if (!isUnavailable()) {
      Toast.makeText(getActivity(), msgResId, Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onDetach() {
    // Clearing host on detach stops the fragment from holding on to the activity after it leaves
    // it.
    host = null;
    super.onDetach();
  }
}
