package app.ui.screens;

import com.arkivanov.decompose.extensions.compose.utils.InputConsumingOverlayKt;

import kotlin.jvm.functions.Function2;

/**
 * Kind 2 of OverlayLambda with the constructor that sets it, which nothing in the tree constructs,
 * moved here unchanged: it calls Decompose's InputConsumingOverlay restart lambda by its R8 name
 * (see README, "Files left out").
 */
public final class OverlayLambdaRest implements Function2 {

   public final androidx.compose.ui.Modifier modifier;
   public final int index;
   public final int kind;

   /**
    * This constructor always sets kind 2, the overlay branch.
    */
   public OverlayLambdaRest(androidx.compose.ui.Modifier modifier, int index) {
      kind = 2;
      this.modifier = modifier;
      this.index = index;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {
      u0.n_2 composer = (u0.n_2) arg0;
      // Unlike the other branches, the incoming int is forwarded directly and the overlay's own
      // result is returned instead of Unit.INSTANCE.
      int changed = ((Number) arg1).intValue();
      return InputConsumingOverlayKt.a(modifier, index, composer, changed);
   }
}
