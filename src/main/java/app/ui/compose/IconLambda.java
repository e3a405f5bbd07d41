/*
 * Draws one of three fixed pieces of UI, chosen by mode: a Surface for 0, an icon labelled "Clear"
 * for 1, and an icon labelled "Search" for any other value. Three shared static instances cover
 * modes 0, 1 and 2, and ComposableConstants wraps them. Every branch reads the changed mask before
 * drawing.
 */
package app.ui.compose;

import material.Icon2;

import app.compose.theme.AccentPalette;

import app.debug.CrashReporter;

import app.ui.screens2.AppComposables;
import app.ui.screens2.ComposeScreensKt;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.d_2;

import shape.ShapeFactory;

import ui.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.buttons.BoxLayout;

import n1.ColorUtils;

import runtime.Composer;
import runtime.ComposerImpl;

public final class IconLambda implements Function2 {
   public static final IconLambda paddedLambda = new IconLambda(0);
   public static final IconLambda clearLambda = new IconLambda(1);
   public static final IconLambda searchLambda = new IconLambda(2);
   /**
    * Any value other than 0 or 1 falls to the search branch, so mode 2 and mode 7 draw the same
    * icon.
    */
   public final int mode;

   public IconLambda(int mode) {
      this.mode = mode;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ComposerImpl composerImpl;
      switch(this.mode) {
         case 0:
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               // The modifier starts from ModifierCompanion.instance and passes through helpers
               // with fixed numeric arguments and ShapeFactory.rounded(2). AccentPalette.color13
               // and ColorUtils.rectangleShape are passed alongside it into the outer call.
               BoxLayout.Surface(
                  a_2.b(
                     u4.s_2.M(
                        d_2.e(d_2.q(c_2.l(ModifierCompanion.instance, 0.0F, 12, 1), 32), 4), ShapeFactory.rounded(2)
                     ),
                     AccentPalette.color13,
                     ColorUtils.rectangleShape
                  ),
                  composer,
                  0
               );
            }
            break;
         case 1:
            // Same test as mode 0. With changed = 2, 2 & 3 is 2, and a skipping composer jumps to
            // the group end. With changed = 3 the result is 3, so the icon is drawn.
            if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               Icon2.icon(AppComposables.getCloseIcon(), "Clear", null, AccentPalette.color13, composer, 3120, 4);
            }
            break;
         default:
            if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               Icon2.icon(ComposeScreensKt.getSearchIcon(), "Search", null, AccentPalette.color13, composer, 3120, 4);
            }
      }

      return Unit.INSTANCE;
   }
}
