/*
 * Shared PaymentGateway variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class CompleteItem extends PaymentGateway {
    public static final CompleteItem INSTANCE = new CompleteItem();
}
