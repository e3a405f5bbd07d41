package app.laundry;

public final class EquipmentTypeScale extends ApplianceType {
    /**
     * This is the single shared instance of this ApplianceType case.
     */
    public static final EquipmentTypeScale INSTANCE = new EquipmentTypeScale();
    /** The same singleton under the name the equipment capacity view reads. */
    public static final EquipmentTypeScale instance = INSTANCE;
}
