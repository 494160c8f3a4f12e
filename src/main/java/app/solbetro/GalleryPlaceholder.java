/*
 * Empty class with no fields, methods or behavior.
 */
package app.solbetro;

public class GalleryPlaceholder
{
}
