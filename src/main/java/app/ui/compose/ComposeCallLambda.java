/*
 * Captures all twenty-one arguments of one AppComponentsKt.textField call plus four flag words,
 * and repeats that call with the supplied composer each time it is invoked. The changed value
 * passed to invoke is never read. The stored masks are used instead, so the repeated call always
 * sees the values fixed at construction.
 */
package app.ui.compose;

import app.receipt.AppComponentsKt;

import style.TextStyleSpec;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import toast.ShowToast;

public final class ComposeCallLambda implements Function2 {
   public final String title;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final String hint;
   public final String helperText;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final String prefix;
   public final String suffix;
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean singleLine;
   public final int maxLines;
   public final int minLines;
   public final TextStyleSpec colors;
   public final ShowToast interactionSource;
   public final String shape;
   public final boolean focused;
   public final String errorText;
   public final String counterText;
   public final Function0 onDismiss;
   /**
    * First of the four flag words, and the only one whose low bit is forced on before
    * updateChangedFlags.
    */
   public final int flags1;
   /**
    * flags2 and flags3 go through updateChangedFlags as they are, with no bit added.
    */
   public final int flags2;
   public final int flags3;
   /**
    * Handed to textField raw, skipping updateChangedFlags altogether.
    */
   public final int flags4;

   /**
    * Every argument is stored as given; none is checked for null here.
    */
   public ComposeCallLambda(String title, Function1 onValueChange, Modifier modifier, String hint, String helperText, Function2 leadingIcon, Function2 trailingIcon, String prefix, String suffix, boolean enabled, boolean readOnly, boolean singleLine, int maxLines, int minLines, TextStyleSpec colors, ShowToast interactionSource, String shape, boolean focused, String errorText, String counterText, Function0 onDismiss, int flags1, int flags2, int flags3, int flags4) {
      this.title = title;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.hint = hint;
      this.helperText = helperText;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.colors = colors;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.focused = focused;
      this.errorText = errorText;
      this.counterText = counterText;
      this.onDismiss = onDismiss;
      this.flags1 = flags1;
      this.flags2 = flags2;
      this.flags3 = flags3;
      this.flags4 = flags4;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Argument order matches the constructor order exactly, so adding or moving a textField
      // parameter means changing the fields, the constructor and this call together. Worked masks:
      // flags1 = 0x10 becomes updateChangedFlags(0x11), flags2 = 0x10 becomes
      // updateChangedFlags(0x10), and flags4 = 0x10 arrives as 0x10.
      AppComponentsKt.textField(
         this.title,
         this.onValueChange,
         this.modifier,
         this.hint,
         this.helperText,
         this.leadingIcon,
         this.trailingIcon,
         this.prefix,
         this.suffix,
         this.enabled,
         this.readOnly,
         this.singleLine,
         this.maxLines,
         this.minLines,
         this.colors,
         this.interactionSource,
         this.shape,
         this.focused,
         this.errorText,
         this.counterText,
         this.onDismiss,
         (Composer)composer,
         Updater.updateChangedFlags(this.flags1 | 1),
         Updater.updateChangedFlags(this.flags2),
         Updater.updateChangedFlags(this.flags3),
         this.flags4
      );
      return Unit.INSTANCE;
   }
}
