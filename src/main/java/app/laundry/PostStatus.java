/*
 * Abstract base for post-status variants whose toString prints five listed subclasses as "draft",
 * "pending", "published", "scheduled" or "archived". It throws NoWhenBranchMatchedException for
 * any other subclass, and ContentStatusSerializer drives serialization.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ContentStatusSerializer.class)
public abstract class PostStatus {

    public static final InvoicePageContinuation Companion = new InvoicePageContinuation();

    /**
     * PostStatusPublished and PostStatusScheduled print words matching their class names. The
     * other three classes map to words unlike their names, for example ActionsLambda to "draft".
     */
    @Override
    public final String toString() {
        PostStatus postStatus = this;
        if (postStatus instanceof ActionsLambda) {
            return "draft";
        }
        if (postStatus instanceof PostStatusOther) {
            return "pending";
        }
        if (postStatus instanceof PostStatusPublished) {
            return "published";
        }
        if (postStatus instanceof PostStatusScheduled) {
            return "scheduled";
        }
        if (postStatus instanceof RequestUtils) {
            return "archived";
        }
        throw new NoWhenBranchMatchedException();
    }
}
