/*
 * Builds two shared composable wrappers once, at class initialization: cancelButtonLambda around
 * CategoryComposables index 0 (a back-arrow icon) and submitButtonLambda around index 1 (the
 * Divider.draw call), each with its own fixed key.
 */
package app.category.ui;

import composable.ComposableLambda;

public abstract class CategoryButtonLambdas
{
    public static final ComposableLambda cancelButtonLambda;
    public static final ComposableLambda submitButtonLambda;
    
    static
    {
        final CategoryComposables backButtonSlot = CategoryComposables.backButtonSlot;
        cancelButtonLambda = new ComposableLambda(backButtonSlot, false, -131019305);
        submitButtonLambda = new ComposableLambda(CategoryComposables.titleSlot, false, 351907653);
    }
}
