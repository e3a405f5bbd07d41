/*
 * Singleton subtype of PaymentMethod2, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class NoteActivity extends PaymentMethod2 {
    public static final NoteActivity INSTANCE = new NoteActivity();
}
