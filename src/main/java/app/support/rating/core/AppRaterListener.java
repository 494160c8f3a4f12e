package app.support.rating.core;

/**
 * Answers of the rating prompt.
 */
public interface AppRaterListener {

    /**
     * Rated below the config's good rating: the caller asks what could be better.
     */
    void onLowRating(int stars);

    /**
     * Rated at or above the config's good rating: the caller sends the user to the store page.
     */
    void onGoodRating(int stars);

    /**
     * Asked to be reminded later.
     */
    void onLater();

    /**
     * Asked never to be prompted again.
     */
    void onNever();
}
