/*
 * Abstract staff role serialized through StaffRoleSerializer, carrying a display label from its
 * subclass. Its toString ignores the label and returns one of nine fixed codes, "owner" through
 * "other", for the first subclass matched.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = StaffRoleSerializer.class)
public abstract class StaffRole {
    public static final PriceFactory Companion = new PriceFactory();
    /**
     * Set once by the subclass constructor; toString never reads it.
     */
    public final String label;

    public StaffRole(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        if (this instanceof OwnerRole) {
            return "owner";
        }
        if (this instanceof ManagerRole) {
            return "manager";
        }
        if (this instanceof CashierRole) {
            return "cashier";
        }
        if (this instanceof WasherRole) {
            return "washer";
        }
        if (this instanceof IronerRole) {
            return "ironer";
        }
        if (this instanceof PackerRole) {
            return "packer";
        }
        if (this instanceof DriverRole) {
            return "driver";
        }
        if (this instanceof CleanerRole) {
            return "cleaner";
        }
        // OtherRole is the last accepted subclass; a role class without a branch here throws
        // NoWhenBranchMatchedException.
        if (!(this instanceof OtherRole)) {
            throw new NoWhenBranchMatchedException();
        }
        return "other";
    }
}
