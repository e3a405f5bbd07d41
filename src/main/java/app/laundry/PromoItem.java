/*
 * Singleton subtype of DeliveryStatus, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class PromoItem extends DeliveryStatus {
    public static final PromoItem INSTANCE = new PromoItem();
}
