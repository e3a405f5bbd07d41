/*
 * UnitOfMeasure case whose shared INSTANCE passes "Gallon" to the UnitOfMeasure constructor.
 */
package app.laundry;

public final class GallonUnit extends UnitOfMeasure {
    public static final GallonUnit INSTANCE = new GallonUnit("Gallon");

    public GallonUnit(String s) {
        super(s);
    }
}
