/*
 * Singleton subtype of ReviewerType; callers use its INSTANCE field.
 */
package app.laundry;

public final class UnpublishedItem extends ReviewerType {
    public static final UnpublishedItem INSTANCE = new UnpublishedItem();
}
