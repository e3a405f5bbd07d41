/*
 * Renders one of three variants, chosen by kind, from a state holder and a content callback. Kind
 * 0 builds two slots from ContentLambda and OrderStepLambda and calls q0.z_2.c. Kind 1 reads a
 * ProviderOutlet from the holder and calls OrderScreens.OrderTopBar with its name. Other kinds
 * call q0.z_2.c with a fixed title slot plus navigation and actions slots, and each variant may
 * skip rendering depending on the second argument.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.theme.AccentPalette;
import app.outlet.FourthComposableSlots;
import app.model.ProviderOutlet;
import q0.hc_2;
import q0.ic_2;

public final class OrderHeader implements Function2 {

   public final u0.b1_2 stateHolder;
   public final Function0 content;
   public final int kind;

   public OrderHeader(u0.b1_2 stateHolder, Function0 content) {
      this.kind = 0;
      this.stateHolder = stateHolder;
      this.content = content;
   }

   public OrderHeader(Function0 content, u0.b1_2 stateHolder, int kind) {
      this.kind = kind;
      this.content = content;
      this.stateHolder = stateHolder;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {

      if (this.kind == 0) {
         u0.n_2 composer = (u0.n_2) arg0;
         u0.q_2 composerImpl;
         // Skip when nothing changed and the composer allows skipping.
         if ((((Number) arg1).intValue() & 3) != 2 || !((composerImpl = (u0.q_2) composer).E())) {
            float appBarHeight = ic_2.a;
            hc_2 colors = ic_2.d(n1.y_2.f, 0L, composer, 30);
            y.b0_2 insets = new y.b0_2();
            q0.z_2.c(c1.r_2.c(-1965927289, new ContentLambda(stateHolder, 0), composer), null, c1.r_2.c(255019205, new OrderStepLambda(2, content), composer), null, 0.0F, insets, colors, composer, 390, 154);
            return Unit.INSTANCE;
         }
         composerImpl.T();
         return Unit.INSTANCE;
      }
      if (this.kind == 1) {
         u0.n_2 composer = (u0.n_2) arg0;
         u0.q_2 composerImpl;
         // Skipping needs the low two bits of arg1 to equal 2 and E() to return true; an arg1 of 6
         // can skip, while 0 or 3 always renders.
         if ((((Number) arg1).intValue() & 3) == 2 && ((composerImpl = (u0.q_2) composer).E())) {
            composerImpl.T();
            return Unit.INSTANCE;
         }
         u0.q_2 groupComposer = (u0.q_2) composer;
         groupComposer.Z(295504114);
         // This runs between Z(295504114) and r(false). When P() yields u0.m_2.a, a new
         // DismissCallbackLambda(5) is created and given to j0; otherwise the returned object is
         // cast to Function0.
         Object remembered = groupComposer.P();
         Function0 dismissCallback;
         if (remembered == u0.m_2.a) {
            dismissCallback = new DismissCallbackLambda(5);
            groupComposer.j0(dismissCallback);
            remembered = dismissCallback;
         } else {
            dismissCallback = (Function0) remembered;
         }
         groupComposer.r(false);
         ProviderOutlet outlet = (ProviderOutlet) stateHolder.getValue();
         String outletName;
         // A null outlet gives OrderTopBar a null name.
         if (outlet == null) outletName = null; else outletName = outlet.getName();
         OrderScreens.OrderTopBar(48, outletName, content, dismissCallback, groupComposer);
         return Unit.INSTANCE;
      }
      u0.n_2 composer = (u0.n_2) arg0;
      u0.q_2 composerImpl;
      if ((((Number) arg1).intValue() & 3) == 2 && ((composerImpl = (u0.q_2) composer).E())) {
         composerImpl.T();
         return Unit.INSTANCE;
      }
      composable.ComposableLambda titleSlot = FourthComposableSlots.firstSlot;
      OrderStepLambda navigationLambda = new OrderStepLambda(18, content);
      c1.q_2 navigationSlot = c1.r_2.c(-355618391, navigationLambda, composer);
      ScreenContent actionsLambda = new ScreenContent(stateHolder, 5);
      c1.q_2 actionsSlot = c1.r_2.c(864233170, actionsLambda, composer);
      float appBarHeight = ic_2.a;
      // Kind 0 passes 0L here, but this variant passes AccentPalette.color12 to ic_2.d, and its
      // title comes from the shared FourthComposableSlots.firstSlot.
      hc_2 colors = ic_2.d(n1.y_2.f, AccentPalette.color12, composer, 22);
      q0.z_2.c(titleSlot, null, navigationSlot, actionsSlot, 0.0F, null, colors, composer, 3462, 178);
      return Unit.INSTANCE;
   }
}
