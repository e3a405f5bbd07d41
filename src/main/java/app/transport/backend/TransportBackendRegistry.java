/*
 * Keeps one TransportBackend per name, built on demand by a factory looked up from that name and
 * then cached, so later calls with the same name get the same instance. Each new backend receives
 * a BackendContext built from the shared BackendConfig's context, its primary and secondary
 * clocks, and the requested name.
 */
package app.transport.backend;

import android.content.Context;

import app.receipt.BackendConfig;
import app.receipt.BackendFactoryProvider;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import time.Clock;

public final class TransportBackendRegistry {
    public final BackendConfig backendConfig;
    /**
     * Cache keyed by backend name; entries are added only by getOrCreateBackend, under this
     * object's lock.
     */
    public final HashMap backends;
    public final BackendFactoryProvider factories;

    public TransportBackendRegistry(Context context, BackendConfig backendConfig) {
        BackendFactoryProvider backendFactoryProvider = new BackendFactoryProvider(context, 6);
        this.backends = new HashMap();
        this.factories = backendFactoryProvider;
        this.backendConfig = backendConfig;
    }

    /**
     * Synchronized so two threads asking for the same name cannot both build and store a backend.
     * When no factory matches, it returns null without caching, so that name is looked up again on
     * every call. A null returned by create is stored, and containsKey then makes later calls
     * return that same null.
     */
    public final synchronized TransportBackend getOrCreateBackend(String str) {
        if (this.backends.containsKey(str)) {
            return (TransportBackend) this.backends.get(str);
        }
        CctBackendFactory factory = this.factories.findFactory(str);
        if (factory == null) {
            return null;
        }
        BackendConfig backendConfig = this.backendConfig;
        TransportBackend create = factory.create(new BackendContext((Context) backendConfig.context, (Clock) backendConfig.primaryClock, (Clock) backendConfig.secondaryClock, str));
        this.backends.put(str, create);
        return create;
    }
}
