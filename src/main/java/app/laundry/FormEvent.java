/*
 * Final InvoiceStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class FormEvent extends InvoiceStatus2 {
    public static final FormEvent INSTANCE = new FormEvent();
}
