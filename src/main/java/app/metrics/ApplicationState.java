package app.metrics;

/** Enumeration for different application states. */
public enum ApplicationState {

    /** Application state is not known. */
    UNKNOWN(-1),

    /** The application is in the foreground. */
    FOREGROUND(0),

    /** The application is in the background. */
    BACKGROUND(1);

    /**
     * Codes are -1 for unknown, 0 for foreground and 1 for background.
     */
    public int code;

    ApplicationState(int code) {
        this.code = code;
    }
}
