/*
 * Four status variants whose final toString picks a fixed lowercase code with an instanceof chain
 * checked in order. The class is bound to ServiceAreaStatusSerializer, and Companion holds a
 * ServiceAreaStatusSerializerProvider.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Serialized by ServiceAreaStatusSerializer; toString is final and depends only on the subclass.
 */
@Serializable(with = ServiceAreaStatusSerializer.class)
public abstract class AccountStatus {
    @Override
    public final String toString() {
        if (this instanceof ActiveServiceAreaStatus) {
            return "active";
        }
        // The codes come from these branches, not from the class names. For example,
        // PrimaryUnitType gives "inactive" and SecondaryUnitType gives "pending".
        if (this instanceof PrimaryUnitType) {
            return "inactive";
        }
        if (this instanceof SecondaryUnitType) {
            return "pending";
        }
        // A subclass that is not one of the four checked types reaches this throw instead of
        // getting a code.
        if (!(this instanceof SuspendedStatus)) {
            throw new NoWhenBranchMatchedException();
        }
        return "suspended";
    }

    public static final ServiceStatusSerializerProvider Companion = new ServiceStatusSerializerProvider();
}
