/*
 * PostStatus variant held in INSTANCE; PostStatus.toString prints it as "published".
 */
package app.laundry;

public final class PostStatusPublished extends PostStatus {
    public static final PostStatusPublished INSTANCE = new PostStatusPublished();
}
