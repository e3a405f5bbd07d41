/*
 * Abstract base for promo kinds. Its final toString maps six listed subclasses to fixed strings.
 * Serialization goes through PromoTypeSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PromoTypeSerializer.class)
public abstract class PromoType {

    public static final GroupSerializerHolder Companion = new GroupSerializerHolder();

    /**
     * Several of these strings, such as "percentage" and "cashback", also come from
     * LikeRepository.toString, so the text alone does not tell the two hierarchies apart.
     */
    @Override
    public final String toString() {
        if (this instanceof CancelledMatch) {
            return "percentage";
        }
        if (this instanceof ServiceTypeA) {
            return "fixed_amount";
        }
        if (this instanceof OutstandingMatch) {
            return "free_delivery";
        }
        if (this instanceof SuccessState) {
            return "free_pickup";
        }
        if (this instanceof GroupRFirst) {
            return "buy_x_get_y";
        }
        if (this instanceof GroupRRSingleton) {
            return "cashback";
        }
        throw new NoWhenBranchMatchedException();
    }
}
