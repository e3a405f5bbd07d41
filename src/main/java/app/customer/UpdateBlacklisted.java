/*
 * Immutable UiIntent under UpdateFlagBase holding one boolean, with value equality: two instances
 * are equal exactly when their value fields match, and hashCode and toString are derived from that
 * same field.
 */
package app.customer;

public final class UpdateBlacklisted extends UpdateFlagBase {
    public final boolean value;

    public UpdateBlacklisted(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateBlacklisted)) {
                return false;
            }
            if (this.value != ((UpdateBlacklisted) obj).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "UpdateBlacklisted(value=" + this.value + ")";
    }
}
