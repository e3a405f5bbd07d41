/*
 * Abstract base whose final toString turns each known subclass into a fixed lowercase code, such
 * as "under_maintenance" for OutletStatusUnderMaintenance. Serialization goes through
 * OutletStatusSerializer, named in the annotation.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = OutletStatusSerializer.class)
public abstract class AccountStatus2 {
    public static final AccountStatus2Companion Companion = new AccountStatus2Companion();

    public AccountStatus2() { }

    @Override
    public final String toString() {
        if (this instanceof PrimaryLocationType) {
            return "active";
        } else if (this instanceof OutletStatusInactive) {
            return "inactive";
        } else if (this instanceof OutletStatusUnderMaintenance) {
            return "under_maintenance";
        } else if (this instanceof SecondaryLocationType) {
            return "closed_permanently";
        } else {
            // Any subclass outside the four checks ends here, so a new subclass needs its own
            // branch or its toString throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
