package app.ui.screens;

import app.ui.screens3.UiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The customer picker's restart lambda (kind 0). The kind-1 constructor (the same arguments in the
 * other order) and its branch stand in ActionDispatcherRest.
 */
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

   @Override
   public Object invoke(Object arg0, Object arg1) {

      if (this.kind == 0) {
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         // Bit 0 of flags is forced on before u0.d_2.O. For example, flags 6 becomes 7.
         int changed = u0.d_2.O(flags | 1);
         // The local names are swapped: onChange1 holds onEvent. Both targets take the Function0
         // before the Function1.
         Function0 onChange1 = onEvent;
         Function1 onChange2 = onChange;
         UiComposables.CustomerPickerDialog(changed, onChange1, onChange2, composer);
         return Unit.INSTANCE;
      }
      // Kind 1 (its constructor takes the Function0 first), which nothing in the tree constructs,
      // stands in ActionDispatcherRest.
      return Unit.INSTANCE;
   }
}
