/*
 * UnitOfMeasure subtype whose shared BOTTLE constant passes "Bottle" to the parent constructor.
 */
package app.laundry;

public final class BottleUnit extends UnitOfMeasure {

    public static final BottleUnit BOTTLE = new BottleUnit("Bottle");

    public BottleUnit(String str) {
        super(str);
    }
}
