/*
 * ServiceLevel2 case; toString gives "deprecated", while the shared constant's label reads
 * "Deprecated".
 */
package app.laundry;

public final class DeprecatedLevel extends ServiceLevel2 {
    public DeprecatedLevel(String label) { super(label); }
    public static final DeprecatedLevel deprecated = new DeprecatedLevel("Deprecated");
}
