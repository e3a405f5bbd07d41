/*
 * Singleton OutletType subtype, which OutletType.toString turns into "mobile".
 */
package app.laundry;

public final class OutletTypeMobile extends OutletType {

    public static final OutletTypeMobile INSTANCE = new OutletTypeMobile();
}
