/*
 * Shared QCResultConditional instance, one ConditionalStatus case, exposed through the INSTANCE
 * field.
 */
package app.laundry;

public final class QCResultConditional extends ConditionalStatus {
    public static final QCResultConditional INSTANCE = new QCResultConditional();
}
