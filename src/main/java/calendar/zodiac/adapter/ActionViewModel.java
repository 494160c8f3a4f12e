/*
 * Wraps one ActionCallback, whose only method is onAction, so a data-bound item can hold it.
 */
package calendar.zodiac.adapter;

public class ActionViewModel {

    public ActionCallback callback;

    public ActionViewModel (ActionCallback callback) {
        this.callback = callback;
    }

    public interface ActionCallback {
        void onAction();
    }
}
