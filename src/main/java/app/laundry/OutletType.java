/*
 * Abstract base for outlet kinds. Its final toString maps six listed subclasses to fixed strings.
 * Serialization goes through OutletTypeSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = OutletTypeSerializer.class)
public abstract class OutletType {

    public static final AccessorFactory Companion = new AccessorFactory();

    /**
     * First match wins: OutletTypeProcessingCenter.INSTANCE returns "processing_center" on the
     * fourth check, and any unlisted subclass throws.
     */
    @Override
    public final String toString() {
        if (this instanceof ReviewItem) {
            return "main";
        }
        if (this instanceof GroupJSingleton) {
            return "branch";
        }
        if (this instanceof GroupJTSingleton) {
            return "collection_point";
        }
        if (this instanceof OutletTypeProcessingCenter) {
            return "processing_center";
        }
        if (this instanceof ReminderItem) {
            return "kiosk";
        }
        if (this instanceof OutletTypeMobile) {
            return "mobile";
        }
        throw new NoWhenBranchMatchedException();
    }
}
