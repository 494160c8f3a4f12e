package app.calendar.settings.prefs;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAppVersionEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayLogoutEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRegionLabelEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRewardedAdsButtonEvent;
import com.velrobex.yunocalendar.model.Region;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.birthday.BirthdayDialogs;
import app.calendar.feature.lunar.localisation.IapManager;

/**
 * Displays Settings preference page.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
	/**
	 * Pref for theme settings.
	 */
	public Preference themePref;

	/**
	 * Pref for showing language settings.
	 */
	public Preference languagePref;

	/**
	 * Pref for changing calendar start day setting.
	 */
	public Preference startOfWeekPref;

	/**
	 * Pref for notification settings.
	 */
	public Preference notificationPref;

	/**
	 * Pref for events settings.
	 */
	public Preference eventsPref;

	/**
	 * Pref for region label settings.
	 */
	public Preference regionLabelPref;

	/**
	 * Pref for region settings.
	 */
	public Preference regionPref;

	/**
	 * Pref for font size settings.
	 */
	public Preference fontSizePref;

	/**
	 * Pref for birthday.
	 */
	public Preference birthdayPref;

	/**
	 * Pref for logging out.
	 */
	public Preference logoutPref;

	/**
	 * Pref for terms of use.
	 */
	public Preference termsPref;

	/**
	 * Pref for privacy policy.
	 */
	public Preference privacyPolicyPref;

	/**
	 * Pref for app rate.
	 */
	public Preference appRatePref;

	/**
	 * Pref for rewarded ads button.
	 */
	public Preference rewardedAdsPref;

	/**
	 * Pref for sending feedback.
	 */
	public Preference feedbackPref;

	/**
	 * Pref for sharing app.
	 */
	public Preference sharePref;

	/**
	 * Pref for notifications.
	 */
	public Preference notificationsPref;

	/**
	 * Pref for the about us page.
	 */
	public Preference aboutPref;

	/**
	 * For credits.
	 */
	public Preference creditsPref;

	/**
	 * App Version.
	 */
	public Preference appVersionPref;

	/**
	 * General category.
	 */
	public PreferenceCategory generalCategory;

	/**
	 * Birthday category.
	 */
	public PreferenceCategory birthdayCategory;

	/**
	 * Backup notes pref.
	 */
	public Preference backupNotesPref;

	/**
	 * Restore notes pref.
	 */
	public Preference restoreNotesPref;

	/**
	 * Logout category.
	 */
	public PreferenceCategory logoutCategory;

	/**
	 * Registers this fragment as the preference manager's tree-click and display-dialog callbacks and subscribes to the
	 * event bus once; the isRegistered check avoids a duplicate-registration error on repeated
	 * calls.
	 */
	@Override
	public void onStart() {
		super.onStart();

		PreferenceManager preferenceManager = this.getPreferenceManager();
		preferenceManager.setOnPreferenceTreeClickListener(this);
		preferenceManager.setOnDisplayPreferenceDialogListener(this);

		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Undoes the setup in onStart in reverse: unsubscribes first so no event reaches a stopping
	 * fragment, then clears the manager's callbacks so the manager holds no reference to this
	 * fragment.
	 */
	@Override
	public void onStop() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onStop();

		PreferenceManager preferenceManager = this.getPreferenceManager();
		preferenceManager.setOnPreferenceTreeClickListener(null);
		preferenceManager.setOnDisplayPreferenceDialogListener(null);
	}

	// region ================================================== Event bus ==============================================================

	/**
	 * Update birthday pref value when user changes birthday.
	 *
	 * @param updateSettingsScreenBirthdayEvent Event.
	 */
	@Subscribe
	public void onEvent(UpdateSettingsScreenBirthdayEvent updateSettingsScreenBirthdayEvent) {
		// Reformats the birthday from the host context each time the event arrives rather than
		// reading it from the event.
		this.birthdayPref.setSummary(BirthdayDialogs.formatBirthday(this.getActivity()));
	}

	/**
	 * Update region label pref value when user changes region label.
	 *
	 * @param updateSettingsScreenRegionLabelEvent Event.
	 */
	@Subscribe
	public void onEvent(UpdateSettingsScreenRegionLabelEvent updateSettingsScreenRegionLabelEvent) {
		Region selectedRegion = updateSettingsScreenRegionLabelEvent.getSelectedRegion();
		// The event's region must be non-null, since getName is called on it directly.
		this.regionLabelPref.setSummary(selectedRegion.getName(this.getActivity()));
	}

	/**
	 * Remove birthday and logout prefs when IAP is not available.
	 *
	 * @param updateSettingsScreenBirthdayLogoutEvent Event.
	 */
	@Subscribe
	public void onEvent(UpdateSettingsScreenBirthdayLogoutEvent updateSettingsScreenBirthdayLogoutEvent) {
		// When in-app purchases are unavailable, the birthday and logout entries are taken out of
		// their categories; when available, nothing changes.
		if (!IapManager.isIapAvailable(this.getActivity())) {
			Preference birthdayPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_birthday));
			Preference logoutPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_logout));

			// The null checks let this handler run more than once: after the first removal the
			// lookups no longer find the prefs.
			if (birthdayPref != null) {
				this.birthdayCategory.removePreference(birthdayPref);
			}

			if (logoutPref != null) {
				this.logoutCategory.removePreference(logoutPref);
			}
		}
	}

	/**
	 * Update app version.
	 *
	 * @param updateSettingsScreenAppVersionEvent Event.
	 */
	@Subscribe
	public void onEvent(UpdateSettingsScreenAppVersionEvent updateSettingsScreenAppVersionEvent) {
		this.appVersionPref.setSummary(updateSettingsScreenAppVersionEvent.getAppVersion());
	}

	/**
	 * Update rewarded ads button.
	 *
	 * @param updateSettingsScreenRewardedAdsButtonEvent Event.
	 */
	@Subscribe
	public void onEvent(UpdateSettingsScreenRewardedAdsButtonEvent updateSettingsScreenRewardedAdsButtonEvent) {
		// Title and enabled state both come from the event, so the button can be shown disabled
		// with a different label.
		this.rewardedAdsPref.setTitle(updateSettingsScreenRewardedAdsButtonEvent.getTitle());
		this.rewardedAdsPref.setEnabled(updateSettingsScreenRewardedAdsButtonEvent.isEnabled());
	}

	// endregion
}
