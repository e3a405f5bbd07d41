/*
 * Shared EquipmentTypeOther instance, one ApplianceType case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class EquipmentTypeOther extends ApplianceType {
    public static final EquipmentTypeOther INSTANCE = new EquipmentTypeOther();
}
