/*
 * Empty class with no members; nothing in it runs.
 */
package app.almanac.details;

public class AlmanacDetailsStub {
}
