/*
 * Provides fifteen shared lambdas for the inventory screens, one per index, built once as static
 * constants and wrapped by the q_2 fields of the Lambdas holder classes. invoke casts its first
 * argument to the composer and its second to a flags int, then switches on the index. Each case
 * follows one pattern: when the low two bits of the flags equal 2 and E() on the composer returns
 * true it calls T(); otherwise it passes an icon with a description to h5.b or a string to fb_2.b,
 * except case 1, which calls h8_2.a, and case 4, which makes no call. Every path returns Unit.
 */
package app.inventory.screen;

import app.compose.theme.AccentPalette;
import app.executor2.OrderComponents;
import app.ui.AppComponents;
import app.ui.screens2.AppComposables;
import app.ui.screens2.AppIcons;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens2.ComposeScreensKt2;
import app.ui.screens3.UiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import q0.fb_2;
import q0.h5;
import q0.h8_2;
import q0.jc_2;
import q0.kc_2;

import u0.n_2;
import u0.q_2;

public final class ScreenContent implements Function2 {
    /**
     * What each constant shows is set by its case in invoke, which the name alone may not show:
     * deleteAction (12) passes the search icon, editAction (8) the back arrow.
     */
    public static final ScreenContent backButton = new ScreenContent(0);
    public static final ScreenContent spacer = new ScreenContent(1);
    public static final ScreenContent stockWarning = new ScreenContent(2);
    public static final ScreenContent backFromDetail = new ScreenContent(3);
    public static final ScreenContent header = new ScreenContent(4);
    public static final ScreenContent backFromList = new ScreenContent(5);
    public static final ScreenContent backFromForm = new ScreenContent(6);
    public static final ScreenContent backFromStock = new ScreenContent(7);
    public static final ScreenContent editAction = new ScreenContent(8);
    public static final ScreenContent deleteWarning = new ScreenContent(9);
    public static final ScreenContent addAction = new ScreenContent(10);
    public static final ScreenContent searchField = new ScreenContent(11);
    public static final ScreenContent deleteAction = new ScreenContent(12);
    public static final ScreenContent deleteConfirm = new ScreenContent(13);
    public static final ScreenContent emptyState = new ScreenContent(14);
    /**
     * Fixed at construction; the constructor is public, so callers outside these constants can
     * pass any int.
     */
    public final int index;

    public ScreenContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // Only the low two bits of this value are tested, in every case.
        int changed = ((Number) obj2).intValue();
        switch (this.index) {
            case 0:
                // Case 0 uses the AppComponents arrow icon; cases 3, 5 and 8 pass the same
                // "Kembali" (Back) description with the OrderComponents icon.
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    h5.b(AppComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 48, 12);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            case 1:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    // The same 20 goes to both layout calls applied to g1.n_2.a.
                    float size = 20;
                    h8_2.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, size), size), n1.y_2.f, 2, 0L, 0, composer, 438, 24);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            case 2:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    // The style is the g field of the value read from the composer with kc_2.a;
                    // case 7 reads the same style.
                    TextStyle style = ((jc_2) ((q_2) composer).l(kc_2.a)).g;
                    // "Peringatan Stok" means Stock warning; case 2 passes s2.k_2.k where case 7
                    // passes s2.k_2.j, and the two text calls otherwise match.
                    fb_2.b("Peringatan Stok", null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, style, composer, 196614, 0, 65502);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            case 3:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 48, 12);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            // Index 4 (header) makes no call in either branch except T() when the skip test holds.
            case 4:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            case 5:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 48, 12);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            // Index 6 (backFromForm) passes the edit icon described as "Edit", tinted
            // AccentPalette.primary.
            case 6:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    h5.b(AppIcons.getEditIcon(), "Edit", null, AccentPalette.primary, composer, 3120, 4);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            // The "Inventori" (Inventory) title used through backFromStock.
            case 7:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    TextStyle style2 = ((jc_2) ((q_2) composer).l(kc_2.a)).g;
                    fb_2.b("Inventori", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, style2, composer, 196614, 0, 65502);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            case 8:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 48, 12);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            // Cases 9 and 10 tint their icons AccentPalette.primary; cases 11 to 13 use
            // AccentPalette.hint.
            case 9:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    h5.b(ComposeScreensKt2.getNotificationsIcon(), "Peringatan Stok", null, AccentPalette.primary, composer, 3120, 4);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            case 10:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    h5.b(UiComposables.getAddIcon(), "Tambah Inventori", null, AccentPalette.primary, composer, 3120, 4);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            // Index 11 passes the placeholder "Cari inventori..." (Search inventory...) in the
            // hint colour.
            case 11:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    fb_2.b("Cari inventori...", null, AccentPalette.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            // This search icon passes null as its description, unlike the other icons here.
            case 12:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    h5.b(ComposeScreensKt.getSearchIcon(), null, null, AccentPalette.hint, composer, 3120, 4);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            // Index 13 passes the close icon described as "Hapus" (Delete).
            case 13:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    h5.b(AppComposables.getCloseIcon(), "Hapus", null, AccentPalette.hint, composer, 3120, 4);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
            // Reached by index 14 (emptyState) and by any unmatched index, passing "Semua" (All).
            default:
                if ((changed & 3) != 2 || !((q_2) composer).E()) {
                    fb_2.b("Semua", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    ((q_2) composer).T();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
