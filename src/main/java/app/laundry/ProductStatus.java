/*
 * Product states whose final toString returns "active", "inactive" or "discontinued" from three
 * instanceof checks. Companion points at the shared ProductStatusParser.INSTANCE rather than a new
 * object.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ProductStatusSerializer.class)
public abstract class ProductStatus {
    @Override
    public final String toString() {
        if (this instanceof PrimaryRecordType) {
            return "active";
        }
        // DiscontinuedItem maps to "inactive", while SecondaryRecordType below gets
        // "discontinued".
        if (this instanceof DiscontinuedItem) {
            return "inactive";
        }
        // Any fourth subclass throws NoWhenBranchMatchedException here.
        if (!(this instanceof SecondaryRecordType)) {
            throw new NoWhenBranchMatchedException();
        }
        return "discontinued";
    }

    public static final ProductStatusParser Companion = ProductStatusParser.INSTANCE;
}
