package app.billing;

/**
 * Marker interface with no methods.
 */
public interface Registry {
}
