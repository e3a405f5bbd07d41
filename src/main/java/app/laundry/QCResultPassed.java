/*
 * Shared QCResultPassed instance, one ConditionalStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class QCResultPassed extends ConditionalStatus {
    public static final QCResultPassed INSTANCE = new QCResultPassed();
}
