/*
 * Fixed at construction. AppRater's dialog reads goodRating to split high ratings from low ones
 * and sends every answer to listener.
 */
package app.support.rating.core;

/**
 * When the rating prompt is due and which rating counts as good.
 */
public class AppRaterConfig {
    public final int daysUntilPrompt;
    public final int launchesUntilPrompt;
    public final int goodRating;
    public final AppRaterListener listener;

    public AppRaterConfig(int daysUntilPrompt, int launchesUntilPrompt, int goodRating, AppRaterListener listener) {
        this.daysUntilPrompt = daysUntilPrompt;
        this.launchesUntilPrompt = launchesUntilPrompt;
        this.goodRating = goodRating;
        this.listener = listener;
    }
}
