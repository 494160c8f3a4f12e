/*
 * Lists the four combinations of bold and italic for the title font.
 */
package app.base.webview.style;

/**
 * Style of the web view screen's title font.
 */
public enum FontStyle {
    NORMAL,
    BOLD,
    ITALIC,
    BOLD_ITALIC
}
