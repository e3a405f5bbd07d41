/*
 * Replays DashboardUi.OtpDigitField with saved text, two booleans, a FocusRequester and three
 * callbacks each time it is invoked with a composer, ignoring the changed argument.
 */
package app.ui.compose;

import app.notifications.DashboardUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

import runtime.Composer;
import runtime.Updater;

public final class ToggleLambda implements Function2 {
   public final String text;
   public final boolean enabled;
   public final boolean readOnly;
   /**
    * A FocusRequester, passed to OtpDigitField as the fourth argument.
    */
   public final FocusRequester state;
   public final Function1 onChange;
   public final Function0 onDone;
   public final Function1 onFocus;
   public final int flags;

   public ToggleLambda(String text, boolean enabled, boolean readOnly, FocusRequester state, Function1 onChange, Function0 onDone, Function1 onFocus, int flags) {
      this.text = text;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.state = state;
      this.onChange = onChange;
      this.onDone = onDone;
      this.onFocus = onFocus;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The single flags word is the only mask. Its low bit is set first, so flags 0 goes out as
      // updateChangedFlags(1).
      DashboardUi.OtpDigitField(
         this.text,
         this.enabled,
         this.readOnly,
         this.state,
         this.onChange,
         this.onDone,
         this.onFocus,
         (Composer)composer,
         Updater.updateChangedFlags(this.flags | 1)
      );
      return Unit.INSTANCE;
   }
}
