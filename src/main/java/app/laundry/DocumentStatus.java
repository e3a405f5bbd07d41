/*
 * Abstract base for document-status variants whose toString maps six listed subclasses to status
 * words such as "pending_approval" or "voided". It throws NoWhenBranchMatchedException for any
 * other subclass, and JournalStatusSerializer performs serialization.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = JournalStatusSerializer.class)
public abstract class DocumentStatus {

    public static final DocumentStatusCompanion Companion = new DocumentStatusCompanion();

    /**
     * Example: a SettingKindSingleton instance fails the first two checks and returns "approved"
     * on the third.
     */
    @Override
    public final String toString() {
        DocumentStatus documentStatus = this;
        if (documentStatus instanceof DocumentStatusOption) {
            return "draft";
        }
        if (documentStatus instanceof DocumentStatusValue) {
            return "pending_approval";
        }
        if (documentStatus instanceof SettingKindSingleton) {
            return "approved";
        }
        if (documentStatus instanceof JournalStatusRejected) {
            return "rejected";
        }
        if (documentStatus instanceof JournalStatusPosted) {
            return "posted";
        }
        if (documentStatus instanceof JournalStatusVoided) {
            return "voided";
        }
        throw new NoWhenBranchMatchedException();
    }
}
