/*
 * Stock movement reasons whose final toString walks nine instanceof checks in order and returns a
 * lowercase code, from "purchase" through "count_variance" and "other". The type is serialized by
 * MovementReasonSerializer, and Companion holds an InventoryMovementTypeCompanion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = MovementReasonSerializer.class)
public abstract class InventoryMovementType {
    @Override
    public final String toString() {
        // The first matching check wins. A class that extended both an earlier and a later listed
        // type would get the earlier code.
        if (this instanceof PurchaseMovement) {
            return "purchase";
        }
        // InventoryMovementOption maps to "sale". PrimaryTag, SecondaryTag and TertiaryTag below
        // give "transfer", "adjustment" and "theft".
        if (this instanceof InventoryMovementOption) {
            return "sale";
        }
        if (this instanceof PrimaryTag) {
            return "transfer";
        }
        if (this instanceof SecondaryTag) {
            return "adjustment";
        }
        if (this instanceof DamageMovement) {
            return "damage";
        }
        if (this instanceof ExpiryMovement) {
            return "expiry";
        }
        if (this instanceof TertiaryTag) {
            return "theft";
        }
        if (this instanceof CountVarianceMovement) {
            return "count_variance";
        }
        // Only OtherMovement yields "other"; unlisted subclasses throw
        // NoWhenBranchMatchedException rather than mapping there.
        if (!(this instanceof OtherMovement)) {
            throw new NoWhenBranchMatchedException();
        }
        return "other";
    }

    public static final InventoryMovementTypeCompanion Companion = new InventoryMovementTypeCompanion();
}
