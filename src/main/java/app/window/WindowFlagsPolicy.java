/*
 * Keeps one boolean read from bit 4 of an integer mask, compared by value. equals looks at that
 * boolean only, and hashCode mixes it with constant terms, so equal objects get equal hashes.
 */
package app.window;

import app.ui.screens2.ErrorFactory;

import util.IntHashHelper;

public final class WindowFlagsPolicy {
    public final boolean secure;

    public WindowFlagsPolicy(int mask) {
        // Only bit 4 counts: mask 5 (4 + 1) yields true, mask 3 yields false, and all other bits
        // are dropped.
        boolean secure = (mask & 4) != 0;
        this.secure = secure;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WindowFlagsPolicy)) {
            return false;
        }
        WindowFlagsPolicy other = (WindowFlagsPolicy) object;
        return this.secure == other.secure;
    }

    @Override
    public final int hashCode() {
        // Every input except secure is a constant, so the hash varies only with secure, in step
        // with equals.
        return Boolean.hashCode(true) + ErrorFactory.combineHash(
                (IntHashHelper.hash(1) + ErrorFactory.combineHash(Boolean.hashCode(true) * 31, true, 31)) * 31,
                this.secure, 31);
    }
}
