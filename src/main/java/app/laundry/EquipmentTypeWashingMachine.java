package app.laundry;

public final class EquipmentTypeWashingMachine extends ApplianceType {
    /**
     * Shared instance of this ApplianceType case; reuse it rather than constructing.
     */
    public static final EquipmentTypeWashingMachine INSTANCE = new EquipmentTypeWashingMachine();
    /** The same singleton under the name the equipment capacity view reads. */
    public static final EquipmentTypeWashingMachine instance = INSTANCE;
}
