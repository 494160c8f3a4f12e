/*
 * An empty class with no fields or methods.
 */
package app.solarterms.screen;

public class EmptyHolderTwo {
}
