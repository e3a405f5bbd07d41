/*
 * Captures every argument of CheckoutScreenKt.PaymentScreen except the composer and replays them
 * on each invoke, so the screen can be rendered from a two-argument function. Here kind is not a
 * branch selector; it is the first value passed to PaymentScreen.
 */
package app.ui.screens;

import app.checkout.ui.CheckoutScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapperLambda implements Function2 {

   public final int kind;
   public final int count;
   public final boolean enabled;
   public final Function0 onClick;
   public final Function3 slot;
   public final androidx.compose.ui.Modifier modifier;
   public final int flagsA;
   public final int flagsB;

   public ContentWrapperLambda(int kind, int count, boolean enabled, Function0 onClick, Function3 slot, androidx.compose.ui.Modifier modifier, int flagsA, int flagsB) {
      this.kind = kind;
      this.count = count;
      this.enabled = enabled;
      this.onClick = onClick;
      this.slot = slot;
      this.modifier = modifier;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {

      u0.n_2 composer = (u0.n_2) arg0;
      ((Number) arg1).intValue();
      // Only flagsA is ORed with 1 before going through u0.d_2.O; flagsB goes to PaymentScreen
      // unchanged as its last argument.
      int changed = u0.d_2.O(flagsA | 1);
      CheckoutScreenKt.PaymentScreen(kind, count, enabled, onClick, slot, modifier, composer, changed, flagsB);
      return Unit.INSTANCE;
   }
}
