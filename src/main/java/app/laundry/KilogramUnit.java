/*
 * UnitOfMeasure case whose shared INSTANCE passes the short label "Kg" upward.
 */
package app.laundry;

public final class KilogramUnit extends UnitOfMeasure {
    public static final KilogramUnit INSTANCE = new KilogramUnit("Kg");

    public KilogramUnit(String s) {
        super(s);
    }
}
