/*
 * Shared QCResultFailed instance, one ConditionalStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class QCResultFailed extends ConditionalStatus {
    public static final QCResultFailed INSTANCE = new QCResultFailed();
}
