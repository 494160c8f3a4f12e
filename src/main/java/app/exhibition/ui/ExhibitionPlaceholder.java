/*
 * An empty class that declares no fields or methods.
 */
package app.exhibition.ui;

public class ExhibitionPlaceholder {

}
