/*
 * Declares a class with no fields, methods or behaviour of its own.
 */
package app.solnolix.ui;

public class EmptyPlaceholder {
}
