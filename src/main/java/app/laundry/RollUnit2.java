/*
 * Shared UnitOfMeasure2 value; its inherited toString returns "roll".
 */
package app.laundry;

public final class RollUnit2 extends UnitOfMeasure2 {
    public static final RollUnit2 INSTANCE = new RollUnit2();
    public RollUnit2() { super(); }
}
