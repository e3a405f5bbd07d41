/*
 * DeliveryMethod subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class BasicTier extends DeliveryMethod {
    public static final BasicTier INSTANCE = new BasicTier();
}
