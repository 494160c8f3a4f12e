/*
 * Analytics contract of three calls, each taking a Context: set a user property, log a screen
 * view, log a category event.
 */
package analytics;

import android.content.Context;

public interface AnalyticsTracker {
  
  void setUserProperty(Context context,
    String name, String value);
  
  void logScreenView(Context context, String screenName);
  
  void logCategoryEvent(Context context,
    String category, String action);
}
