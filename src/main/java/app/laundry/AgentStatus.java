/*
 * Abstract status type serialized through AgentStatusSerializer. Its final toString tests
 * subclasses in order and returns a fixed code for the first match, so
 * ProviderInventoryCompanion.INSTANCE yields "suspended" at the third check.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AgentStatusSerializer.class)
public abstract class AgentStatus {
    public static final StockSerializerCompanion Companion = new StockSerializerCompanion();

    @Override
    public final String toString() {
        if (this instanceof CreateProductRequestSerializer) {
            return "pending";
        }
        if (this instanceof Opname) {
            return "active";
        }
        if (this instanceof ProviderInventoryCompanion) {
            return "suspended";
        }
        if (this instanceof AddonIntent) {
            return "inactive";
        }
        // Anything left that is not CreateProductCategoryRequestSerializer throws
        // NoWhenBranchMatchedException instead of returning a string.
        if (!(this instanceof CreateProductCategoryRequestSerializer)) {
            throw new NoWhenBranchMatchedException();
        }
        return "banned";
    }
}
