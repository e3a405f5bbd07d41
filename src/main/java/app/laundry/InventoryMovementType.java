package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Serialized by MovementReasonSerializer; toString gives each of nine subclasses a fixed
 * snake_case code.
 */
@Serializable(with = MovementReasonSerializer.class)
public abstract class InventoryMovementType {
    @Override
    public final String toString() {
        if (this instanceof MovementPurchase) {
            return "purchase";
        }
        if (this instanceof MovementSale) {
            return "sale";
        }
        if (this instanceof MovementTransfer) {
            return "transfer";
        }
        if (this instanceof MovementAdjustment) {
            return "adjustment";
        }
        if (this instanceof MovementDamage) {
            return "damage";
        }
        if (this instanceof MovementExpiry) {
            return "expiry";
        }
        if (this instanceof MovementTheft) {
            return "theft";
        }
        if (this instanceof MovementCountVariance) {
            return "count_variance";
        }
        // Only MovementOther yields "other"; unlisted subclasses throw
        // NoWhenBranchMatchedException rather than mapping there.
        if (!(this instanceof MovementOther)) {
            throw new NoWhenBranchMatchedException();
        }
        return "other";
    }

    public static final InventoryMovementTypeCompanion Companion = new InventoryMovementTypeCompanion();
}
