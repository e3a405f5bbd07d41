/*
 * Singleton subtype of ItemCondition, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class ExpiredRecordItem extends ItemCondition {
    public static final ExpiredRecordItem INSTANCE = new ExpiredRecordItem();
}
