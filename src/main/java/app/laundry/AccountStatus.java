package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Serialized by ServiceStatusSerializer; toString is final and depends only on the subclass.
 */
@Serializable(with = ServiceStatusSerializer.class)
public abstract class AccountStatus {
    @Override
    public final String toString() {
        if (this instanceof AccountStatusActive) {
            return "active";
        }
        if (this instanceof AccountStatusInactive) {
            return "inactive";
        }
        if (this instanceof ActiveServiceAreaStatus) {
            return "pending";
        }
        // SuspendedStatus is the fallthrough case; any other subclass throws
        // NoWhenBranchMatchedException.
        if (!(this instanceof SuspendedStatus)) {
            throw new NoWhenBranchMatchedException();
        }
        return "suspended";
    }

    public static final AccountStatusCompanion Companion = new AccountStatusCompanion();
}
