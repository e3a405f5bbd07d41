/*
 * CourierType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class CourierTypeVariantOne extends CourierType {
    public static final CourierTypeVariantOne INSTANCE = new CourierTypeVariantOne();
}
