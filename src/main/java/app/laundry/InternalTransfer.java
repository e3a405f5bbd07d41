/*
 * Singleton TransferType case whose toString code is "internal", reached through INSTANCE.
 */
package app.laundry;

public final class InternalTransfer extends TransferType {
    public static final InternalTransfer INSTANCE = new InternalTransfer();
}
