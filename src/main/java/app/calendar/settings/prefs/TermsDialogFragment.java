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

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.TnCDialogEvent;

import org.greenrobot.eventbus.EventBus;

import app.billing.CalendarHelper;

/**
 * Displays terms of use dialog.
 *
 * <p> Dialog cannot be cancelled.
 */
public class TermsDialogFragment extends f.m.d.b {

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
			v2(false, false);
		}
	};

	/**
	 * The title is set on the dialog and cancelling is turned off both through the e0 flag and on
	 * the dialog itself, so back presses and outside taps cannot close it; only OK does.
	 */
	@Override
	public View B1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_fragment_tnc, container, false);
		this.i0.setTitle(this.T0().getString(R.string.terms_of_use));
		this.e0 = false;

		Dialog dialog = this.i0;
		if (dialog != null) {
			dialog.setCancelable(false);
		}

		return view;
	}

	@Override
	public void V1(View view, Bundle savedInstanceState) {
		this.context = this.T0();
		this.tncTextView = view.findViewById(R.id.text_view_tnc);
		this.privacyPolicyTextView = view.findViewById(R.id.text_view_privacy_policy);
		this.checkbox = view.findViewById(com.noelchew.sparkpostutil.library.R.id.checkbox);
		this.okButton = view.findViewById(R.id.button_ok);

		this.tncTextView.setOnClickListener(this.tncClickListener);
		this.privacyPolicyTextView.setOnClickListener(this.privacyPolicyClickListener);
		// OK is always enabled and the checkbox is looked up but never read, so acceptance does
		// not depend on ticking it.
		this.okButton.setEnabled(true);
		this.okButton.setOnClickListener(this.okClickListener);
	}
}
