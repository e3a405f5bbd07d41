/*
 * Lets a one-argument action run later with no arguments by binding an Address to it at
 * construction.
 */
package app.customer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.Address;

/**
 * Passes the captured address to the action.
 */
public final class DispatchAction implements Function0 {
   public final int index;
   public final Function1 action;
   public final Address event;

   public DispatchAction(Function1 function1, Address address, int i) {
      this.index = i;
      this.action = function1;
      this.event = address;
   }

   @Override
   public final Object invoke() {
      // Both index cases make the same call, so any index gives one action call with event and a
      // Unit result.
      switch (this.index) {
         case 0:
            this.action.invoke(this.event);
            return Unit.INSTANCE;
         default:
            this.action.invoke(this.event);
            return Unit.INSTANCE;
      }
   }
}
