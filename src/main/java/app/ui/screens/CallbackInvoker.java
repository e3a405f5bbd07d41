/*
 * Wraps a one-argument action and a fixed string into a no-argument function, so a caller can
 * trigger the action later without supplying the value.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Invokes the action with the captured argument; every kind behaves the same.
public final class CallbackInvoker implements Function0 {

   /**
    * The action receives argument on each invoke, and because argument is final the same string is
    * passed every time.
    */
   public final Function1 action;
   public final String argument;
   /**
    * Any int is accepted here, including values outside 0 to 12, which fall through to the final
    * call.
    */
   public final int kind;

   public CallbackInvoker(Function1 action, String argument, int kind) {
      this.kind = kind;
      this.action = action;
      this.argument = argument;
   }

   /**
    * Returns Unit.INSTANCE after the action returns; whatever the action returns is discarded, and
    * an exception thrown by it propagates to the caller.
    */
   @Override
   public Object invoke() {
      if (this.kind == 0) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 1) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 2) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 3) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 4) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 5) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 6) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 7) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 8) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 9) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 10) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 11) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      if (this.kind == 12) {
         action.invoke(argument);
         return Unit.INSTANCE;
      }
      action.invoke(argument);
      return Unit.INSTANCE;
   }
}
