package data;

/**
 * Result of consuming a purchase; only a failure has to be handled.
 */
public interface ChangeListener {

  default void onConsumeSuccess() {
  }

  void onFailure(Throwable e);
}
