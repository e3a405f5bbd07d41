/*
 * ServiceType subtype whose shared DELIVERY_ONLY constant passes "Delivery Only" to the parent
 * constructor.
 */
package app.laundry;

public final class DeliveryOnlyMethod extends ServiceType {

    public static final DeliveryOnlyMethod DELIVERY_ONLY = new DeliveryOnlyMethod("Delivery Only");

    public DeliveryOnlyMethod(String str) {
        super(str);
    }
}
