/*
 * Provider whose get returns, on every call and unchanged, the one object passed to the
 * constructor, including null.
 */
package injection.internal;

import javax.inject.Provider;

/**
 * A {@link Provider} which holds an instance.
 *
 */
public final class InstanceProvider implements Provider {
    public final Object instance;

    public InstanceProvider( Object instance) {
        this.instance = instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        return instance;
    }
}
