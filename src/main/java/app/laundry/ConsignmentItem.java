/*
 * Singleton subtype of ReviewerType, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class ConsignmentItem extends ReviewerType {
    public static final ConsignmentItem INSTANCE = new ConsignmentItem();
}
