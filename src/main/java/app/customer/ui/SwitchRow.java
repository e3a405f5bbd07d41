/*
 * Draws a button for a CustomerAddressState whose click is a ValueEmitAction around onToggle and
 * whose content is a CheckoutSectionLambda over item and checked. The second invoke argument must
 * be a Number; when its low two bits are 2 and E() is true, T() is called and no button is built.
 */
package app.customer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.theme.AccentPalette;
import app.customer.CustomerAddressState;
import app.ui.screens.CheckoutSectionLambda;
import app.ui.screens.ValueEmitAction;

import q0.s5_2;

/**
 * Full-width button that is enabled while the address is not being saved.
 */
public final class SwitchRow implements Function2 {
   public final boolean checked;
   public final CustomerAddressState item;
   public final Function1 onToggle;

   public SwitchRow(CustomerAddressState customerAddressState, Function1 function1, boolean z) {
      this.item = customerAddressState;
      this.onToggle = function1;
      this.checked = z;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      u0.n_2 composer = (u0.n_2) obj;
      int $dirty = ((Number) obj2).intValue();
      if (($dirty & 3) != 2 || !((u0.q_2) composer).E()) {
         // enabled is recomputed from the captured item on every build; isSaving true disables the
         // button.
         boolean enabled = !item.isSaving();
         androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0F), 16), 48);
         f0.e_2 shape = f0.f_2.a(12);
         q0.h0_2 colors = q0.i0_2.a(AccentPalette.accent01, 0L, 0L, 0L, composer, 14);
         u0.q_2 composerImpl = (u0.q_2) composer;
         composerImpl.Z(1550423267);
         // Remember the click callback until the toggle handler changes.
         boolean changed = composerImpl.g(this.onToggle);
         Object remembered = composerImpl.P();
         // P() returning the empty marker u0.m_2.a on the first build also creates the wrapper, so
         // a new one is made then and whenever g reports onToggle changed, and reused otherwise.
         if (changed || remembered == u0.m_2.a) {
            remembered = new ValueEmitAction(21, this.onToggle);
            composerImpl.j0(remembered);
         }
         Function0 onClick = (Function0) remembered;
         composerImpl.r(false);
         // checked is used only here, passed with item and code 4 to CheckoutSectionLambda.
         s5_2.b(onClick, modifier, enabled, shape, colors, null, null, null, null, c1.r_2.c(-1810550453, new CheckoutSectionLambda(this.item, this.checked, 4), composerImpl), composerImpl, 805306416, 480);
      } else {
         ((u0.q_2) composer).T();
      }
      return Unit.INSTANCE;
   }
}
