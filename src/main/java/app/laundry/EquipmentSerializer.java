/*
 * Singleton PaymentMethod2 subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class EquipmentSerializer extends PaymentMethod2 {

    public static final EquipmentSerializer INSTANCE = new EquipmentSerializer();
}
