/*
 * Shared UnitOfMeasure2 value; its inherited toString returns "pack".
 */
package app.laundry;

public final class PackUnit2 extends UnitOfMeasure2 {
    public static final PackUnit2 INSTANCE = new PackUnit2();
    public PackUnit2() { super(); }
}
