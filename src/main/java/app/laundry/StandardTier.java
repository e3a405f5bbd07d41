/*
 * ServiceTier case whose INSTANCE stores the code "Standard", while its toString yields
 * "standard".
 */
package app.laundry;

public final class StandardTier extends ServiceTier {
    public static final StandardTier INSTANCE = new StandardTier("Standard");

    public StandardTier(String s) {
        super(s);
    }
}
