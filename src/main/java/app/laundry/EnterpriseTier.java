/*
 * DeliveryMethod subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class EnterpriseTier extends DeliveryMethod {
    public static final EnterpriseTier INSTANCE = new EnterpriseTier();
}
