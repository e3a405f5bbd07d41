package app.customer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.inventory.screen.ActionLambdas;
import app.inventory.screen.ListLambdas;
import app.inventory.screen.MainLambdas;
import app.maintenance.ui.EntryListLambdas;
import app.maintenance.ui.TopBarLambdas;
import app.ui.components.ComponentLambdas;

import q0.ic_2;
import q0.p1_2;
import q0.r1_2;
import q0.s5_2;

/**
 * Cases 10-12, 18-21 and the default of ThemedContent, which nothing in the tree constructs, moved
 * here unchanged (the nested instances of cases 11 and 19 built here): their icon and title slots
 * `TopBarLambdas`, `EntryListLambdas`, `ComponentLambdas` and `buttonContent`/`headerContent` of
 * `MainLambdas`, `ListLambdas` and `ActionLambdas` stand nowhere (see README, "Files left out").
 */
public final class ThemedContentRest implements Function2 {
   public final int $r8$classId;
   public final Function0 f$0;

   public ThemedContentRest(int i, Function0 function0) {
      this.$r8$classId = i;
      this.f$0 = function0;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      u0.n_2 composer = (u0.n_2) obj;
      int $changed = ((Number) obj2).intValue();
      switch (this.$r8$classId) {
         case 10:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, TopBarLambdas.EXIT_LAMBDA, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 11:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // The same nesting with id 10, so the inner content is case 10 with
               // TopBarLambdas.EXIT_LAMBDA.
               q0.z_2.c(TopBarLambdas.ENTER_LAMBDA, null, c1.r_2.c(1874299171, new ThemedContentRest(10, f$0), composer), null, 0.0F, null, ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 390, 186);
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
         case 18:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, MainLambdas.buttonContent, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
         case 19:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               // Nests id 18. Unlike cases 3 and 11, the value passed to ic_2.d is read from the
               // composer through l(r1_2.a) on each run.
               q0.z_2.c(MainLambdas.headerContent, null, c1.r_2.c(1026289524, new ThemedContentRest(18, f$0), composer), null, 0.0F, null, ic_2.d(((p1_2) ((u0.q_2) composer).l(r1_2.a)).p, 0L, composer, 30), composer, 390, 186);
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
         // Reached for 22 and any other unlisted id. Adding a case changes which ids fall through
         // here.
         default:
            if (($changed & 3) != 2 || !((u0.q_2) composer).E()) {
               s5_2.h(f$0, null, false, null, ComponentLambdas.buttonContent, composer, 196608, 30);
            } else {
               ((u0.q_2) composer).T();
            }
            return Unit.INSTANCE;
      }
   }
}
