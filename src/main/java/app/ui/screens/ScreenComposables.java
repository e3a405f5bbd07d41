/*
 * Supplies fixed composable content as shared singleton instances, each drawing one icon or label
 * from no captured state. The variant picks what is drawn: a search icon tinted with the theme's
 * icon colour, "Order Summary" and "Payment" titles in the theme's title style, three identical
 * back arrows, a note hint and the search placeholder. Every branch follows the same restart rule,
 * drawing unless the runtime says it may skip, in which case it jumps to the end of its group.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.material.ColorScheme;
import material.Icon2;
import app.compose.material.LocalAppColors;
import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;
import app.compose.theme.AccentPalette;
import app.executor2.OrderComponents;
import app.ui.screens2.ComposeScreensKt;
import font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ScreenComposables implements Function2 {

    /**
     * Instances carry no state beyond the variant, so one shared instance per variant is enough.
     */
    public static final ScreenComposables SEARCH_ICON = new ScreenComposables(0);
    public static final ScreenComposables ORDER_SUMMARY_TITLE = new ScreenComposables(1);
    public static final ScreenComposables BACK_ICON = new ScreenComposables(2);
    public static final ScreenComposables NOTE_HINT = new ScreenComposables(3);
    public static final ScreenComposables PAYMENT_TITLE = new ScreenComposables(4);
    /**
     * Variants 5 and 6 draw exactly what variant 2 draws; only the instances differ.
     */
    public static final ScreenComposables BACK_ICON_SECOND = new ScreenComposables(5);
    public static final ScreenComposables BACK_ICON_THIRD = new ScreenComposables(6);
    // The search field's "Search..." placeholder (the default variant), which OrderComposables wraps.
    public static final ScreenComposables searchBarContent = new ScreenComposables(7);
    // The order list's search icon as ThemeTokens reads it.
    public static final ScreenComposables appBarContent = SEARCH_ICON;

    /**
     * Any value above 6 reaches the default branch, so the placeholder is drawn for 7 or higher.
     */
    public final int variant;

    public ScreenComposables(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer it = (Composer) obj;
                // Drawing is skipped only when the low two bits of the incoming integer equal 2
                // and the composer reports skipping; for example 2 while skipping skips, while 3
                // or 0 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) it).getSkipping()) {
                    ImageVector searchIcon = ComposeScreensKt.getSearchIcon();
                    ProvidableCompositionLocal appColors = LocalAppColors.local;
                    // The tint is looked up from LocalAppColors each time this runs, so it takes
                    // whatever colour scheme is provided at that point.
                    Icon2.icon(searchIcon, null, null, ((ColorScheme) ((ComposerImpl) it).consume(appColors)).iconColor, it, 48, 4);
                } else {
                    ((ComposerImpl) it).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer it2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) it2).getSkipping()) {
                    ProvidableCompositionLocal localTypography = LocalTypography.local;
                    TextStyle textStyle = ((Typography) ((ComposerImpl) it2).consume(localTypography)).titleStyle;
                    // The theme's titleStyle is passed, with FontWeight.emphasized supplied as a
                    // separate argument.
                    TextComposable.text("Order Summary", null, 0L, 0L, FontWeight.emphasized, 0L, null, 0L, 0, false, 0, 0, textStyle, it2, 196614, 0, 65502);
                } else {
                    ((ComposerImpl) it2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer it3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) it3).getSkipping()) {
                    // The back arrow gets the string "Back" in the position where the search icon
                    // gets null.
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, it3, 48, 12);
                } else {
                    ((ComposerImpl) it3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer it4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) it4).getSkipping()) {
                    // The note hint uses the color13 accent and passes null instead of a theme
                    // text style, unlike the titles and the placeholder.
                    TextComposable.text("Tambah catatan", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, it4, 390, 0, 131066);
                } else {
                    ((ComposerImpl) it4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer it5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) it5).getSkipping()) {
                    ProvidableCompositionLocal localTypography2 = LocalTypography.local;
                    TextStyle textStyle2 = ((Typography) ((ComposerImpl) it5).consume(localTypography2)).titleStyle;
                    // Same call as the Order Summary title; only the text differs.
                    TextComposable.text("Payment", null, 0L, 0L, FontWeight.emphasized, 0L, null, 0L, 0, false, 0, 0, textStyle2, it5, 196614, 0, 65502);
                } else {
                    ((ComposerImpl) it5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer it6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) it6).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, it6, 48, 12);
                } else {
                    ((ComposerImpl) it6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer it7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) it7).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, it7, 48, 12);
                } else {
                    ((ComposerImpl) it7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer it8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) it8).getSkipping()) {
                    ProvidableCompositionLocal localTypography3 = LocalTypography.local;
                    TextStyle textStyle3 = ((Typography) ((ComposerImpl) it8).consume(localTypography3)).bodyStyle;
                    // The placeholder uses bodyStyle instead of titleStyle and the same color13
                    // accent as the note hint.
                    TextComposable.text("Search...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, it8, 384, 0, 65530);
                } else {
                    ((ComposerImpl) it8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
