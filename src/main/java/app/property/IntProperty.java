package app.property;

/**
 * A property of some type with a String name and a get and set method for integral values.
 *
 * @param <T> Some type
 */
public abstract class IntProperty<T> extends Property<T, Integer> {

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setIntValue(T object, int value);

    /**
     * Final, so subclasses write through setIntValue; a null Integer fails on unboxing.
     */
    @Override
    public final void set(T object, Integer value) {
        setIntValue(object, value);
    }
    
}
