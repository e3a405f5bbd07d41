/*
 * CourierType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class CourierTypeVariantTwo extends CourierType {
    public static final CourierTypeVariantTwo INSTANCE = new CourierTypeVariantTwo();
}
