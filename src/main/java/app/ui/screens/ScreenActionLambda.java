/*
 * Binds a title, subtitle, selected flag, flags and defaults into a two-argument function. Kind 0
 * calls OrderComponents.InfoRowWithEmphasis and any other kind calls
 * OrderComponents.StatusInfoRow, both with identical arguments.
 */
package app.ui.screens;

import app.executor2.OrderComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {

   public final String title;
   public final int flags;
   public final String subtitle;
   public final int defaults;
   public final boolean selected;
   public final int kind;

   public ScreenActionLambda(String title, int flags, String subtitle, int defaults, int kind, boolean selected) {
      this.kind = kind;
      this.title = title;
      this.flags = flags;
      this.subtitle = subtitle;
      this.selected = selected;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {

      if (this.kind == 0) {
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         // flags is ORed with 1 before u0.d_2.O, while defaults passes through unchanged as the
         // last argument; flags 0 and defaults 4 arrive as O(1) and 4.
         int changed = u0.d_2.O(flags | 1);
         OrderComponents.InfoRowWithEmphasis(title, subtitle, selected, composer, changed, defaults);
         return Unit.INSTANCE;
      }
      u0.n_2 composer = (u0.n_2) arg0;
      ((Number) arg1).intValue();
      int changed = u0.d_2.O(flags | 1);
      OrderComponents.StatusInfoRow(title, subtitle, selected, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
