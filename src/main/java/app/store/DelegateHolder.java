package app.store;

import app.proto.encoder.OpenHelper;

/**
 * Exposes the open helper that an implementation wraps.
 */
public interface DelegateHolder {
    /**
     * The return type is the helper interface, so any implementation can be wrapped.
     */
    OpenHelper getDelegate();
}
