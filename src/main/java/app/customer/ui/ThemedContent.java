/*
 * Cases 0 to 21 each have a branch and the default takes every other value. Eighteen branches call
 * s5_2.h with the callback and a static content lambda owned by another class; cases 3, 11 and 19
 * call a q0.z_2 function and nest a ThemedContent of case 2, 10 or 18 built over the same
 * callback; cases 4 and 5 call AppScreens2 functions. No state is kept between calls beyond the
 * two final fields, and every branch runs the same check on the second argument before building.
 */
package app.customer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dashboard.AuthIcons;
import app.dashboard.OnboardingIcons;
import app.dashboard.ThemeShadows;
import app.intents.FilterLambdas;
import app.intents.ItemLambdas;
import app.intents.ToolbarLambdas;
import app.inventory.screen.ActionLambdas;
import app.inventory.screen.InventoryLambdas;
import app.inventory.screen.ListLambdas;
import app.inventory.screen.MainLambdas;
import app.maintenance.ui.BackButtonLambdas;
import app.maintenance.ui.EntryListLambdas;
import app.maintenance.ui.FormLambdas;
import app.maintenance.ui.TopBarLambdas;
import app.ui.components.ComponentLambdas;
import app.ui.screens2.AppScreens2;

import q0.ic_2;
import q0.p1_2;
import q0.r1_2;
import q0.s5_2;

/**
 * Composable content taking a click callback; the variant is chosen by the class id.
 */
public final class ThemedContent implements Function2 {
   /**
    * Values 0 to 21 select their own branch; any other value falls to the default, which uses
    * ComponentLambdas.buttonContent.
    */
   public final int $r8$classId;

   /**
    * Handed to every branch and to the nested ThemedContent that cases 3, 11 and 19 create.
    */
   public final Function0 f$0;

   public ThemedContent(int i, Function0 function0) {
      this.$r8$classId = i;
      this.f$0 = function0;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      u0.n_2 composer = (u0.n_2) obj;
      // obj2 must be a non-null Number; a null throws on intValue.
      int $changed = ((Number) obj2).intValue();
      // Every case builds its content unless ($changed & 3) == 2 and E() is true, then calls T()
      // instead; e.g. $changed 6 has low bits 2 so E() decides, while 7 has low bits 3 and always
      // builds.
      switch (this.$r8$classId) {
         case 0:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Branches that call s5_2.h differ only in the fifth argument, the content lambda;
               // the null, false, null and the ints 196608 and 30 are the same in each.
               s5_2.h(f$0, null, false, null, StateComposables.hover, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 1:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, SizeComposables.small, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 2:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Case 2 is also the nested content that case 3 builds.
               s5_2.h(f$0, null, false, null, ListComposables.disabledItem, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 3:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Passes ListComposables.enabled first and wraps ThemedContent(2, f$0) with
               // c1.r_2.c under a fixed int, so the nested content is disabledItem bound to the
               // same callback; the seventh argument is ic_2.a of n1.y_2.f.
               q0.z_2.a(ListComposables.enabled, null, c1.r_2.c(-1108841558, new ThemedContent(2, f$0), composer), null, 0.0F, null, ic_2.a(n1.y_2.f, composer), composer, 390, 186);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 4:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Forwards only the callback and 0 to AppScreens2.BackButton; case 5 does the same
               // with IconActionButton.
               AppScreens2.BackButton(f$0, composer, 0);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 5:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               AppScreens2.IconActionButton(f$0, composer, 0);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 6:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // From case 6 on, the content lambdas belong to classes in other packages, so
               // editing those fields changes these buttons too.
               s5_2.h(f$0, null, false, null, AuthIcons.iconSecondary, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 7:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, OnboardingIcons.badgeWide, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 8:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, ThemeShadows.shadowMedium, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 9:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, BackButtonLambdas.ENTER_LAMBDA, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 10:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Case 10 is also the nested content of case 11.
               s5_2.h(f$0, null, false, null, TopBarLambdas.EXIT_LAMBDA, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 11:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Like case 3 but calls q0.z_2.c with TopBarLambdas.ENTER_LAMBDA first, nests
               // ThemedContent(10, f$0), and passes ic_2.d(n1.y_2.f, 0L, composer, 30) as the
               // seventh argument.
               q0.z_2.c(TopBarLambdas.ENTER_LAMBDA, null, c1.r_2.c(1874299171, new ThemedContent(10, f$0), composer), null, 0.0F, null, ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 390, 186);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 12:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, EntryListLambdas.ENTER_LAMBDA, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 13:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, FormLambdas.EXIT_LAMBDA, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 14:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, ToolbarLambdas.toolbarBackLambda, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 15:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, ItemLambdas.backBarLambda, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 16:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, FilterLambdas.addFilterLambda, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 17:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, InventoryLambdas.backButtonLambda, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 18:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Case 18 is also the nested content of case 19.
               s5_2.h(f$0, null, false, null, MainLambdas.buttonContent, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 19:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Unlike case 11, the value for ic_2.d comes from the composer: l(r1_2.a) is cast
               // to p1_2 and its field p is used, so a result of another type throws
               // ClassCastException.
               q0.z_2.c(MainLambdas.headerContent, null, c1.r_2.c(1026289524, new ThemedContent(18, f$0), composer), null, 0.0F, null, ic_2.d(((p1_2) ((u0.q_2) composer).l(r1_2.a)).p, 0L, composer, 30), composer, 390, 186);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 20:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, ListLambdas.buttonContent, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 21:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, ActionLambdas.buttonContent, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         default:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Reached for 22 and for every value outside 0 to 21, negatives included.
               s5_2.h(f$0, null, false, null, ComponentLambdas.buttonContent, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
      }
   }
}
