package app.ui.base;

/**
 * UI feedback calls. Note the parameter order is message, title, while the base classes use title,
 * message.
 */
public interface MessageView {

  void showDialog(String message, String title);

  void showMessage(String message, String title);

  void openUrl(String url);

  void showError(Throwable error);

  void showToast(int msgResId);

  /**
   * A failed load, shown as showError shows it.
   */
  default void handleError(Throwable throwable) {
    showError(throwable);
  }
}
