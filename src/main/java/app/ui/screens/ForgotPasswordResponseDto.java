/*
 * Holds the fixed icon and text contents used as composable slot lambdas. Each shared constant
 * carries a caseIndex, and invoke switches on it to draw one Icon2.icon or one
 * TextComposable.text. invoke takes a Composer and a change-flags number. Each branch first tests
 * whether it may skip, then either calls skipToGroupEnd or draws. Some branches also read
 * typography or colors from the composer, so those slots must run where LocalTypography or
 * LocalAppColors is provided.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Icon2;
import material.TextComposable;
import app.compose.material.Typography;
import app.compose.material.LocalTypography;
import app.compose.material.ColorScheme;
import app.compose.material.LocalAppColors;
import app.executor2.OrderComponents;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens2.AppComposables;
import app.ui.screens2.AppUiUtils;
import app.ui.screens2.AppScreens2;
import app.ui.screens3.UiComposables;
import app.compose.theme.AccentPalette;
import app.compose.theme.ColorPalette;
import runtime.Composer;
import runtime.ComposerImpl;
import font.FontWeight;
import ui.ModifierCompanion;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.d_2;

// Fixed icon and text slot contents; caseIndex selects which one an instance draws.
public final class ForgotPasswordResponseDto implements Function2 {

    /**
     * The constants are built once and shared. The number passed in is the only thing that tells
     * them apart, and it is the case label invoke runs.
     */
    public static final ForgotPasswordResponseDto BackButton           = new ForgotPasswordResponseDto(0);
    public static final ForgotPasswordResponseDto SearchButton                 = new ForgotPasswordResponseDto(1);
    public static final ForgotPasswordResponseDto PhonePrefixField            = new ForgotPasswordResponseDto(2);
    public static final ForgotPasswordResponseDto SearchPlaceholder                  = new ForgotPasswordResponseDto(3);
    public static final ForgotPasswordResponseDto EmptyIconButton             = new ForgotPasswordResponseDto(4);
    public static final ForgotPasswordResponseDto CreateOrderButton             = new ForgotPasswordResponseDto(5);

    /**
     * Cases 0, 6 and 7 draw the same arrow-back icon with the description "Back". These constants
     * therefore render identically.
     */
    public static final ForgotPasswordResponseDto BackButtonSecondary            = new ForgotPasswordResponseDto(6);

    public static final ForgotPasswordResponseDto BackButtonTertiary        = new ForgotPasswordResponseDto(7);

    public static final ForgotPasswordResponseDto QtyLabel         = new ForgotPasswordResponseDto(8);


    public static final ForgotPasswordResponseDto NoteHintText               = new ForgotPasswordResponseDto(9);


    public static final ForgotPasswordResponseDto DeleteButton                = new ForgotPasswordResponseDto(10);

    public static final ForgotPasswordResponseDto DecreaseButton                  = new ForgotPasswordResponseDto(11);

    public static final ForgotPasswordResponseDto IncreaseButton                   = new ForgotPasswordResponseDto(12);


    public static final ForgotPasswordResponseDto ItemNameLabel                  = new ForgotPasswordResponseDto(13);

    public static final ForgotPasswordResponseDto PriceLabel         = new ForgotPasswordResponseDto(14);


    public static final ForgotPasswordResponseDto ConditionNoteField          = new ForgotPasswordResponseDto(15);


    public static final ForgotPasswordResponseDto ProcessItemButton    = new ForgotPasswordResponseDto(16);

    public static final ForgotPasswordResponseDto StainExampleHint            = new ForgotPasswordResponseDto(17);


    /**
     * Case 18 draws that same arrow-back icon, but with the description "Kembali" instead of
     * "Back".
     */
    public static final ForgotPasswordResponseDto BackLabelButton        = new ForgotPasswordResponseDto(18);

    public static final ForgotPasswordResponseDto FlagProblemButton       = new ForgotPasswordResponseDto(19);


    public static final ForgotPasswordResponseDto ProblemNoteField        = new ForgotPasswordResponseDto(20);


    public static final ForgotPasswordResponseDto RewashButton          = new ForgotPasswordResponseDto(21);


    public static final ForgotPasswordResponseDto OptionalNoteField           = new ForgotPasswordResponseDto(22);

    public static final ForgotPasswordResponseDto OrderDetailTitle               = new ForgotPasswordResponseDto(23);

    public static final ForgotPasswordResponseDto BackNavButton        = new ForgotPasswordResponseDto(24);
    public static final ForgotPasswordResponseDto MoreOptionsButton      = new ForgotPasswordResponseDto(25);
    // The more-options action as Defaults reads it.
    public static final ForgotPasswordResponseDto INSTANCE = MoreOptionsButton;

    public static final ForgotPasswordResponseDto MenuButton      = new ForgotPasswordResponseDto(26);
    public static final ForgotPasswordResponseDto FilterOrdersButton = new ForgotPasswordResponseDto(27);
    public static final ForgotPasswordResponseDto ClearSearchButton = new ForgotPasswordResponseDto(28);
    /**
     * Index 29 has no case label of its own and reaches the default branch. That branch draws the
     * "Search orders..." placeholder.
     */
    public static final ForgotPasswordResponseDto SearchOrdersField = new ForgotPasswordResponseDto(29);

    /**
     * Read only by the switch in invoke. Labels 0 to 28 each have their own branch; every other
     * value draws the default content.
     */
    public final int caseIndex;
    /**
     * The constructor is public, so callers can build further instances. An index outside 0 to 28
     * gives one that draws the same thing as SearchOrdersField.
     */
    public ForgotPasswordResponseDto(int i) { this.caseIndex = i; }

    // Each branch skips drawing when the composer reports nothing changed.
    @Override public final Object invoke(Object p1, Object p2) { switch (this.caseIndex) {
            // Cases 0, 24 and 27 use the inline if/else form of the skip test. Their outcome
            // matches the $dirty form used elsewhere: draw unless the flags and composer both
            // allow skipping.
            case 0: {
    final Composer it = (Composer)p1;

    // Only the low two bits of p2 matter. For p2 = 6, 6 & 3 is 2, so the icon is skipped only if
    // the composer reports isSkipping. For p2 = 3 the result is 3, so the icon is always drawn.
    if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)it).isSkipping()) {
        Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, it, 48, 12);
    }
    else {
        ((ComposerImpl)it).skipToGroupEnd();
    }
    return Unit.INSTANCE;
}
            case 1: {
    final Composer $composer = (Composer)p1;
    // $dirty is 1 only when p2 & 3 is 2 and the composer is skipping. In that case the branch
    // skips to the group end and returns before drawing anything.
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // Unlike case 4, which shows the same search icon with no description and color 0L, this
    // passes "Search" and the tint AccentPalette.color13.
    Icon2.icon(ComposeScreensKt.getSearchIcon(), "Search", null, AccentPalette.color13, $composer, 3120, 4);
    return Unit.INSTANCE;
}
            case 2: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // The prefix text combines the secondaryText color and a modifier built from
    // ModifierCompanion.companion. Its style is the bodyLarge style read from the composer through
    // LocalTypography.key.
    TextComposable.text("+62",
            c_2.n(ModifierCompanion.companion, 12, 0.0f, 4, 0.0f, 10),
            ColorPalette.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            ((Typography)((ComposerImpl)$composer).consume(LocalTypography.key)).bodyLarge, $composer, 438, 0, 65528);

    return Unit.INSTANCE;
}
            case 3: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // The hint string is passed with every other style argument left empty, so the text uses
    // whatever defaults TextComposable.text applies.
    TextComposable.text("Search by name or phone", null, 0L, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 4: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // A null content description is passed here, unlike the "Search" icon in case 1.
    Icon2.icon(ComposeScreensKt.getSearchIcon(), null, null, 0L, $composer, 48, 12);
    return Unit.INSTANCE;
}
            case 5: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // Bold weight sits on top of the titleLarge typography read from the composer. Case 23 uses
    // the same arguments with a different string.
    TextComposable.text("Create Order", null, 0L, 0L, FontWeight.bold, 0L,
            null, 0L, 0, false, 0, 0,
            ((Typography)((ComposerImpl)$composer).consume(LocalTypography.key)).titleLarge, $composer, 196614, 0, 65502);

    return Unit.INSTANCE;
}
            case 6: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, $composer, 48, 12);
    return Unit.INSTANCE;
}
            case 7: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, $composer, 48, 12);
    return Unit.INSTANCE;
}
            case 8: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // Cases 8, 9, 13, 14, 16, 17 and 19 to 22 each draw a single string with default styling. They
    // differ only in the text shown.
    TextComposable.text("Qty", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 9: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    TextComposable.text("Tambah catatan khusus...", null, 0L, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 10: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // This is the only icon here built with 18 rather than 16 in its d_2.m modifier. It is tinted
    // AccentPalette.color08.
    Icon2.icon(AppComposables.getDeleteIcon(), "Hapus",
            d_2.m(ModifierCompanion.companion, 18), AccentPalette.color08, $composer, 3504, 0);

    return Unit.INSTANCE;
}
            case 11: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // Cases 11 and 12 share the same modifier size and flags. They differ only in the icon source
    // and the description, "Kurangi" versus "Tambah".
    Icon2.icon(AppUiUtils.getRemoveIcon(), "Kurangi",
            d_2.m(ModifierCompanion.companion, 16), 0L, $composer, 432, 8);
    return Unit.INSTANCE;
}
            case 12: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    Icon2.icon(UiComposables.getAddIcon(), "Tambah",
            d_2.m(ModifierCompanion.companion, 16), 0L, $composer, 432, 8);
    return Unit.INSTANCE;
}
            case 13: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    TextComposable.text("Nama Item", null, 0L, 0L, null, 0L, null, 0L, 0, false,
            0, 0, null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 14: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    TextComposable.text("Harga", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
            0, null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 15: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // Case 15 is the only default-styled text that sets a color, ColorPalette.hintText. Its flag
    // arguments differ from the plain text cases to match.
    TextComposable.text("Catatan kondisi...", null, ColorPalette.hintText, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);

    return Unit.INSTANCE;
}
            case 16: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    TextComposable.text("Proses Item", null, 0L, 0L, null, 0L, null, 0L, 0, false,
            0, 0, null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 17: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    TextComposable.text("Contoh: masih ada noda...", null, 0L, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 18: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, $composer, 48, 12);
    return Unit.INSTANCE;
}
            case 19: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    TextComposable.text("Tandai Bermasalah", null, 0L, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 20: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    TextComposable.text("Catatan masalah...", null, 0L, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 21: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    TextComposable.text("Cuci Ulang", null, 0L, 0L, null, 0L, null, 0L, 0, false,
            0, 0, null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 22: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    TextComposable.text("Catatan tambahan (opsional)", null, 0L, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);

    return Unit.INSTANCE;
}
            case 23: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // This title uses the same bold titleLarge setup as "Create Order" in case 5, so both headings
    // look alike.
    TextComposable.text("Order Detail", null, 0L, 0L, FontWeight.bold, 0L,
            null, 0L, 0, false, 0, 0,
            ((Typography)((ComposerImpl)$composer).consume(LocalTypography.key)).titleLarge, $composer, 196614, 0, 65502);

    return Unit.INSTANCE;
}
            case 24: {
    // This is the same back icon as cases 0, 6 and 7, reached through the inline skip test.
    final Composer it = (Composer)p1;

    if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)it).isSkipping()) {
        Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, it, 48, 12);
    }
    else {
        ((ComposerImpl)it).skipToGroupEnd();
    }
    return Unit.INSTANCE;
}
            case 25: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // This icon uses the more-vert graphic. It is the content the INSTANCE alias draws.
    Icon2.icon(ComposeScreensKt.getMoreVertIcon(), "More options", null, 0L, $composer, 48, 12);
    return Unit.INSTANCE;
}
            case 26: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    Icon2.icon(AppScreens2.getMenuIcon(), "Menu", null, 0L, $composer, 48, 12);
    return Unit.INSTANCE;
}
            case 27: {
    final Composer it = (Composer)p1;

    if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)it).isSkipping()) {
        // The filter action draws the tune icon inside the if, and only when the skip test fails.
        Icon2.icon(ComposeScreensKt.getTuneIcon(), "Filter orders", null, 0L, it, 48, 12);
    }
    else {
        ((ComposerImpl)it).skipToGroupEnd();
    }
    return Unit.INSTANCE;
}
            case 28: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // The close icon's tint is read from the composer through LocalAppColors.key. It changes with
    // the provided color scheme rather than using a fixed palette value.
    Icon2.icon(AppComposables.getCloseIcon(), "Clear search", null,
            ((ColorScheme)((ComposerImpl)$composer).consume(LocalAppColors.key)).onSurfaceVariant, $composer, 48, 4);
    return Unit.INSTANCE;
}
            // The default branch also catches any caseIndex outside 0 to 28, not just the 29 used
            // by SearchOrdersField.
            default: {
    final Composer $composer = (Composer)p1;
    int $dirty = (((Number)p2).intValue() & 3) != 2 || !((ComposerImpl)$composer).isSkipping() ? 0 : 1;

    if (!($dirty == 0)) {
        ((ComposerImpl)$composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // The placeholder reads both its color (onSurfaceVariant from LocalAppColors) and its
    // bodySmall style from the composer. Both locals must therefore be provided.
    TextComposable.text("Search orders...", null, ((ColorScheme)((ComposerImpl)$composer).consume(LocalAppColors.key)).onSurfaceVariant,
            0L, null, 0L, null, 0L, 0, false, 0, 0,
            ((Typography)((ComposerImpl)$composer).consume(LocalTypography.key)).bodySmall, $composer, 6, 0, 65530);

    return Unit.INSTANCE;
}
        } }
}
