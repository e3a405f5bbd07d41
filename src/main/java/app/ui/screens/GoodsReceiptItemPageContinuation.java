/*
 * Draws one button whose shape and colors are fixed here. The six stored values pass untouched to
 * ChildRenderer, which draws what sits inside the button.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composition.ComposableLambdaFactory;
import shape.ShapeFactory;
import ui.ModifierCompanion;
import androidx.compose.foundation.layout.d_2;
import app.compose.material.ButtonComposables;
import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.theme.ColorPalette;

// Draws a rounded button whose content comes from ChildRenderer.
public final class GoodsReceiptItemPageContinuation implements Function2 {


    /**
     * backgroundColor is not used for the button's own colors, which come from
     * ColorPalette.accent. It only travels on to ChildRenderer.
     */
    public final long backgroundColor;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final ImageVector icon;
    public final long contentColor;

    public GoodsReceiptItemPageContinuation(long backgroundColor, String title, String subtitle, Function0 onClick, ImageVector icon, long contentColor) {
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.icon = icon;
        this.contentColor = contentColor;
    }

    @Override public final Object invoke(final Object p1, final Object p2) {
        Composer $composer = (Composer)p1;
        // Uses the same skip test as the other slot lambdas. When p2 & 3 equals 2 and the composer
        // is skipping (p2 = 2, for example), it jumps to the group end; any other case draws.
        int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

        if (!($dirty == 0)) {
            ((ComposerImpl)$composer).skipToGroupEnd();
        }
        else {
            // A new ChildRenderer is created on every drawing pass and wrapped by
            // ComposableLambdaFactory with the current composer before being passed as the button
            // content.
            ButtonComposables.button(
                    d_2.c(ModifierCompanion.companion, 1.0f), 
                    ShapeFactory.roundedCorners(16), 
                    ButtonComposables.buttonColors(ColorPalette.accent, $composer, 6), 
                    null, 
                    null, 
                    ComposableLambdaFactory.create(-1641386587, new ChildRenderer(this.backgroundColor, this.title, this.subtitle, this.onClick, this.icon, this.contentColor), $composer), 
                    $composer, 
                    196614, 
                    24);
        }

        return Unit.INSTANCE;
    }
}
