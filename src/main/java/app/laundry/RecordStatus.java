/*
 * Abstract record status serialized through AccountStatusSerializer. Its toString returns
 * "active", "inactive" or "archived" according to the first matching subclass.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AccountStatusSerializer.class)
public abstract class RecordStatus {
    public static final RecordStatusCompanion Companion = new RecordStatusCompanion();

    @Override
    public final String toString() {
        if (this instanceof AccountStatusActive) {
            return "active";
        }
        if (this instanceof AccountStatusInactive) {
            return "inactive";
        }
        // Any subclass other than the three checked throws NoWhenBranchMatchedException.
        if (!(this instanceof AccountStatusArchived)) {
            throw new NoWhenBranchMatchedException();
        }
        return "archived";
    }
}
