/*
 * Abstract base for laundry service kinds, each with a display label and a fixed code from
 * toString. PreferredServiceTypeSerializer handles serialization through the annotation.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PreferredServiceTypeSerializer.class)
public abstract class LaundryServiceType {
    public static final PreferredServiceTypeCompanion Companion = new PreferredServiceTypeCompanion();

    /**
     * Display text such as "Kiloan"; toString never reads it and returns "kiloan" for
     * KiloanService2 instead.
     */
    public final String label;

    public LaundryServiceType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        if (this instanceof KiloanService2) {
            return "kiloan";
        } else if (this instanceof SatuanService) {
            return "satuan";
        } else if (this instanceof ExpressService3) {
            return "express";
        } else if (this instanceof DryCleanService2) {
            return "dry_clean";
        } else {
            // Unlisted subclasses throw.
            throw new NoWhenBranchMatchedException();
        }
    }
}
