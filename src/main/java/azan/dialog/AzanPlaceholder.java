/*
 * An empty class with only a public no-argument constructor.
 */
package azan.dialog;

public class AzanPlaceholder {

    public AzanPlaceholder() {
    }
}
