/*
 * CustomerKind variant whose UD constant carries the code "Ud" and prints "ud".
 */
package app.laundry;

public final class CustomerKindUd extends CustomerKind {
    public static final CustomerKindUd UD = new CustomerKindUd("Ud");

    public CustomerKindUd(String str) {
        super(str);
    }
}
