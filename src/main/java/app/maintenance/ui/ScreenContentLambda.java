/*
 * Function2 that draws one small piece of a screen, picked by index: an icon, a text, or a call to
 * h8_2.a. Sixteen shared constants cover indexes 0 to 15, and the c1.q_2 holders in the sibling
 * Lambdas classes wrap them. invoke casts its first argument to u0.n_2, applies the same
 * bit-and-E() early return used by the other lambdas, then switches on index; every branch returns
 * Unit.
 */
package app.maintenance.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.theme.AccentPalette;
import app.executor2.OrderComponents;
import app.ui.AppComponents;
import app.ui.screens2.AppComposables;
import app.ui.screens2.AppIcons;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens3.UiComposables;
import q0.fb_2;
import q0.h5;
import q0.h8_2;
import q0.jc_2;
import q0.kc_2;

public final class ScreenContentLambda implements Function2 {
    public static final ScreenContentLambda BACK_BUTTON = new ScreenContentLambda(0);
    public static final ScreenContentLambda SPACER = new ScreenContentLambda(1);
    public static final ScreenContentLambda CAPACITY_LABEL = new ScreenContentLambda(2);
    public static final ScreenContentLambda BACK_ICON = new ScreenContentLambda(3);
    public static final ScreenContentLambda BACK_TITLE = new ScreenContentLambda(4);
    public static final ScreenContentLambda EDIT_BUTTON = new ScreenContentLambda(5);
    public static final ScreenContentLambda EQUIPMENT_TITLE = new ScreenContentLambda(6);
    public static final ScreenContentLambda BACK_LABEL = new ScreenContentLambda(7);
    public static final ScreenContentLambda ADD_BUTTON = new ScreenContentLambda(8);
    public static final ScreenContentLambda SEARCH_FIELD = new ScreenContentLambda(9);
    public static final ScreenContentLambda LIST_ICON = new ScreenContentLambda(10);
    public static final ScreenContentLambda DELETE_BUTTON = new ScreenContentLambda(11);
    public static final ScreenContentLambda ALL_LABEL = new ScreenContentLambda(12);
    public static final ScreenContentLambda ALL_STATUS_LABEL = new ScreenContentLambda(13);
    public static final ScreenContentLambda SPACER_LARGE = new ScreenContentLambda(14);
    public static final ScreenContentLambda SPACER_DEFAULT = new ScreenContentLambda(15);
    /**
     * Selects the switch branch; the constructor is public, so indexes outside 0..15 fall to the
     * default branch.
     */
    public final int index;

    public ScreenContentLambda(int index_) {
        this.index = index_;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        u0.n_2 p1 = (u0.n_2) obj;
        // If the low two bits of the second argument equal 2 and E() returns true, T() is called
        // and no branch runs.
        if ((((Number) obj2).intValue() & 3) == 2 && ((u0.q_2) p1).E()) {
            ((u0.q_2) p1).T();
            return Unit.INSTANCE;
        }

        switch (this.index) {
            case 0:
                // Index 0 takes its arrow from AppComponents, while 3, 4 and 7 take it from
                // OrderComponents; all four use the description "Kembali".
                h5.b(AppComponents.getArrowBackIcon(), "Kembali", null, 0L, p1, 48, 12);
                break;
            case 1:
                // Indexes 1, 14 and 15 (the default) make the identical h8_2.a call, with 20 and
                // 20 in the layout chain.
                h8_2.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, 20), 20), n1.y_2.f, 2, 0L, 0, p1, 438, 24);
                break;
            case 2:
                // Indexes 2 and 6 read the composer's l(kc_2.a), cast it to jc_2 and pass its g
                // field; the two differ only in their text.
                fb_2.b("Kapasitas Peralatan", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, ((jc_2) ((u0.q_2) p1).l(kc_2.a)).g, p1, 196614, 0, 65502);
                break;
            case 3:
                h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, p1, 48, 12);
                break;
            case 4:
                h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, p1, 48, 12);
                break;
            case 5:
                // Index 5 draws AppIcons.getImageIcon() described as "Edit" in
                // AccentPalette.color01; index 8 uses the same colour and integer flags for the
                // add icon.
                h5.b(AppIcons.getImageIcon(), "Edit", null, AccentPalette.color01, p1, 3120, 4);
                break;
            case 6:
                fb_2.b("Peralatan", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, ((jc_2) ((u0.q_2) p1).l(kc_2.a)).g, p1, 196614, 0, 65502);
                break;
            case 7:
                h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, p1, 48, 12);
                break;
            case 8:
                h5.b(UiComposables.getAddIcon(), "Tambah Peralatan", null, AccentPalette.color01, p1, 3120, 4);
                break;
            case 9:
                // Index 9 is the only text branch with a colour, AccentPalette.color13; indexes 12
                // and 13 pass plain text and a null style.
                fb_2.b("Cari peralatan...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 390, 0, 131066);
                break;
            case 10:
                // Index 10 passes null as the icon description, unlike the other icon branches.
                h5.b(ComposeScreensKt.getSearchIcon(), null, null, AccentPalette.color13, p1, 3120, 4);
                break;
            case 11:
                // Index 11 shares color13 with indexes 9 and 10.
                h5.b(AppComposables.getCloseIcon(), "Hapus", null, AccentPalette.color13, p1, 3120, 4);
                break;
            case 12:
                fb_2.b("Semua", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070);
                break;
            case 13:
                fb_2.b("Semua Status", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070);
                break;
            case 14:
                h8_2.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, 20), 20), n1.y_2.f, 2, 0L, 0, p1, 438, 24);
                break;
            default:
                h8_2.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, 20), 20), n1.y_2.f, 2, 0L, 0, p1, 438, 24);
                break;
        }
        return Unit.INSTANCE;
    }
}
