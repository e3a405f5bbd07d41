/*
 * DeliveryMethod variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class ExpressDelivery extends DeliveryMethod {
    public static final ExpressDelivery INSTANCE = new ExpressDelivery();
}
