/*
 * An empty class with no members; IapManager holds one static field of this type.
 */
package app.calendar.feature.lunar.localisation;

public class LocalisationPlaceholder {}
