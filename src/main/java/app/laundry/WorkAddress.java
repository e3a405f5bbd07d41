/*
 * Singleton AddressType case whose toString code is "work", reached through INSTANCE.
 */
package app.laundry;

public final class WorkAddress extends AddressType {
    public static final WorkAddress INSTANCE = new WorkAddress();
}
