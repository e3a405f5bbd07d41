/*
 * Shared JournalType variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class ServiceFeeItem extends JournalType {
    public static final ServiceFeeItem INSTANCE = new ServiceFeeItem();
}
