/*
 * A Function2 composable whose mode, fixed at construction, picks one of four renderings over the
 * same text and click callback. Modes 0 and 1 draw a button that runs onClick and is enabled only
 * while the text has a non-whitespace character. Mode 2 and every other mode wrap the text and
 * onClick in child lambdas placed in a KitSurface. Each mode first tests the second argument and
 * the composer and may return without drawing.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import c1.ComposableLambda;
import c1.ComposableLambdaFactory;
import app.compose.theme.AccentPalette;
import app.customer.ui.ThemedContent;
import app.compose.material.ColorScheme;
import app.compose.material.AppDimens;
import app.compose.material.ButtonComposables;
import app.compose.material.ButtonDefaults;
import app.compose.material.ComposeContentBuilder;
import app.compose.material.KitSurface;
import n1.ColorPalette;
import n1.ColorUtils;
import runtime.Composer;
import runtime.ComposerImpl;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposableContent implements Function2 {
    public final int mode;
    public final Function0 onClick;
    public final String text;

    // The two constructors differ only in argument order and store the same three values.
    public ComposableContent(Function0 onClick, String text, int i) {
        this.mode = i;
        this.onClick = onClick;
        this.text = text;
    }

    public ComposableContent(String text, Function0 onClick, int i) {
        this.mode = i;
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                // When the second argument's low two bits equal 2 (for example 6, since 6 & 3 = 2)
                // and composer.E() is true, T() is called and nothing is drawn. A value such as 3
                // or 0 always goes on to compose. Every mode opens with this test.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // The text only gates enabling: blank text gives a disabled button. The button
                // shows the fixed FlagKeys.keyCompactMode lambda, not the text.
                boolean z = !StringsKt.isBlank(this.text);
                ColorScheme colorScheme = ButtonDefaults.a;
                ComposeContentBuilder a = ButtonDefaults.a(AccentPalette.color08, 0L, 0L, 0L, composer, 14);
                ComposableLambda composableLambda = FlagKeys.keyCompactMode;
                ButtonComposables.b(this.onClick, null, z, null, a, null, null, null, null, composableLambda, composer, 805306368, 490);
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.E()) {
                        composerImpl2.T();
                        return Unit.INSTANCE;
                    }
                }
                boolean z2 = !StringsKt.isBlank(this.text);
                ColorScheme colorScheme2 = ButtonDefaults.a;
                // Same button as mode 0, but colored from ColorUtils.d on a literal instead of
                // AccentPalette.color08, with FlagKeys.keyAnimations as content.
                ComposeContentBuilder a2 = ButtonDefaults.a(ColorUtils.d(4294940672L), 0L, 0L, 0L, composer, 14);
                ComposableLambda composableLambda2 = FlagKeys.keyAnimations;
                ButtonComposables.b(this.onClick, null, z2, null, a2, null, null, null, null, composableLambda2, composer, 805306368, 490);
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.E()) {
                        composerImpl3.T();
                        return Unit.INSTANCE;
                    }
                }
                // The text goes into ScreenContent4 with 5 and onClick into OrderStepLambda, each
                // built through ComposableLambdaFactory.c. KitSurface.c then places both, with
                // colors from AppDimens.d.
                ComposableLambda c = ComposableLambdaFactory.c(-1274118413, new ScreenContent4(this.text, 5), composer);
                ComposableLambda c2 = ComposableLambdaFactory.c(-1275952779, new OrderStepLambda(15, this.onClick), composer);
                float f = AppDimens.a;
                KitSurface.c(c, null, c2, null, 0.0f, null, AppDimens.d(ColorPalette.f, AccentPalette.color12, composer, 22), composer, 390, 186);
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.E()) {
                        composerImpl4.T();
                        return Unit.INSTANCE;
                    }
                }
                // Reached for any mode outside 0 to 2: ScreenContent4 gets 19, onClick goes
                // through ThemedContent, and KitSurface.a uses AppDimens.a colors.
                ComposableLambda c3 = ComposableLambdaFactory.c(330505042, new ScreenContent4(this.text, 19), composer);
                ComposableLambda c4 = ComposableLambdaFactory.c(669008212, new ThemedContent(1, this.onClick), composer);
                float f2 = AppDimens.a;
                KitSurface.a(c3, null, c4, null, 0.0f, null, AppDimens.a(ColorPalette.f, composer), composer, 390, 186);
                return Unit.INSTANCE;
        }
    }
}
