/*
 * Immutable UiIntent under UpdateFlagBase holding one boolean. Two instances are equal when their
 * values match, and hashCode comes from Boolean.hashCode, so equal instances also hash equally.
 */
package app.customer;

public final class UpdateFlagged extends UpdateFlagBase {
    public final boolean value;

    public UpdateFlagged(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateFlagged)) {
                return false;
            }
            // Only the boolean takes part in the comparison, because the class has no other state.
            if (this.value != ((UpdateFlagged) obj).value) {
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
        return "UpdateFlagged(value=" + this.value + ")";
    }
}
