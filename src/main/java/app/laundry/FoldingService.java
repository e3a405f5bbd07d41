/*
 * ServiceOption subtype whose shared FOLDING instance passes the label "Folding" upward.
 */
package app.laundry;

public final class FoldingService extends ServiceOption {
    public static final FoldingService FOLDING = new FoldingService("Folding");

    public FoldingService(String label) {
        super(label);
    }
}
