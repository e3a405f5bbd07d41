/*
 * Adapts two captured callbacks and a flags value into a two-argument function that renders one of
 * two composables. The constructor chosen fixes kind: the (Function1, Function0, int) form sets
 * kind 0 and calls UiComposables.CustomerPickerDialog, while the (Function0, Function1, int) form
 * sets kind 1 and calls AppIcons.ActionContent. Both branches pass the same arguments in the same
 * order.
 */
package app.ui.screens;

import app.ui.screens3.UiComposables;
import app.ui.screens2.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {

   public final Function1 onChange;
   public final Function0 onEvent;
   public final int flags;
   public final int kind;

   public ActionDispatcher(Function1 onChange, Function0 onEvent, int flags) {
      this.kind = 0;
      this.onChange = onChange;
      this.onEvent = onEvent;
      this.flags = flags;
   }

   public ActionDispatcher(Function0 onEvent, Function1 onChange, int flags) {
      this.kind = 1;
      this.onEvent = onEvent;
      this.onChange = onChange;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {

      if (this.kind == 0) {
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         // The stored flags are ORed with 1 before going through u0.d_2.O, so flags 0 becomes 1
         // and flags 6 becomes 7.
         int changed = u0.d_2.O(flags | 1);
         Function0 onChange1 = onEvent;
         Function1 onChange2 = onChange;
         UiComposables.CustomerPickerDialog(changed, onChange1, onChange2, composer);
         return Unit.INSTANCE;
      }
      u0.n_2 composer = (u0.n_2) arg0;
      ((Number) arg1).intValue();
      int changed = u0.d_2.O(flags | 1);
      Function0 onChange1 = onEvent;
      Function1 onChange2 = onChange;
      AppIcons.ActionContent(changed, onChange1, onChange2, composer);
      return Unit.INSTANCE;
   }
}
