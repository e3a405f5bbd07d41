/*
 * Draws a button tied to a CustomerFormViewModel and a holder of CustomerFormState, in one of two
 * variants picked by index. Each variant reads the form state through settingsFlow, builds the
 * modifier, shape and colors, reuses or creates a ViewModelEventAction as the click callback, and
 * calls s5_2.b with a DashboardSectionLambda over settingsFlow as content. The variants differ
 * only in the enabled rule, the action code and the content code. When the low two bits of the
 * second argument are 2 and E() is true, T() is called and no button is built.
 */
package app.customer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.theme.AccentPalette;
import app.customer.CustomerFormState;
import app.customer.CustomerFormViewModel;
import app.outlet.DashboardSectionLambda;

import q0.s5_2;

import u0.b1_2;
import u0.c1_2;
import u0.p2_2;

/**
 * Full-width form button whose enabled state follows the form state.
 */
public final class SettingsSwitchContent implements Function2 {
   /**
    * 0 picks the first variant; any other value picks the second.
    */
   public final int index;
   public final CustomerFormViewModel viewModel;
   /**
    * Read through getValue on every build and also handed to DashboardSectionLambda for the
    * content.
    */
   public final p2_2 settingsFlow;

   public SettingsSwitchContent(CustomerFormViewModel customerFormViewModel, b1_2 mutableState, int i) {
      this.index = i;
      this.viewModel = customerFormViewModel;
      this.settingsFlow = mutableState;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      c1_2 empty = u0.m_2.a;
      androidx.compose.ui.Modifier modifierCompanion = g1.n_2.a;
      u0.n_2 composer = (u0.n_2) obj;
      // obj2 must be a non-null Number; a null throws on intValue.
      int $changed = ((Number) obj2).intValue();
      switch (this.index) {
         case 0:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // A submit in progress disables the button; loading does not in this variant.
               boolean enabled = !((CustomerFormState) settingsFlow.getValue()).isSubmitting();
               androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F), 16), 48);
               f0.e_2 shape = f0.f_2.a(12);
               q0.h0_2 colors = q0.i0_2.a(AccentPalette.accent01, 0L, 0L, 0L, composer, 14);
               u0.q_2 composerImpl = (u0.q_2) composer;
               composerImpl.Z(-148223196);
               // Remember the click callback until the view model changes.
               boolean changed = composerImpl.i(viewModel);
               Object remembered = composerImpl.P();
               // Besides a change to viewModel, P() returning the empty marker u0.m_2.a, as on the
               // first build, also makes a new ViewModelEventAction, which j0 stores for later
               // builds.
               if (changed || remembered == empty) {
                  remembered = new ViewModelEventAction(viewModel, 0);
                  composerImpl.j0(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composerImpl.r(false);
               s5_2.b(onClick, modifier, enabled, shape, colors, null, null, null, null, c1.r_2.c(-420495133, new DashboardSectionLambda(settingsFlow, 10), composerImpl), composerImpl, 805306416, 480);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         default:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Both flags must be false: isSubmitting false with isLoading true still gives a
               // disabled button.
               boolean enabled = !((CustomerFormState) settingsFlow.getValue()).isSubmitting() && !((CustomerFormState) settingsFlow.getValue()).isLoading();
               androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F), 16), 48);
               f0.e_2 shape = f0.f_2.a(12);
               q0.h0_2 colors = q0.i0_2.a(AccentPalette.accent01, 0L, 0L, 0L, composer, 14);
               u0.q_2 composerImpl = (u0.q_2) composer;
               composerImpl.Z(-18517486);
               boolean changed = composerImpl.i(viewModel);
               Object remembered = composerImpl.P();
               if (changed || remembered == empty) {
                  // Same caching rule as the first variant, with action code 1 instead of 0.
                  remembered = new ViewModelEventAction(viewModel, 1);
                  composerImpl.j0(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composerImpl.r(false);
               // Content uses DashboardSectionLambda code 13 where the first variant uses 10.
               s5_2.b(onClick, modifier, enabled, shape, colors, null, null, null, null, c1.r_2.c(-254734419, new DashboardSectionLambda(settingsFlow, 13), composerImpl), composerImpl, 805306416, 480);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
      }
   }
}
