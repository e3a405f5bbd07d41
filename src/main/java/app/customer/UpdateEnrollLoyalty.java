/*
 * Immutable UiIntent under UpdateFlagBase wrapping one boolean. Equality, hashing and the printed
 * form all depend only on that value, so instances created with equal flags compare equal.
 */
package app.customer;

public final class UpdateEnrollLoyalty extends UpdateFlagBase {
    public final boolean value;

    public UpdateEnrollLoyalty(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, then the type, then the boolean.
        if (this != obj) {
            if (!(obj instanceof UpdateEnrollLoyalty)) {
                return false;
            }
            if (this.value != ((UpdateEnrollLoyalty) obj).value) {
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
        return "UpdateEnrollLoyalty(value=" + this.value + ")";
    }
}
