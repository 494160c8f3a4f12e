/*
 * Empty class with no fields or methods; it holds no state.
 */
package app.fentavel;

public class SchoolTermsPlaceholder {
}
