/*
 * Shared PostingState value; its inherited toString returns "posted".
 */
package app.laundry;

public final class PostedState extends PostingState {
    public static final PostedState INSTANCE = new PostedState();
    public PostedState() { super(); }
}
