package app.calendar.settings.prefs;

import android.os.Bundle;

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

import app.billing.CalendarHelper;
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
	 * Builds the page from R.xml.settings_preference, keeps the prefs the event handlers update and
	 * gives each clickable pref its listener.
	 */
	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		this.setPreferencesFromResource(R.xml.settings_preference, rootKey);

		this.generalCategory = this.findPreference(this.getString(R.string.key_pref_settings_screen_category_general));
		this.birthdayCategory = this.findPreference(this.getString(R.string.key_pref_settings_screen_category_birthday));
		this.logoutCategory = this.findPreference(this.getString(R.string.key_pref_settings_screen_category_logout));

		this.themePref = this.findPreference(this.getString(R.string.key_pref_settings_screen_theme));
		this.languagePref = this.findPreference(this.getString(R.string.key_pref_settings_screen_language));
		// One pref picks the region and shows the selected one as its summary.
		this.regionPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_region));
		this.regionLabelPref = this.regionPref;
		this.startOfWeekPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_calendar));
		this.eventsPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_home_screen));
		this.notificationPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_reminder));
		this.birthdayPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_birthday));
		this.logoutPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_logout));
		this.backupNotesPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_backup_notes));
		this.restoreNotesPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_restore_notes));
		this.rewardedAdsPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_remove_ads));
		this.appRatePref = this.findPreference(this.getString(R.string.key_pref_settings_screen_rate));
		this.feedbackPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_feedback));
		this.sharePref = this.findPreference(this.getString(R.string.key_pref_settings_screen_share));
		this.aboutPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_contact_us));
		Preference moreAppsPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_more_apps));
		this.termsPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_terms_of_use));
		this.privacyPolicyPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_privacy_policy));
		this.creditsPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_credits));
		this.appVersionPref = this.findPreference(this.getString(R.string.key_pref_settings_screen_app_version));

		this.languagePref.setSummary(CalendarHelper.getLanguageName(this.getActivity(), CalendarHelper.getPreferredLanguage(this.getActivity())));
		Region savedRegion = CalendarHelper.getSavedRegion(this.getActivity());
		if (savedRegion != null) {
			this.regionLabelPref.setSummary(savedRegion.getName(this.getActivity()));
		}
		this.birthdayPref.setSummary(BirthdayDialogs.formatBirthday(this.getActivity()));
		try {
			this.appVersionPref.setSummary(this.getActivity().getPackageManager().getPackageInfo(this.getActivity().getPackageName(), 0).versionName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.themePref.setOnPreferenceClickListener(new ThemeClickListener(this));
		this.languagePref.setOnPreferenceClickListener(new LanguageClickListener(this));
		this.regionPref.setOnPreferenceClickListener(new RegionClickListener(this));
		this.startOfWeekPref.setOnPreferenceClickListener(new CalendarSettingsClickListener(this));
		this.eventsPref.setOnPreferenceClickListener(new HomeScreenSettingsClickListener(this));
		this.notificationPref.setOnPreferenceClickListener(new ReminderSettingsClickListener(this));
		this.birthdayPref.setOnPreferenceClickListener(new BirthdayClickListener(this));
		this.logoutPref.setOnPreferenceClickListener(new LogoutClickListener(this));
		this.backupNotesPref.setOnPreferenceClickListener(new BackupNotesClickListener(this));
		this.restoreNotesPref.setOnPreferenceClickListener(new RestoreNotesClickListener(this));
		this.rewardedAdsPref.setOnPreferenceClickListener(new RemoveAdsClickListener(this));
		this.appRatePref.setOnPreferenceClickListener(new RateUsClickListener(this));
		this.feedbackPref.setOnPreferenceClickListener(new FeedbackClickListener(this));
		this.sharePref.setOnPreferenceClickListener(new ShareClickListener(this));
		this.aboutPref.setOnPreferenceClickListener(new ContactUsClickListener(this));
		moreAppsPref.setOnPreferenceClickListener(new MoreAppsClickListener(this));
		this.termsPref.setOnPreferenceClickListener(new TermsOfUseClickListener(this));
		this.privacyPolicyPref.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));
		this.creditsPref.setOnPreferenceClickListener(new CreditsClickListener(this));
		this.appVersionPref.setOnPreferenceClickListener(new AppVersionClickListener(this));
	}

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
