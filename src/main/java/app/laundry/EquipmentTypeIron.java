package app.laundry;

public final class EquipmentTypeIron extends ApplianceType {
    /**
     * This is the single shared instance of this ApplianceType case.
     */
    public static final EquipmentTypeIron INSTANCE = new EquipmentTypeIron();
    /** The same singleton under the name the equipment capacity view reads. */
    public static final EquipmentTypeIron instance = INSTANCE;
}
