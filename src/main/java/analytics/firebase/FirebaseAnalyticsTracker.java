/*
 * Sends the analytics calls to Firebase Analytics, getting the instance from the Context on each
 * call. Event names are the screen or action text with spaces turned into underscores, and that
 * same text is also sent as a parameter.
 */
package analytics.firebase;

import android.content.Context;
import android.os.Bundle;

import analytics.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsTracker implements AnalyticsTracker {
  
  @Override
  public void setUserProperty(Context context, String name, String value) {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    // The name and value are passed unchanged.
    firebaseAnalytics.setUserProperty(name, value);
  }
  
  @Override
  public void logScreenView(Context context, String screenName) {
    Bundle bundle = new Bundle();
    // For screen Home Page this logs event Home_Page with Category=Screen and value=Home_Page.
    bundle.putString("Category", "Screen");
    bundle.putString("value", screenName.replace(" ", "_"));
    FirebaseAnalytics.getInstance(context).logEvent(screenName.replace(" ", "_"), bundle);
  }
  
  @Override
  public void logCategoryEvent(Context context, String category, String action) {
    // Share actions are logged with a single "share" parameter
    if (category.toLowerCase().contains("share")
      || action.toLowerCase().contains("share")) {
      Bundle bundle = new Bundle();
      bundle.putString("share", action.replace(" ", "_"));
      FirebaseAnalytics.getInstance(context).logEvent(action.replace(" ", "_"), bundle);
    } else {
      Bundle bundle = new Bundle();
      // The category is sent as given, with its spaces kept.
      bundle.putString("Category", category);
      bundle.putString("value", action.replace(" ", "_"));
      FirebaseAnalytics.getInstance(context).logEvent(action.replace(" ", "_"), bundle);
    }
  }
}
