/*
 * Immutable UiIntent under UpdateEventFlagBase carrying a single boolean. equals compares class
 * and value, and hashCode is Boolean.hashCode(value), so two instances built with the same flag
 * work interchangeably as map keys or set members.
 */
package app.customer;

public final class UpdateDeliveryEligible extends UpdateEventFlagBase {
    public final boolean value;

    public UpdateDeliveryEligible(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise any non-instance, null included, fails the
        // instanceof check and returns false.
        if (this != obj) {
            if (!(obj instanceof UpdateDeliveryEligible)) {
                return false;
            }
            if (this.value != ((UpdateDeliveryEligible) obj).value) {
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
        return "UpdateDeliveryEligible(value=" + this.value + ")";
    }
}
