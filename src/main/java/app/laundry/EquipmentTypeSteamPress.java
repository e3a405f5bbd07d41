package app.laundry;

public final class EquipmentTypeSteamPress extends ApplianceType {
    /**
     * Shared instance of this ApplianceType case; reuse it rather than constructing.
     */
    public static final EquipmentTypeSteamPress INSTANCE = new EquipmentTypeSteamPress();
    /** The same singleton under the name the equipment capacity view reads. */
    public static final EquipmentTypeSteamPress instance = INSTANCE;
}
