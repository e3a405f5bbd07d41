/*
 * Abstract base for status variants whose toString maps eight listed subclasses to status words,
 * running from "draft" and "counting" through "posted" and "cancelled". It throws
 * NoWhenBranchMatchedException for any other subclass. AdjustmentStatusSerializer handles
 * serialization, and a HoldSerializerCompanion is kept in Companion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AdjustmentStatusSerializer.class)
public abstract class InvoiceStatus2 {

    public static final HoldSerializerCompanion Companion = new HoldSerializerCompanion();

    /**
     * Only the runtime type matters, and the first match returns. The fourth check, for example,
     * sends CreateEquipmentRequest instances to "pending_approval".
     */
    @Override
    public final String toString() {
        InvoiceStatus2 invoiceStatus2 = this;
        if (invoiceStatus2 instanceof Customer2) {
            return "draft";
        }
        if (invoiceStatus2 instanceof ConfirmStaffIntent) {
            return "counting";
        }
        if (invoiceStatus2 instanceof CreateDeliveryRequestSerializer) {
            return "verified";
        }
        if (invoiceStatus2 instanceof CreateEquipmentRequest) {
            return "pending_approval";
        }
        if (invoiceStatus2 instanceof CreateEquipmentRequestSerializer) {
            return "approved";
        }
        if (invoiceStatus2 instanceof FormEvent) {
            return "rejected";
        }
        if (invoiceStatus2 instanceof OrderItem) {
            return "posted";
        }
        if (invoiceStatus2 instanceof OrderItemSerializer) {
            return "cancelled";
        }
        throw new NoWhenBranchMatchedException();
    }
}
