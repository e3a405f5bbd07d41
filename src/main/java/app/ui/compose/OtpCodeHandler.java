/*
 * Handles a change to one position of a six-position code. It rebuilds the code up to the edited
 * position, reports it through onResult, and moves focus to the next position when something was
 * typed.
 */
package app.ui.compose;

import app.ui.screens.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import androidx.compose.ui.focus.FocusRequester;

public final class OtpCodeHandler implements Function1 {
   public final Function1 onResult;
   public final int index;
   public final List focusers;
   public final ArrayList digits;

   public OtpCodeHandler(Function1 onResult, int index, List focusers, ArrayList digits) {
      this.onResult = onResult;
      this.index = index;
      this.focusers = focusers;
      this.digits = digits;
   }

   @Override
   public Object invoke(Object value) {
      String newValue = (String)value;
      StringBuilder builder = CommonUtils.newCheckedBuilder(newValue, "newValue");
      int position = 0;

      // Rebuild the code from the digits before the edited position plus the new value
      int current;
      while (true) {
         current = this.index;
         if (position >= 6) {
            break;
         }

         if (position == current) {
            builder.append(newValue);
         } else if (position < current) {
            // Worked case: index 2, digits ["1","2","9","4"] and newValue "7" append "1", "2",
            // then "7". Positions 3 to 5 add nothing, so the old "9" and "4" are dropped. A
            // missing digit adds nothing.
            String digit = (String)CollectionsKt.getOrNull(this.digits, position);
            if (digit == null) {
               digit = "";
            }

            builder.append(digit);
         }

         position++;
      }

      String code = StringsKt.take(builder.toString(), 6);
      this.onResult.invoke(code);
      // Focus does not move for an empty value or at the last position (index 5). Otherwise
      // focusers must have an entry at index + 1.
      if (newValue.length() > 0 && current < 5) {
         ((FocusRequester)this.focusers.get(current + 1)).requestFocus();
      }

      code.length();
      return Unit.INSTANCE;
   }
}
