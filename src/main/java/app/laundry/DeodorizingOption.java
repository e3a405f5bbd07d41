/*
 * ServiceOption case whose shared INSTANCE passes "Deodorizing" up to the ServiceOption
 * constructor.
 */
package app.laundry;

public final class DeodorizingOption extends ServiceOption {
    public static final DeodorizingOption INSTANCE = new DeodorizingOption("Deodorizing");

    public DeodorizingOption(String s) {
        super(s);
    }
}
