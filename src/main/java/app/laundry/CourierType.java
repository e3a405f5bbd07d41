/*
 * Base for courier kinds, serialized through AgentTypeSerializer; toString maps the three listed
 * subclasses to freelance, dedicated or platform.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AgentTypeSerializer.class)
public abstract class CourierType {
    public static final ServiceFailure Companion = new ServiceFailure();

    @Override
    public final String toString() {
        if (this instanceof CourierTypeVariantOne) {
            return "freelance";
        }
        if (this instanceof CourierTypeVariantThree) {
            return "dedicated";
        }
        if (this instanceof CourierTypeVariantTwo) {
            return "platform";
        }
        // Subclasses absent from the checks above throw NoWhenBranchMatchedException here.
        throw new NoWhenBranchMatchedException();
    }
}
