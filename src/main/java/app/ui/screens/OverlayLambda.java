/*
 * Binds a modifier and an index into a two-argument function that renders by kind. Kind 0 calls
 * OrderComponents.TotalPriceRow and kind 1 calls OrderComponentsKt.HeaderLabel, both with the
 * modifier, the index, the first argument and a derived int.
 */
package app.ui.screens;

import app.executor2.OrderComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayLambda implements Function2 {

   public final androidx.compose.ui.Modifier modifier;
   public final int index;
   public final int kind;

   public OverlayLambda(int index, int flags, int kind, androidx.compose.ui.Modifier modifier) {
      this.kind = kind;
      this.index = index;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {

      if (this.kind == 0) {
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(1);
         OrderComponents.TotalPriceRow(modifier, index, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 1) {
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         // Kind 1 passes 49 through u0.d_2.O, while kind 0 passes 1.
         int changed = u0.d_2.O(49);
         OrderComponentsKt.HeaderLabel(modifier, index, composer, changed);
         return Unit.INSTANCE;
      }
      // Kind 2 (Decompose's input-consuming overlay, with its constructor), which nothing
      // constructs, is dropped (README); here other kinds draw nothing.
      return Unit.INSTANCE;
   }
}
