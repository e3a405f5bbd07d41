/*
 * Singleton OutletType subtype, which OutletType.toString turns into "processing_center".
 */
package app.laundry;

public final class OutletTypeProcessingCenter extends OutletType {

    public static final OutletTypeProcessingCenter INSTANCE = new OutletTypeProcessingCenter();
}
