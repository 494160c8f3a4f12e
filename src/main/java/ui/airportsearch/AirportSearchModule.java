/*
 * Empty class; it declares no fields, methods or bindings.
 */
package ui.airportsearch;

public class AirportSearchModule {}
