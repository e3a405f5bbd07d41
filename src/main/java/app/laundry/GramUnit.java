/*
 * UnitOfMeasure case whose shared INSTANCE passes the short label "G" upward.
 */
package app.laundry;

public final class GramUnit extends UnitOfMeasure {
    public static final GramUnit INSTANCE = new GramUnit("G");

    public GramUnit(String s) {
        super(s);
    }
}
