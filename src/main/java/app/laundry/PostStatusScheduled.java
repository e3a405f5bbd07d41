/*
 * PostStatus variant held in INSTANCE; PostStatus.toString prints it as "scheduled".
 */
package app.laundry;

public final class PostStatusScheduled extends PostStatus {
    public static final PostStatusScheduled INSTANCE = new PostStatusScheduled();
}
