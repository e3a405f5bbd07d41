/*
 * Shared UnitOfMeasure2 value; its inherited toString returns "pieces".
 */
package app.laundry;

public final class PiecesUnit extends UnitOfMeasure2 {
    public static final PiecesUnit INSTANCE = new PiecesUnit();
    public PiecesUnit() { super(); }
}
