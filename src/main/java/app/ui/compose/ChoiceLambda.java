/*
 * Saves the arguments for one of two composable calls and replays that call on invoke, with kind
 * picking the target: 0 for DashboardUi.ResendTimer, any other value for
 * CrashReporter.SelectableLabel.
 */
package app.ui.compose;

import app.debug.CrashReporter;

import app.notifications.DashboardUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class ChoiceLambda implements Function2 {
   public final int kind;
   public final int size;
   /**
    * Typed Object because kind 0 stores a Function0 here and kind 1 a String. Invoke casts it back
    * by kind, so the constructor that set kind also fixes which cast succeeds.
    */
   public final Object label;
   public final boolean selected;

   /**
    * The defaults argument is neither stored nor used.
    */
   public ChoiceLambda(int size, Function0 label, boolean selected, int defaults) {
      this.kind = 0;
      this.size = size;
      this.label = label;
      this.selected = selected;
   }

   public ChoiceLambda(String label, int size, boolean selected) {
      this.kind = 1;
      this.selected = selected;
      this.label = label;
      this.size = size;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      switch(this.kind) {
         case 0:
            DashboardUi.ResendTimer(this.size, (Function0)this.label, this.selected, (Composer)composer, Updater.updateChangedFlags(1));
            break;
         default:
            // Here size acts as the change mask: a size of 6 becomes updateChangedFlags(7).
            CrashReporter.SelectableLabel(Updater.updateChangedFlags(this.size | 1), (String)this.label, (Composer)composer, this.selected);
      }

      return Unit.INSTANCE;
   }
}
