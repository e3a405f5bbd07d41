/*
 * CustomerKind variant whose PT constant carries the code "Pt" and prints "pt".
 */
package app.laundry;

public final class CustomerKindPt extends CustomerKind {
    public static final CustomerKindPt PT = new CustomerKindPt("Pt");

    public CustomerKindPt(String str) {
        super(str);
    }
}
