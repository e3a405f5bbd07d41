/*
 * ServiceOption case whose shared INSTANCE passes "Delivery" up to the ServiceOption constructor.
 */
package app.laundry;

public final class DeliveryOption extends ServiceOption {
    public static final DeliveryOption INSTANCE = new DeliveryOption("Delivery");

    public DeliveryOption(String s) {
        super(s);
    }
}
