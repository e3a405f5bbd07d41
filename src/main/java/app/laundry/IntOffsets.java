/*
 * CustomerKind subtype whose shared CV instance carries the label "Cv".
 */
package app.laundry;

public final class IntOffsets extends CustomerKind {
    public static final IntOffsets CV = new IntOffsets("Cv");

    public IntOffsets(String label) {
        super(label);
    }
}
