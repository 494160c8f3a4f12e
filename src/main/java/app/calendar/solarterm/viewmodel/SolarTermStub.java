/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package app.calendar.solarterm.viewmodel;

public class SolarTermStub {

}
