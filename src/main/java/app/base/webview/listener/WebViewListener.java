package app.base.webview.listener;

/**
 * Listener a caller adds to a WebViewBuilder; ListenerRegistrar keeps the ones of a launched
 * builder under its instance id.
 */
public interface WebViewListener {
}
