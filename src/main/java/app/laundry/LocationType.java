/*
 * Abstract base for storage location kinds. Its final toString gives one of six codes, and
 * WarehouseTypeSerializer is attached through the annotation.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = WarehouseTypeSerializer.class)
public abstract class LocationType {
    /**
     * The Companion holds a RateSerializerProvider instance.
     */
    public static final RateSerializerProvider Companion = new RateSerializerProvider();

    public LocationType() { }

    @Override
    public final String toString() {
        // The first matching subclass wins; ReturnStorageLocation yields "return_storage" and
        // ProductionAreaType yields "production".
        if (this instanceof MainWarehouseType) {
            return "main";
        } else if (this instanceof OutletWarehouseType) {
            return "outlet";
        } else if (this instanceof TransitLocation) {
            return "transit";
        } else if (this instanceof ProductionAreaType) {
            return "production";
        } else if (this instanceof ReturnStorageLocation) {
            return "return_storage";
        } else if (this instanceof QuarantineLocation) {
            return "quarantine";
        } else {
            // Other subclasses throw here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
