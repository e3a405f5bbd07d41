/*
 * Wraps the three shared IconLambda instances and EmptyResultsItem.instance in ComposableLambda
 * objects, each with false and its own distinct fixed integer, created once when the class is
 * first used.
 */
package app.ui.compose;

import composable.ComposableLambda;

public abstract class ComposableConstants {
   public static final ComposableLambda leadingLambda = new ComposableLambda(IconLambda.paddedLambda, false, -588110088);
   public static final ComposableLambda clearIconLambda = new ComposableLambda(IconLambda.clearLambda, false, -2135687707);
   public static final ComposableLambda searchIconLambda = new ComposableLambda(IconLambda.searchLambda, false, -9812692);
   public static final ComposableLambda placeholderLambda = new ComposableLambda(EmptyResultsItem.instance, false, 1071371613);
}
