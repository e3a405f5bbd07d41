/*
 * UnitOfMeasure variant whose SHEET constant holds the symbol "Sheet" and prints "sheet".
 */
package app.laundry;

public final class SheetUnit extends UnitOfMeasure {
    public static final SheetUnit SHEET = new SheetUnit("Sheet");

    public SheetUnit(String str) {
        super(str);
    }
}
