/*
 * ServiceType2 subtype whose shared KILOAN instance passes the value "Kiloan".
 */
package app.laundry;

public final class KiloanService extends ServiceType2 {
    public static final KiloanService KILOAN = new KiloanService("Kiloan");

    public KiloanService(String value) {
        super(value);
    }
}
