/*
 * Abstract base for appliance variants whose toString gives each listed subclass a fixed
 * snake_case name, for example "washing_machine" for EquipmentTypeWashingMachine. It throws
 * NoWhenBranchMatchedException for any subclass it does not list. Serialization uses
 * EquipmentTypeSerializer, with an EquipmentTypeCompanion held in Companion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = EquipmentTypeSerializer.class)
public abstract class ApplianceType {

    public static final EquipmentTypeCompanion Companion = new EquipmentTypeCompanion();

    /**
     * The name depends only on the runtime type, and the first instanceof match returns. An
     * unlisted subclass falls through to the throw, so adding a variant also means adding a branch
     * here.
     */
    @Override
    public final String toString() {
        ApplianceType applianceType = this;
        if (applianceType instanceof EquipmentTypeWashingMachine) {
            return "washing_machine";
        }
        if (applianceType instanceof DryerType) {
            return "dryer";
        }
        if (applianceType instanceof EquipmentTypeIron) {
            return "iron";
        }
        if (applianceType instanceof EquipmentTypeSteamPress) {
            return "steam_press";
        }
        if (applianceType instanceof DryCleanType) {
            return "dry_clean_machine";
        }
        if (applianceType instanceof EquipmentTypeWaterHeater) {
            return "water_heater";
        }
        if (applianceType instanceof ArchivedStatus) {
            return "air_conditioner";
        }
        if (applianceType instanceof EquipmentTypeScale) {
            return "scale";
        }
        if (applianceType instanceof EquipmentTypeOther) {
            return "other";
        }
        throw new NoWhenBranchMatchedException();
    }
}
