/*
 * UnitOfMeasure subtype whose shared BOX constant passes "Box" to the parent constructor.
 */
package app.laundry;

public final class BoxUnit extends UnitOfMeasure {

    public static final BoxUnit BOX = new BoxUnit("Box");

    public BoxUnit(String str) {
        super(str);
    }
}
