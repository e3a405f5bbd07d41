/*
 * Draws one small top-bar piece, either an icon or a title text, chosen by the mode fixed at
 * construction. Fourteen shared instances cover modes 0 to 13, and the ComposableLambda holders in
 * this package wrap them. invoke takes a composer and a changed-flags integer and always returns
 * Unit. Titles read titleLarge from the current typography local, so they follow whichever theme
 * provides it.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Icon2;
import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;

import runtime.Composer;
import runtime.ComposerImpl;

import app.compose.theme.AccentPalette;

import ui.ModifierCompanion;

import app.executor2.OrderComponents;

import app.ui.screens2.AppScreens2;
import app.ui.screens2.ComposeScreensKt;

import app.ui.screens3.UiComposables;

import androidx.compose.foundation.layout.d_2;

import font.FontWeight;

public final class ScreenComposable implements Function2 {
    public static final ScreenComposable backLabel;
    public static final ScreenComposable backButton;
    public static final ScreenComposable resetPasswordScreen;
    public static final ScreenComposable copyPasswordButton;
    public static final ScreenComposable retryButton;
    public static final ScreenComposable rolesScreen;
    public static final ScreenComposable rolesHeader;
    public static final ScreenComposable resetSubtitle;
    public static final ScreenComposable staffDetailScreen;
    public static final ScreenComposable defaultBackButton;
    public static final ScreenComposable staffManagementScreen;
    public static final ScreenComposable addStaffButton;
    public static final ScreenComposable menuButton;
    /**
     * Selects the switch branch. Any value outside 0 to 12 draws the default back arrow, which is
     * how mode 13 works.
     */
    public final int mode;
    public static final ScreenComposable moreOptionsButton;

    static {
        // The switch in invoke decides what each instance draws. Modes 0, 9 and 13 draw the back
        // arrow described "Kembali", and mode 3 draws the same arrow described "Back". Modes 1 and
        // 11 draw the refresh icon, and mode 10 the copy icon. Modes 2, 4, 8 and 12 draw titles,
        // and modes 5, 6 and 7 draw the menu, add and more-options icons.
        backButton = new ScreenComposable(0);
        resetSubtitle = new ScreenComposable(1);
        staffDetailScreen = new ScreenComposable(2);
        backLabel = new ScreenComposable(3);
        staffManagementScreen = new ScreenComposable(4);
        menuButton = new ScreenComposable(5);
        addStaffButton = new ScreenComposable(6);
        moreOptionsButton = new ScreenComposable(7);
        resetPasswordScreen = new ScreenComposable(8);
        copyPasswordButton = new ScreenComposable(9);
        retryButton = new ScreenComposable(10);
        rolesScreen = new ScreenComposable(11);
        rolesHeader = new ScreenComposable(12);
        defaultBackButton = new ScreenComposable(13);
    }

    public ScreenComposable(int i) {
        this.mode = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each branch draws its content unless nothing changed and the composer may skip.
        switch (this.mode) {
            case 0: {
                Composer $composer = (Composer) obj;
                // Draws unless the low two bits of the flags equal 2 and the composer is skipping.
                // For example, flags 2 with skipping on jumps to the group end, while flags 0 or 3
                // always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, (Composer) $composer, 48, 12);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // Refresh icon in the accent colour, described "Buat ulang password". Mode 11
                    // draws the same icon with the shorter description "Buat ulang".
                    Icon2.icon(ComposeScreensKt.getRefreshIcon(), "Buat ulang password", d_2.m(ModifierCompanion.INSTANCE, 20), AccentPalette.accentColor, (Composer) $composer, 3504, 0);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // SemiBold "Detail Karyawan" title. consume reads the typography from the
                    // composition, so the style changes with the surrounding theme.
                    TextComposable.text("Detail Karyawan", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) $composer).consume(LocalTypography.local)).titleLarge, (Composer) $composer, 196614, 0, 65502);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // The same back arrow as mode 0, but with "Back" as the description given to
                    // accessibility services.
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, (Composer) $composer, 48, 12);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // This title is Bold, while the titles of modes 2, 8 and 12 are SemiBold.
                    TextComposable.text("Staff Management", null, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) $composer).consume(LocalTypography.local)).titleLarge, (Composer) $composer, 196614, 0, 65502);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // The menu icon here and the add icon in mode 6 both use the top-bar icon
                    // colour.
                    Icon2.icon(AppScreens2.getMenuIcon(), "Menu", null, AccentPalette.topBarIconColor, (Composer) $composer, 3120, 4);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    Icon2.icon(UiComposables.getAddIcon(), "Add Staff", null, AccentPalette.topBarIconColor, (Composer) $composer, 3120, 4);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // More-options icon in the secondary icon colour, with the same modifier as
                    // the refresh and copy icons.
                    Icon2.icon(ComposeScreensKt.getMoreVertIcon(), "More options", d_2.m(ModifierCompanion.INSTANCE, 20), AccentPalette.secondaryIconColor, (Composer) $composer, 3504, 0);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // Mode 8 title, which AccountComposables wraps as resetPasswordTitleLambda.
                    TextComposable.text("Reset Password", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) $composer).consume(LocalTypography.local)).titleLarge, (Composer) $composer, 196614, 0, 65502);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // Mode 9, the copyPasswordButton instance, draws the back arrow described
                    // "Kembali", the same as modes 0 and 13.
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, (Composer) $composer, 48, 12);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // Mode 10, the retryButton instance, draws the copy icon described "Salin
                    // password" in the accent colour.
                    Icon2.icon(AppScreens2.getCopyIcon(), "Salin password", d_2.m(ModifierCompanion.INSTANCE, 20), AccentPalette.accentColor, (Composer) $composer, 3504, 0);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // Mode 11, the rolesScreen instance, draws the refresh icon described "Buat
                    // ulang".
                    Icon2.icon(ComposeScreensKt.getRefreshIcon(), "Buat ulang", d_2.m(ModifierCompanion.INSTANCE, 20), AccentPalette.accentColor, (Composer) $composer, 3504, 0);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // Mode 12, the rolesHeader instance, draws the SemiBold title "Peran & Izin".
                    TextComposable.text("Peran & Izin", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) $composer).consume(LocalTypography.local)).titleLarge, (Composer) $composer, 196614, 0, 65502);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles mode 13 and any value not listed, drawing the "Kembali" back arrow.
            default: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, (Composer) $composer, 48, 12);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
