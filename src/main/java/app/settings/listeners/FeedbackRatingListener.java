/*
 * Handles the answers from the app rating dialog on the settings screen and logs each answer
 * through AdsManager.notifyAdOpened under the "Rating" category. A low rating opens a feedback
 * dialog that sends email using settings read from string resources. A good rating opens the store
 * page first and then logs the star count. Later and never only log the label of the chosen
 * button.
 */
package app.settings.listeners;

import android.content.Context;

import app.support.rating.core.AppRater;
import app.support.rating.core.AppRaterListener;
import app.ads.ui.AdsManager;
import app.feedback.FeedbackDialogs;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

/**
 * Rating dialog callbacks: onLowRating() asks for feedback by email, onGoodRating() opens the store page, onLater() and onNever()
 * only log the choice.
 */
public class FeedbackRatingListener implements AppRaterListener {
	public final SettingsActivity activity;

	public FeedbackRatingListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLowRating(final int rating) {
		AdsManager.notifyAdOpened(activity, "Rating", "Rated " + String.valueOf(rating) + " stars. Requesting for feedback.");
		Context context = SettingsActivity.getScreenContext(activity);
		final String sparkPostApiKey = activity.getString(R.string.sparkpost_api_key);
		final String sparkPostSenderEmail = activity.getString(R.string.sparkpost_sender_email);
		// The sender name is the app name followed by " User".
		final String sparkPostSenderName = activity.getString(R.string.app_name) + " User";
		final String sparkPostRecipientEmail = activity.getString(R.string.sparkpost_recipient_email);
		// The activity's feedbackCallback and progressDialog are passed along with the rating, so
		// the feedback dialog works with state owned by the settings screen.
		FeedbackDialogs.showRatingFeedbackDialog(context, sparkPostApiKey, sparkPostSenderEmail, sparkPostSenderName, sparkPostRecipientEmail, rating, activity.feedbackCallback, activity.progressDialog);
	}

	@Override
	public void onGoodRating(int rating) {
		// The store opens before the event is logged.
		AppRater.openPlayStore(SettingsActivity.getSettingsContext(activity));
		AdsManager.notifyAdOpened(activity, "Rating", "Rated " + String.valueOf(rating) + " stars. Navigating to Play Store.");
	}

	@Override
	public void onLater() {
		AdsManager.notifyAdOpened(activity, "Rating", "Cancel");
	}

	@Override
	public void onNever() {
		AdsManager.notifyAdOpened(activity, "Rating", "No, thanks");
	}
}
