/*
 * Stores every argument of a DashboardComposablesKt.progressBar call so the call can be repeated
 * as a two-argument function; invoke casts its first argument to u0.n_2, ignores the second, and
 * forwards text, colorArgb, weight, duration and onClick unchanged.
 */
package app.customer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.DashboardComposablesKt;

/**
 * Recomposes the progress bar with its captured arguments.
 */
public final class ParameterizedContent implements Function2 {
   public final int flags;
   public final String text;
   public final int colorArgb;
   public final float weight;
   public final long duration;
   public final Function0 onClick;

   public ParameterizedContent(String str, int i, float f, long j, Function0 function0, int i2) {
      this.text = str;
      this.colorArgb = i;
      this.weight = f;
      this.duration = j;
      this.onClick = function0;
      this.flags = i2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      u0.n_2 composer = (u0.n_2) obj;
      // flags is ORed with 1 before O, so flags 6 becomes O(7) while an odd flags value passes as
      // is.
      DashboardComposablesKt.progressBar(this.text, this.colorArgb, this.weight, this.duration, this.onClick, composer, u0.d_2.O(this.flags | 1));
      return Unit.INSTANCE;
   }
}
