/*
 * Shared LaundryServiceType value with the label "Kiloan"; its toString returns "kiloan".
 */
package app.laundry;

public final class KiloanService2 extends LaundryServiceType {
    public static final KiloanService2 KILOAN = new KiloanService2("Kiloan");
    public KiloanService2(String label) { super(label); }
}
