/*
 * Builds three shared dialog composables once, at class initialization. dialogTitleLambda wraps
 * CategoryComposables index 2 (back arrow), dialogTextLambda wraps index 3 (edit icon), and
 * dialogActionLambda wraps ScreenLambda.ButtonInstance, each under its own fixed key.
 */
package app.category.ui;

import composable.ComposableLambda;

public abstract class CategoryDialogLambdas
{
    public static final ComposableLambda dialogActionLambda;
    public static final ComposableLambda dialogTextLambda;
    public static final ComposableLambda dialogTitleLambda;
    
    static {
        final CategoryComposables editSlot = CategoryComposables.editSlot;
        dialogTitleLambda = new ComposableLambda(editSlot, false, 718519372);
        dialogTextLambda = new ComposableLambda(CategoryComposables.deleteSlot, false, 624767581);
        dialogActionLambda = new ComposableLambda(ScreenLambda.ButtonInstance, false, 1693475216);
    }
}
