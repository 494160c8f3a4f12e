/*
 * ViewModel factory that always hands back the one instance it was given.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class InstanceViewModelFactory<V> implements ViewModelProvider.Factory {

    public V value;

    public InstanceViewModelFactory(V value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts the instance's own class or any supertype of it; any other requested class
        // throws IllegalArgumentException.
        if(modelClass.isAssignableFrom(value.getClass())) return (T) value;
        throw new IllegalArgumentException("Unknown class name");
    }
}
