/*
 * Wraps a Provider so that, after the first completed get, the stored value is returned without
 * calling the provider again. wrap primes the instance field with a shared sentinel before
 * returning the wrapper. get takes the lock only while that sentinel is still present.
 */
package app.di2;

import zb.a_2;

// Caches the first value returned by the wrapped provider, using double-checked locking.
public final class MemoizedProvider implements a_2 {
    public volatile Object instance;
    public volatile Provider provider;
    /**
     * Because the sentinel is a unique object, a provider result of null is stored and returned
     * like any other value.
     */
    public static final Object uninitialized = new Object();

    public static a_2 wrap(Provider provider) {
        if ((Object) provider instanceof MemoizedProvider) {
            return provider;
        } else {
            MemoizedProvider memoized = new MemoizedProvider();
            memoized.instance = uninitialized;
            memoized.provider = provider;
            return memoized;
        }
    }

    @Override
    public Object get() {
        Object tmpInstance = this.instance;
        if (tmpInstance == uninitialized) {
            synchronized (this) {
                // Re-read under the lock so that a thread that waited does not call the provider
                // again after another thread has already stored a value.
                tmpInstance = this.instance;
                if (tmpInstance == uninitialized) {
                    tmpInstance = this.provider.get();
                    // Java locks are reentrant, so if provider.get() calls back into this get on
                    // the same thread, the inner call stores a value first. The outer call then
                    // throws only when its own result is a different object.
                    if (this.instance != uninitialized && this.instance != tmpInstance) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + this.instance + " & " + tmpInstance
                                        + ". This is likely due to a circular dependency."
                        );
                    }
                    this.instance = tmpInstance;
                    // The provider is dropped once a value is stored; later calls never reach it
                    // because instance no longer holds the sentinel.
                    this.provider = null;
                }
            }
            return tmpInstance;
        } else {
            return tmpInstance;
        }
    }
}
