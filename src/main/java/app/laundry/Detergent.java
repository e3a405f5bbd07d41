/*
 * Singleton DeliveryStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class Detergent extends DeliveryStatus {

    public static final Detergent INSTANCE = new Detergent();
}
