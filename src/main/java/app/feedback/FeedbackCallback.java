/*
 * Receives the feedback dialogs' outcomes: sent, sent with an address, errors and completion.
 */
package app.feedback;

public interface FeedbackCallback {
    void onSent();
    void onEmailSent(String senderEmail);
    void onError(Throwable error);
    void onFailure(Throwable error);
    void onComplete();
}
