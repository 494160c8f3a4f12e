package app.calendar.settings.prefs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.TnCDialogEvent;

import org.greenrobot.eventbus.EventBus;

import app.billing.CalendarHelper;

/**
 * Displays terms of use dialog.
 *
 * <p> Dialog cannot be cancelled.
 */
public class TermsDialogFragment extends DialogFragment {

	/**
	 * Context.
	 */
	public Context context;

	/**
	 * Checkbox field.
	 */
	public CheckBox checkbox;

	/**
	 * Terms of use text view.
	 */
	public TextView tncTextView;

	/**
	 * Privacy policy text view.
	 */
	public TextView privacyPolicyTextView;

	/**
	 * OK button.
	 */
	public Button okButton;

	public View.OnClickListener tncClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CalendarHelper.openTermsOfUse(TermsDialogFragment.this.context);
		}
	};

	public View.OnClickListener privacyPolicyClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CalendarHelper.openPrivacyPolicy(TermsDialogFragment.this.context);
		}
	};

	/**
	 * Posts acceptance before closing the dialog, so subscribers learn of it even though the
	 * dialog is dismissed right after.
	 */
	public View.OnClickListener okClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			EventBus.getDefault().post(new TnCDialogEvent(true));
			dismiss();
		}
	};

	/**
	 * The title is set on the dialog and cancelling is turned off both through setCancelable and on
	 * the dialog itself, so back presses and outside taps cannot close it; only OK does.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_fragment_tnc, container, false);
		this.getDialog().setTitle(this.getActivity().getString(R.string.terms_of_use));
		this.setCancelable(false);

		Dialog dialog = this.getDialog();
		if (dialog != null) {
			dialog.setCancelable(false);
		}

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		this.context = this.getActivity();
		this.tncTextView = view.findViewById(R.id.text_view_tnc);
		this.privacyPolicyTextView = view.findViewById(R.id.text_view_privacy_policy);
		this.checkbox = view.findViewById(R.id.checkbox);
		this.okButton = view.findViewById(R.id.button_ok);

		this.tncTextView.setOnClickListener(this.tncClickListener);
		this.privacyPolicyTextView.setOnClickListener(this.privacyPolicyClickListener);
		// OK is always enabled and the checkbox is looked up but never read, so acceptance does
		// not depend on ticking it.
		this.okButton.setEnabled(true);
		this.okButton.setOnClickListener(this.okClickListener);
	}
}
