package injection.internal;

import javax.inject.Provider;

/**
 * A {@link Provider} that asks its delegate once, caches the result and guards the first call
 * with double-checked locking.
 */
public final class DoubleCheck implements Provider {

    /**
     * Marker meaning not yet computed, so that null can be cached as a real result.
     */
    public static final Object UNINITIALIZED = new Object();

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
        // Avoids wrapping twice, which would add a second lock and a second cache.
        if (provider instanceof DoubleCheck) {
            return provider;
        }

        return new DoubleCheck(provider);
    }

    public volatile Provider provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider provider) {
        this.provider = provider;
    }

    /**
     * If the delegate re-entered get() on this thread and already stored a value, a different
     * second result means a dependency cycle.
     */
    public static Object checkReentrant(Object result1, Object result2) {
        boolean badReentrantDependency = result1 != UNINITIALIZED && result1 != result2;
        if (badReentrantDependency) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + result1
                            + " & "
                            + result2
                            + ". This is likely due to a "
                            + "circular dependency.");
        }
        return result2;
    }

    @Override
    public Object get() {
        // A local variable is used to avoid a second volatile read if the field is already
        // initialized.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have finished initialising
                // in the meantime.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // The instance is read again because provider.get() may itself have set it
                    // re-entrantly.
                    instance = checkReentrant(instance, result);

                    /* Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC. */
                    provider = null;
                }
            }
        }
        return result;
    }
}
