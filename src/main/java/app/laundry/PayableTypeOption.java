/*
 * Shared PayableTypeOption instance, one TransactionType case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class PayableTypeOption extends TransactionType {
    public static final PayableTypeOption INSTANCE = new PayableTypeOption();
}
