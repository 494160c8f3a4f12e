package app.property;

/**
 * A typed property with a name and a get and set method.
 *
 * @param <T> Some type
 * @param <V> Property value type
 */
public abstract class Property<T, V> {
    public final String name;

    /**
     * The type argument is not stored; it only fixes V at the call site.
     */
    public Property(Class<V> type, String name) {
        this.name = name;
    }

    public abstract V get(T object);

    public void set(T object, V value) {
        throw new UnsupportedOperationException("Property " + name + " is read-only");
    }
}
