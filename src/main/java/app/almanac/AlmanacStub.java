/*
 * Empty class with no members; nothing in it runs.
 */
package app.almanac;

public class AlmanacStub {
}
