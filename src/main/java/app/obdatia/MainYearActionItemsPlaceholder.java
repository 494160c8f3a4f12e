/*
 * Empty class with no fields, methods or behavior.
 */
package app.obdatia;

public class MainYearActionItemsPlaceholder
{
}
