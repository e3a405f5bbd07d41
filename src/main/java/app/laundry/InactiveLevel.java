/*
 * ServiceLevel2 case; toString gives "inactive", while the shared constant's label reads
 * "Inactive".
 */
package app.laundry;

public final class InactiveLevel extends ServiceLevel2 {
    public InactiveLevel(String label) { super(label); }
    public static final InactiveLevel inactive = new InactiveLevel("Inactive");
}
