/*
 * Replays AppComponentsKt.SelectableText with a saved label and two booleans each time it is
 * invoked with a composer, ignoring the changed value it receives.
 */
package app.ui.compose;

import app.receipt.AppComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class FlaggedContentLambda implements Function2 {
   public final String label;
   public final boolean checked;
   public final boolean selectable;
   public final int flags;

   public FlaggedContentLambda(int flags, String label, boolean checked, boolean selectable) {
      this.label = label;
      this.checked = checked;
      this.selectable = selectable;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The saved flags get their low bit set, so flags 2 goes out as updateChangedFlags(3).
      AppComponentsKt.SelectableText(this.label, this.checked, this.selectable, (Composer)composer, Updater.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
