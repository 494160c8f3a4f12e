/*
 * Base for data-bound fragments. onCreate injects the fragment and creates the view model,
 * onCreateView inflates the layout and makes the fragment its lifecycle owner, and onViewCreated
 * binds the view model and builds the loading dialog. From onStart to onStop the fragment listens
 * on the default EventBus, and each TimeMarker refreshes the view model. host is set when the
 * fragment attaches to a BindingActivity, and the toast and dialog helpers check isUnavailable
 * before using getActivity().
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.calendar.util.CalendarUtils;
import app.ads.ui.AdsManager;

import com.velrobex.southafricacalendar.R;
import app.timing.TimeMarker;

public abstract class BindingFragment<T extends ViewDataBinding, V extends BaseViewModel>
    extends Fragment {

  public View rootView;
  public T binding;
  public V viewModel;
  public BindingActivity host;
  public ProgressDialog progressDialog;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    // With the fragment as lifecycle owner, LiveData used in the layout updates the views only
    // while the fragment is active.
    binding.setLifecycleOwner(this);
    rootView = binding.getRoot();
    return rootView;
  }

  public boolean isUnavailable() {
    // True when getActivity() is null, destroyed or finishing, which guards every toast and dialog here.
    return (getActivity() == null) || getActivity().isDestroyed() || getActivity().isFinishing();
  }

  public void showDialog(String title, String message) {
    if (!isUnavailable()) {
      CalendarUtils.showMessageDialog(getActivity(), title, message);
    }
  }

  public void showMessage(String title, String message) {
    // This checks only for null, so unlike showDialog it still shows a dialog while the activity
    // is finishing.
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

  @Override public void onDetach() {
    super.onDetach();
  }

  @Subscribe
  public void onEvent(TimeMarker timeMarker) {
    // Refreshes the viewModel field that the layout is bound to.
    viewModel.refresh();
  }

  public abstract int getVariableId();

  public abstract int getLayoutId();

  public abstract V createViewModel();

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if ((context instanceof BindingActivity)) {
      // host stays null for any other kind of activity, so code that uses it must allow for that.
      this.host = (BindingActivity) context;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields are ready when createViewModel
    // runs.
    CalendarUtils.injectFragment(this);

    super.onCreate(savedInstanceState);

    // A fresh view model is created on each onCreate; it is bound to the layout later, in
    // onViewCreated.
    viewModel = createViewModel();

    setHasOptionsMenu(false);
  }

  @Override public void onStart() {
    super.onStart();
    // The check prevents a double registration when onStart runs again without a matching onStop.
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
    // The order of the lifecycle callbacks guarantees that both binding and viewModel are set
    // here.
    binding.setVariable(getVariableId(), viewModel);
    binding.executePendingBindings();
    // getActivity() must not be null here, or the dialog has no context.
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setTitle(R.string.loading);
    progressDialog.setMessage(getString(R.string.please_wait));
  }

  public void showError(Throwable error) {
    error.printStackTrace();
    AdsManager.notifyThrowable(error);
    // The cause's message takes priority over the error's own. When neither has a non-empty
    // message, the generic error_occurred toast is shown.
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
}
