package app.laundry;

public final class EquipmentTypeScale extends ApplianceType {
    /**
     * This is the single shared instance of this ApplianceType case.
     */
    public static final EquipmentTypeScale INSTANCE = new EquipmentTypeScale();
}
