/*
 * Binds a label, a selected flag, a click callback and a modifier into a two-argument function
 * that forwards them to one of three row composables. Kind 0 calls ComposeScreens.ScheduleChip,
 * kind 1 calls AppScreens2.FilterOption, and any other kind calls AppUiUtils.SelectableRoleOption.
 * Each receives the values in the same order, followed by the first argument and a derived int.
 */
package app.ui.screens;

import app.ui3.ComposeScreens;
import app.ui.screens2.AppScreens2;
import app.ui.screens2.AppUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders one of several selectable option rows, chosen by kind.
public final class ComposableActionLambda implements Function2 {

   public final String label;
   public final boolean selected;
   public final Function0 onClick;
   public final androidx.compose.ui.Modifier modifier;
   public final int kind;

   public ComposableActionLambda(int flags, int kind, androidx.compose.ui.Modifier modifier, String label, Function0 onClick, boolean selected) {
      this.kind = kind;
      this.label = label;
      this.selected = selected;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {

      if (this.kind == 0) {
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(1);
         ComposeScreens.ScheduleChip(label, selected, onClick, modifier, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 1) {
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(1);
         AppScreens2.FilterOption(label, selected, onClick, modifier, composer, changed);
         return Unit.INSTANCE;
      }
      u0.n_2 composer = (u0.n_2) arg0;
      ((Number) arg1).intValue();
      // This branch passes 7 to u0.d_2.O, while kinds 0 and 1 pass 1.
      int changed = u0.d_2.O(7);
      AppUiUtils.SelectableRoleOption(label, selected, onClick, modifier, composer, changed);
      return Unit.INSTANCE;
   }
}
