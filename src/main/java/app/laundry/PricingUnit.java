/*
 * Sealed base type for pricing units with six permitted subclasses, serialized through
 * PriceUnitSerializer. The final toString maps each subclass to a lowercase code: PromoSubtype
 * gives "per_kg" and PackagingSubtype gives "flat_rate". The Companion field holds a
 * PayloadFactory.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PriceUnitSerializer.class)
public abstract sealed class PricingUnit permits PromoSubtype, PriceUnitPerPiece, PriceUnitPerSet, PriceUnitPerPair, PriceUnitPerSqm, PackagingSubtype {
    public static final PayloadFactory Companion = new PayloadFactory();

    /**
     * The permits list and these six branches must change together. Otherwise a newly permitted
     * subclass reaches the throw.
     */
    @Override
    public final String toString() {
        if (this instanceof PromoSubtype) {
            return "per_kg";
        }
        if (this instanceof PriceUnitPerPiece) {
            return "per_piece";
        }
        if (this instanceof PriceUnitPerSet) {
            return "per_set";
        }
        if (this instanceof PriceUnitPerPair) {
            return "per_pair";
        }
        if (this instanceof PriceUnitPerSqm) {
            return "per_sqm";
        }
        if (this instanceof PackagingSubtype) {
            return "flat_rate";
        }
        throw new NoWhenBranchMatchedException();
    }
}
