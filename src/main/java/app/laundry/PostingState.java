/*
 * Abstract base with two known states: PostedState gives "posted" and MovementStatusCancelled
 * gives "cancelled". The Companion's serializer method returns the same MovementStatusSerializer
 * that the annotation names.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = MovementStatusSerializer.class)
public abstract class PostingState {
    public static final PostingStateSerializerHolder Companion = new PostingStateSerializerHolder();

    public PostingState() { }

    @Override
    public final String toString() {
        if (this instanceof PostedState) {
            return "posted";
        } else if (this instanceof MovementStatusCancelled) {
            return "cancelled";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
