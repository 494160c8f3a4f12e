package app.viewmodel;

import f.p.y;
import f.p.z;

/**
 * Returns one prebuilt instance instead of creating a new view model.
 */
public class InstanceViewModelFactory<V> implements z.b {

    public V value;

    public InstanceViewModelFactory(V value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends y> T a(Class<T> modelClass) {
        // Succeeds when the requested class is the stored value's class or a supertype of it;
        // every call returns the same object.
        if(modelClass.isAssignableFrom(value.getClass())) return (T) value;
        throw new IllegalArgumentException("Unknown class name");
    }
}
