/*
 * Immutable UiIntent under UpdateFlagBase with a single boolean. Equality, hash and text form use
 * only that value, so two instances built from the same boolean are equal and hash alike.
 */
package app.customer;

public final class UpdateVip extends UpdateFlagBase {
    public final boolean value;

    public UpdateVip(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateVip)) {
                return false;
            }
            if (this.value != ((UpdateVip) obj).value) {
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
        return "UpdateVip(value=" + this.value + ")";
    }
}
