/*
 * Shared DocumentStatusOption instance, one DocumentStatus case, exposed through the INSTANCE
 * field.
 */
package app.laundry;

public final class DocumentStatusOption extends DocumentStatus {
    public static final DocumentStatusOption INSTANCE = new DocumentStatusOption();
}
