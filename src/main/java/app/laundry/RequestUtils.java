/*
 * Final PostStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class RequestUtils extends PostStatus {
    public static final RequestUtils INSTANCE = new RequestUtils();
}
