/*
 * Shared ActivityType variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class IssueItem extends ActivityType {
    public static final IssueItem INSTANCE = new IssueItem();
}
