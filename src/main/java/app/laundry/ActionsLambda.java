/*
 * Final PostStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class ActionsLambda extends PostStatus {
    public static final ActionsLambda INSTANCE = new ActionsLambda();
}
