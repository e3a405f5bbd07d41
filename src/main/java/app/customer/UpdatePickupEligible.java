/*
 * Immutable UiIntent under UpdateEventFlagBase storing one boolean. It has value semantics: equals
 * checks the type and then the flag, hashCode is Boolean.hashCode of the flag, and toString prints
 * it.
 */
package app.customer;

public final class UpdatePickupEligible extends UpdateEventFlagBase {
    public final boolean value;

    public UpdatePickupEligible(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdatePickupEligible)) {
                return false;
            }
            // Instances that differ only in their flag compare unequal.
            if (this.value != ((UpdatePickupEligible) obj).value) {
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
        return "UpdatePickupEligible(value=" + this.value + ")";
    }
}
