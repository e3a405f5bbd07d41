/*
 * Holds two state holders and a two-argument callback, and reads the holders when invoked rather
 * than at construction, so later state changes are seen.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Reads both states and passes their current values to the callback.
public final class DeferredStateAction implements Function0 {

   public final Function2 callback;
   public final u0.b1_2 valueState;
   public final u0.b1_2 floatState;
   public final int kind;

   public DeferredStateAction(int kind, Function2 callback, u0.b1_2 valueState, u0.b1_2 floatState) {
      this.kind = kind;
      this.callback = callback;
      this.valueState = valueState;
      this.floatState = floatState;
   }

   @Override
   public Object invoke() {
      if (this.kind == 0) {
         Object value = valueState.getValue();
         // Kind 0 needs floatState to hold a Number, which is converted to float and boxed, so an
         // Integer 3 arrives as 3.0f; other kinds pass the raw value.
         Float value1 = ((Number) floatState.getValue()).floatValue();
         callback.invoke(value, value1);
         return Unit.INSTANCE;
      }
      Object items = valueState.getValue();
      Object value = floatState.getValue();
      callback.invoke(items, value);
      return Unit.INSTANCE;
   }
}
