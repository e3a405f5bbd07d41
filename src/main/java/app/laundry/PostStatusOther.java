/*
 * Final PostStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class PostStatusOther extends PostStatus {
    public static final PostStatusOther INSTANCE = new PostStatusOther();
}
