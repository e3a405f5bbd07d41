package app.laundry;

public final class EquipmentTypeWaterHeater extends ApplianceType {
    /**
     * Shared instance of this ApplianceType case; reuse it rather than constructing.
     */
    public static final EquipmentTypeWaterHeater INSTANCE = new EquipmentTypeWaterHeater();
    /** The same singleton under the name the equipment capacity view reads. */
    public static final EquipmentTypeWaterHeater instance = INSTANCE;
}
