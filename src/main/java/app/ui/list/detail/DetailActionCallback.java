package app.ui.list.detail;

/**
 * Action-row callbacks of a detail list; a listener overrides the ones it needs.
 */
public interface DetailActionCallback {

    default void onAction() {
    }

    default void onRetryClick() {
        onAction();
    }
}
