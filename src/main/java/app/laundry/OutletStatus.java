/*
 * Base for outlet states, serialized through WarehouseStatusSerializer; toString maps the four
 * listed subclasses to active, inactive, maintenance or closed.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = WarehouseStatusSerializer.class)
public abstract class OutletStatus {
    public static final OutletStatusCompanion Companion = new OutletStatusCompanion();

    @Override
    public final String toString() {
        if (this instanceof ActiveStatus) {
            return "active";
        }
        if (this instanceof InactiveStatus) {
            return "inactive";
        }
        if (this instanceof MaintenanceStatus) {
            return "maintenance";
        }
        if (this instanceof ClosedStatus) {
            return "closed";
        }
        // Unlisted subclasses end here with NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
