/*
 * ServiceOption case whose shared INSTANCE passes "Dry Clean" up to the ServiceOption constructor.
 */
package app.laundry;

public final class DryCleanOption extends ServiceOption {
    public static final DryCleanOption INSTANCE = new DryCleanOption("Dry Clean");

    public DryCleanOption(String s) {
        super(s);
    }
}
