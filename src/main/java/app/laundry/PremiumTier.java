/*
 * DeliveryMethod subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class PremiumTier extends DeliveryMethod {
    public static final PremiumTier INSTANCE = new PremiumTier();
}
