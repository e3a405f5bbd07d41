/*
 * Builds eleven shared composable wrappers for the category screens once, at class initialization.
 * Nine of them wrap CategoryComposables instances; deleteLambda and addLambda wrap ScreenLambda
 * instances. Field names and slot names do not line up with the content drawn, so check the slot's
 * index in CategoryComposables before reusing one.
 */
package app.category.ui;

import composable.ComposableLambda;

public abstract class CategoryScreenLambdas
{
    public static final ComposableLambda addLambda;
    public static final ComposableLambda deleteLambda;
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda listLambda;
    public static final ComposableLambda nameFieldLambda;
    public static final ComposableLambda saveLambda;
    public static final ComposableLambda searchLambda;
    public static final ComposableLambda selectLambda;
    public static final ComposableLambda statusLambda;
    public static final ComposableLambda tagLambda;
    
    static {
        // By index: header is the heading text (4), nameField a back arrow (6), save the add icon
        // (7), search the placeholder text (8), empty the search icon (9), list the close icon
        // (10), status "Semua" (11), tag "Aktif" (12) and select "Tidak Aktif" (5).
        headerLambda = new ComposableLambda(CategoryComposables.activeSlot, false, 1928849089);
        nameFieldLambda = new ComposableLambda(CategoryComposables.selectAllSlot, false, 1117293728);
        saveLambda = new ComposableLambda(CategoryComposables.productSlot, false, -686845841);
        deleteLambda = new ComposableLambda(ScreenLambda.VisibilityInstance, false, -1541451232);
        searchLambda = new ComposableLambda(CategoryComposables.addSlot, false, -527845885);
        emptyLambda = new ComposableLambda(CategoryComposables.searchSlot, false, -394258974);
        listLambda = new ComposableLambda(CategoryComposables.listSlot, false, -1734675255);
        statusLambda = new ComposableLambda(CategoryComposables.emptySlot, false, -646446701);
        tagLambda = new ComposableLambda(CategoryComposables.iconSlot, false, -1137145028);
        selectLambda = new ComposableLambda(CategoryComposables.tagSlot, false, 94986267);
        addLambda = new ComposableLambda(ScreenLambda.ItemInstance, false, 698173674);
    }
}
