package app.property;

/**
 * A property of some type with a String name and a get and set method for float values.
 *
 * @param <T> Some type
 */
public abstract class FloatProperty<T> extends Property<T, Float> {

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    public abstract void setFloatValue(T object, float value);

    @Override
    public void set(T object, Float value) {
        // Unboxing means a null Float throws NullPointerException before setFloatValue runs.
        setFloatValue(object, value);
    }

}
