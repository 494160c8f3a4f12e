package data;

/**
 * Result of the purchase flow.
 */
public interface ResponseHandler {

  void onPurchaseSucceeded();

  void onPurchaseFailed(Throwable e);
}
