/*
 * A dialog that names the month being loaded and shows its progress, fed by EventBus events. show
 * creates it with year and month arguments; onCreate reads them and onCreateView builds the month
 * description. The fragment is subscribed only between onStart and onStop, and each event either
 * updates the bar or closes the dialog.
 */
package app.calendar.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog shown while the data of one month is being prepared. Progress arrives as
 * LoadingProgressBarEvent; an event with the bar turned off, or a full bar, closes the dialog.
 */
public class LoadingDialogFragment extends DialogFragment {

    /**
     * Used both to add the dialog and to look it up, which keeps at most one dialog showing.
     */
    public static final String TAG = "LoadingDlgFrgmnt";
    public static final String YEAR = "year";
    public static final String MONTH = "month";

    public ViewDataBinding binding;
    public LoadingViewModel viewModel = new LoadingViewModel();
    public int year;
    public int month;

    /**
     * Does nothing while a loading dialog is already showing. month is 1-based. requestCode is not
     * used.
     */
    public static void show(int requestCode, FragmentManager fragmentManager, int year, int month) {
        try {
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return;
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            LoadingDialogFragment fragment = new LoadingDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(YEAR, year);
            bundle.putInt(MONTH, month);
            fragment.setArguments(bundle);
            // show commits the transaction itself, so the caller needs no commit.
            fragment.show(fragmentTransaction, TAG);
        } catch (IllegalStateException e) {
            // An IllegalStateException, such as a transaction after the state is saved raises, is
            // printed and no dialog is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments year and month stay 0.
        if (args != null) {
            year = args.getInt(YEAR);
            month = args.getInt(MONTH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_loading, container, false);
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set so a lenient Calendar cannot roll into the next month: on the 31st, setting
        // month 2 would otherwise resolve to a day in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        // Calendar.MONTH counts from 0, while month counts from 1.
        calendar.set(Calendar.MONTH, month - 1);
        // The full month name and the four-digit year, in the device locale.
        viewModel.description.set(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
        TextView label = (TextView) binding.getRoot().findViewById(R.id.text_view_loading_label);
        label.setText(R.string.loading);
        binding.setVariable(1, viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked first because registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unregistered before super.onStop, so no event reaches a stopped dialog.
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadingProgressBarEvent event) {
        // For example, progress 100 of 100 closes the dialog, while progress 40 of 100 updates it.
        // A max of 0 never counts as full, so such events only update the bar until one turns it
        // off.
        if (!event.isDisplayProgressBar() || (event.getMaxValue() > 0 && event.getProgressValue() >= event.getMaxValue())) {
            // Allows state loss, so it works even after the activity's state is saved.
            dismissAllowingStateLoss();
            return;
        }
        viewModel.setProgress(event.getProgressValue(), event.getMaxValue());
    }
}
