/*
 * ServiceOption subclass; WHITENING has label "Whitening" and code "whitening".
 */
package app.laundry;

public final class WhiteningOption extends ServiceOption {
    public static final WhiteningOption WHITENING = new WhiteningOption("Whitening");
    public WhiteningOption(String label) {
        super(label);
    }
}
