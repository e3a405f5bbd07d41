/*
 * Replays one of three single-text composables with a saved text and modifier, ignoring the
 * changed argument of invoke: kind 0 calls CrashReporter.Title, kind 1 calls
 * CustomerCardUi.TierBadge, and any other kind calls UiComponentsKt.SectionLabel.
 */
package app.ui.compose;

import app.customer.ui.CustomerCardUi;

import app.debug.CrashReporter;

import app.ui.components.UiComponentsKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class ScreenLambda implements Function2 {
   public final int kind;
   public final String text;
   public final Modifier modifier;

   /**
    * The flags parameter is dropped, and every branch of invoke passes the fixed mask
    * updateChangedFlags(1) instead.
    */
   public ScreenLambda(String text, Modifier modifier, int flags, int kind) {
      this.kind = kind;
      this.text = text;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      switch(this.kind) {
         case 0:
            CrashReporter.Title(this.text, this.modifier, (Composer)composer, Updater.updateChangedFlags(1));
            break;
         case 1:
            CustomerCardUi.TierBadge(this.text, this.modifier, (Composer)composer, Updater.updateChangedFlags(1));
            break;
         default:
            UiComponentsKt.SectionLabel(this.text, this.modifier, (Composer)composer, Updater.updateChangedFlags(1));
      }

      return Unit.INSTANCE;
   }
}
