/*
 * Base for audience values, serialized through TargetAudienceSerializer; toString turns each of
 * the five listed subclasses into its lowercase code, and Companion holds an
 * AudienceTypeCompanion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = TargetAudienceSerializer.class)
public abstract class AudienceType {
    public static final AudienceTypeCompanion Companion = new AudienceTypeCompanion();

    /**
     * Checks run top to bottom and the first match returns, so a ReturningAudience prints
     * returning.
     */
    @Override
    public final String toString() {
        if (this instanceof AudienceTypeDefault) {
            return "all";
        }
        if (this instanceof AudienceTypeVariantOne) {
            return "customers";
        }
        if (this instanceof AudienceTypeVariantThree) {
            return "providers";
        }
        if (this instanceof AudienceTypeVariantTwo) {
            return "new_users";
        }
        if (this instanceof ReturningAudience) {
            return "returning";
        }
        // A subclass not listed above ends here with NoWhenBranchMatchedException instead of a
        // code.
        throw new NoWhenBranchMatchedException();
    }
}
