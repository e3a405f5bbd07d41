/*
 * Keeps one shared ComposableLambda, created at class load, that wraps ActionButtons.cancelButton.
 */
package app.stocktake.ui;

import composition.ComposableLambda;

public abstract class ItemLambdas {

    public static final ComposableLambda itemLambda = new ComposableLambda(
            ActionButtons.cancelButton, false, -1932397324);
}
