package app.ui.screens;

import app.ui.screens2.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1 of ActionDispatcher (with its constructor), which nothing in the tree constructs, moved
 * here unchanged: it calls AppIcons.ActionContent, which stands nowhere (see README, "Files left
 * out").
 */
public final class ActionDispatcherRest implements Function2 {

   public final Function1 onChange;
   public final Function0 onEvent;
   public final int flags;
   public final int kind;

   public ActionDispatcherRest(Function0 onEvent, Function1 onChange, int flags) {
      this.kind = 1;
      this.onEvent = onEvent;
      this.onChange = onChange;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {
      u0.n_2 composer = (u0.n_2) arg0;
      ((Number) arg1).intValue();
      int changed = u0.d_2.O(flags | 1);
      Function0 onChange1 = onEvent;
      Function1 onChange2 = onChange;
      AppIcons.ActionContent(changed, onChange1, onChange2, composer);
      return Unit.INSTANCE;
   }
}
