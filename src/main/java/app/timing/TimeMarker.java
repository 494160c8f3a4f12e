/*
 * Carries no state; its constructor reads the current time and keeps nothing.
 */
package app.timing;

public class TimeMarker {

    public TimeMarker(final String msg) {
        System.currentTimeMillis();
    }

}
