/*
 * Wraps a callback so that a layout can bind its button to it.
 */
package app.ui.list.detail;

/**
 * Model of a list's action row (retry, load more): its button calls back into the list's owner.
 */
public class DetailAction {

    public final Callback callback;

    public DetailAction(Callback callback) {
        this.callback = callback;
    }

    /**
     * A listener overrides the calls it needs.
     */
    public interface Callback {
        /**
         * onButtonClick and onRetryClick both fall back to this method, so overriding it alone
         * handles either button; by default a click does nothing.
         */
        default void onAction() {
        }

        default void onButtonClick() {
            onAction();
        }

        default void onRetryClick() {
            onAction();
        }
    }
}
