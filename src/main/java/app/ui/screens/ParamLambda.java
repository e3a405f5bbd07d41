/*
 * Packs the arguments of three composables into one two-argument function, where each constructor
 * fixes the kind and each branch casts the shared fields back to what its callee expects. Kind 0
 * calls CheckoutScreenKt.PaymentSummary, kind 1 calls DashboardUi.OtpInput, and any other kind
 * calls DashboardUi.RoleMenu. Each call gets the first argument and a derived int appended.
 */
package app.ui.screens;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.checkout.ui.CheckoutScreenKt;
import app.notifications.DashboardUi;
import app.staff2.UserRole;

// Captured values are shared between kinds; their types depend on the constructor used.
public final class ParamLambda implements Function2 {

   public final String text;
   public final int index;
   public final boolean enabled;
   public final Object label;
   public final Function onClick;
   public final Object modifier;
   public final int kind;

   /**
    * Kind 1 constructor: index is later ORed with 1 to form the derived int and is not passed to
    * OtpInput itself.
    */
   public ParamLambda(String text, Function1 onClick, androidx.compose.ui.Modifier modifier, String label, boolean enabled, int index) {
      this.kind = 1;
      this.text = text;
      this.onClick = onClick;
      this.modifier = modifier;
      this.label = label;
      this.enabled = enabled;
      this.index = index;
   }

   /**
    * Kind 0 constructor: index is passed to PaymentSummary as a real argument, and the derived int
    * is always built from 1.
    */
   public ParamLambda(String text, int index, boolean enabled, String label, Function0 onClick, androidx.compose.ui.Modifier modifier, int flags) {
      this.kind = 0;
      this.text = text;
      this.index = index;
      this.enabled = enabled;
      this.label = label;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   /**
    * Kind 2 constructor: label holds the UserRole and modifier holds the Function1 change
    * callback, so in this kind those fields are neither a String nor a Modifier.
    */
   public ParamLambda(UserRole role, String text, Function1 onChange, Function0 onClick, boolean enabled, int index) {
      this.kind = 2;
      this.label = role;
      this.text = text;
      this.modifier = onChange;
      this.onClick = onClick;
      this.enabled = enabled;
      this.index = index;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {

      if (this.kind == 0) {
         String labelText = (String) label;
         Function0 clickAction = (Function0) onClick;
         androidx.compose.ui.Modifier modifierValue = (androidx.compose.ui.Modifier) modifier;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(1);
         CheckoutScreenKt.PaymentSummary(text, index, enabled, labelText, clickAction, modifierValue, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 1) {
         Function1 changeAction = (Function1) onClick;
         androidx.compose.ui.Modifier modifierValue = (androidx.compose.ui.Modifier) modifier;
         String labelText = (String) label;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(index | 1);
         DashboardUi.OtpInput(text, changeAction, modifierValue, labelText, enabled, composer, changed);
         return Unit.INSTANCE;
      }
      UserRole role = (UserRole) label;
      Function1 changeAction = (Function1) modifier;
      Function0 clickAction = (Function0) onClick;
      u0.n_2 composer = (u0.n_2) arg0;
      ((Number) arg1).intValue();
      // As in kind 1, index supplies the flags, so an index of 4 becomes 5 before u0.d_2.O.
      int changed = u0.d_2.O(index | 1);
      DashboardUi.RoleMenu(role, text, changeAction, clickAction, enabled, composer, changed);
      return Unit.INSTANCE;
   }
}
