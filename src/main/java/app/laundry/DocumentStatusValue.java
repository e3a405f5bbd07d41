/*
 * Shared DocumentStatusValue instance, one DocumentStatus case, exposed through the INSTANCE
 * field.
 */
package app.laundry;

public final class DocumentStatusValue extends DocumentStatus {
    public static final DocumentStatusValue INSTANCE = new DocumentStatusValue();
}
