/*
 * Implements both the profile callback and the attribute store as empty stubs: every method does
 * nothing, and no attributes are kept.
 */
package app.auth3;

import java.util.Map;

import attributes.AttributeStore;
import profile.ProfileCallback;

public final class NoOpProfileCallback implements ProfileCallback, AttributeStore {
    @Override // AttributeStore
    public void clear() {
    }

    @Override // AttributeStore
    public Map getAttributes() {
        // Returns null rather than an empty map, so callers must handle null.
        return null;
    }

    @Override // AttributeStore
    public void onAttributes(Map attrs) {
    }

    @Override // ProfileCallback
    public void onResult(int i, Object data) {
    }

    @Override // ProfileCallback
    public void onCompressed() {
    }
}
