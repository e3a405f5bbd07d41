/*
 * Singleton VehicleType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class Softener extends VehicleType {

    public static final Softener INSTANCE = new Softener();
}
