/*
 * Base for order service kinds, serialized through OrderTypeSerializer; each instance stores a
 * value string, while toString maps six listed subclasses to kiloan, satuan, dry_clean, express,
 * same_day or specialty.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = OrderTypeSerializer.class)
public abstract class ServiceType2 {
    public static final ServiceType2Companion Companion = new ServiceType2Companion();
    /**
     * Set once by the constructor; toString never reads it, so the printed code and this value can
     * differ.
     */
    public final String value;

    public ServiceType2(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        if (this instanceof KiloanService) {
            return "kiloan";
        }
        if (this instanceof SatuanServiceType) {
            return "satuan";
        }
        if (this instanceof DryCleanService) {
            return "dry_clean";
        }
        if (this instanceof ExpressService2) {
            return "express";
        }
        if (this instanceof SameDayServiceType) {
            return "same_day";
        }
        if (this instanceof SpecialtyServiceType) {
            return "specialty";
        }
        // Unlisted subclasses throw NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
