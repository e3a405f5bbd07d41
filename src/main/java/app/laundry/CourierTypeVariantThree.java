/*
 * CourierType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class CourierTypeVariantThree extends CourierType {
    public static final CourierTypeVariantThree INSTANCE = new CourierTypeVariantThree();
}
