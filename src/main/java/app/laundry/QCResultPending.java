/*
 * ConditionalStatus subtype with a shared INSTANCE that toString renders as "pending".
 */
package app.laundry;

public final class QCResultPending extends ConditionalStatus {
    public static final QCResultPending INSTANCE = new QCResultPending();
}
