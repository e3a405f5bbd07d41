/*
 * Final AccountType subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class EquipmentLabels extends AccountType {
    public static final EquipmentLabels INSTANCE = new EquipmentLabels();
}
