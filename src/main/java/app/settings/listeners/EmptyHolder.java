/*
 * An empty class with no fields or methods.
 */
package app.settings.listeners;

public class EmptyHolder {
}
