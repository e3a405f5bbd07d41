/*
 * Final TaskStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class ArticleInventory extends TaskStatus2 {
    public static final ArticleInventory INSTANCE = new ArticleInventory();
}
