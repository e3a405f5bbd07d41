/*
 * Holds every argument of one OrderComponents.TextInputField call and makes that same call again
 * each time it is invoked with a composer. The changed argument given to invoke is ignored. The
 * saved flags1 and flags2 masks are used in its place, so each call sees the values captured at
 * construction rather than any newer ones.
 */
package app.ui.compose;

import app.executor2.OrderComponents;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class ActionLambda implements Function2 {
   public final String text;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final String label;
   public final String placeholder;
   public final boolean enabled;
   public final Function1 onAction;
   public final String value;
   public final Function0 onClick;
   /**
    * Change mask for the call. Invoke sets its low bit before passing it through
    * updateChangedFlags.
    */
   public final int flags1;
   /**
    * Passed to TextInputField exactly as given, without going through updateChangedFlags.
    */
   public final int flags2;

   public ActionLambda(String text, Function1 onValueChange, Modifier modifier, String label, String placeholder, boolean enabled, Function1 onAction, String value, Function0 onClick, int flags1, int flags2) {
      this.text = text;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.label = label;
      this.placeholder = placeholder;
      this.enabled = enabled;
      this.onAction = onAction;
      this.value = value;
      this.onClick = onClick;
      this.flags1 = flags1;
      this.flags2 = flags2;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      String text = this.text;
      Function1 onValueChange = this.onValueChange;
      Modifier modifier = this.modifier;
      String label = this.label;
      String placeholder = this.placeholder;
      boolean enabled = this.enabled;
      Function1 onAction = this.onAction;
      String value = this.value;
      Function0 onClick = this.onClick;
      // With flags1 = 4, the mask handed over is updateChangedFlags(4 | 1), which is
      // updateChangedFlags(5). With flags1 = 5 it is also 5, because the bit is already set.
      OrderComponents.TextInputField(
         text,
         onValueChange,
         modifier,
         label,
         placeholder,
         enabled,
         onAction,
         value,
         onClick,
         (Composer)composer,
         Updater.updateChangedFlags(this.flags1 | 1),
         this.flags2
      );
      return Unit.INSTANCE;
   }
}
