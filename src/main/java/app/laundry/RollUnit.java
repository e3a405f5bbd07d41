/*
 * UnitOfMeasure variant whose ROLL constant holds the symbol "Roll" and prints "roll".
 */
package app.laundry;

public final class RollUnit extends UnitOfMeasure {
    public static final RollUnit ROLL = new RollUnit("Roll");

    public RollUnit(String str) {
        super(str);
    }
}
