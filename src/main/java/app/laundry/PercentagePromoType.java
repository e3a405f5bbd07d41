/*
 * Singleton LikeRepository subtype, which the parent's toString maps to "percentage".
 */
package app.laundry;

public final class PercentagePromoType extends LikeRepository {

    public static final PercentagePromoType INSTANCE = new PercentagePromoType();
}
