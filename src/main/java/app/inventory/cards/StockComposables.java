/*
 * Ten shared instances, one for each kind from 0 to 9, each serve as a two-argument composable
 * body. invoke casts the first argument to n_2 and the second to Number. The branch for kind then
 * draws one text through fb_2.b or one icon through h5.b, or calls T() on the composer instead.
 * Other classes here wrap these instances in c1.q_2 holders.
 */
package app.inventory.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.executor2.OrderComponents;

import q0.fb_2;
import q0.h5;
import q0.jc_2;
import q0.kc_2;

import app.ui.screens2.AppComposables;
import app.ui.screens2.AppScreens2;
import app.ui.screens2.ComposeScreensKt;

import app.compose.theme.AccentPalette;

import u0.n_2;
import u0.q_2;

public final class StockComposables implements Function2 {
    /**
     * Built once in the static block below, with kinds 0 to 9 in declaration order; the
     * constructor is public, so a caller can build other kinds, and those fall to the default
     * branch.
     */
    public static final StockComposables WARNING_TITLE;
    public static final StockComposables BACK_ICON;
    public static final StockComposables EMPTY;
    public static final StockComposables DELETE_BACK_ICON;
    public static final StockComposables STOCK_TITLE;
    public static final StockComposables STOCK_BACK_ICON;
    public static final StockComposables WARNING_ICON;
    public static final StockComposables SEARCH_PLACEHOLDER;
    public static final StockComposables SEARCH_ICON;
    public static final StockComposables CLEAR_ICON;
    public final int kind;

    static {
        WARNING_TITLE = new StockComposables(0);
        BACK_ICON = new StockComposables(1);
        EMPTY = new StockComposables(2);
        DELETE_BACK_ICON = new StockComposables(3);
        STOCK_TITLE = new StockComposables(4);
        STOCK_BACK_ICON = new StockComposables(5);
        WARNING_ICON = new StockComposables(6);
        SEARCH_PLACEHOLDER = new StockComposables(7);
        SEARCH_ICON = new StockComposables(8);
        CLEAR_ICON = new StockComposables(9);
    }

    public StockComposables(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    n_2 composer = (n_2) obj;
                    // The body is skipped only when the low two bits of the second argument equal
                    // 2 and E() returns true. For 6, 6 & 3 is 2, so T() runs if E() is true; for
                    // 1, 1 & 3 is 1, so the text is drawn whatever E() returns.
                    if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer).E()) {
                        // The last style argument is the g field of the jc_2 read through
                        // l(kc_2.a); case 4 repeats this call with "Stok Barang" and s2.k_2.j in
                        // place of s2.k_2.k.
                        fb_2.b("Peringatan Stok", null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) ((q_2) composer).l(kc_2.a)).g, composer, 196614, 0, 65502);
                    } else {
                        ((q_2) composer).T();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    n_2 composer2 = (n_2) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer2).E()) {
                        // Cases 1, 3 and 5 draw the same back icon with "Kembali" as its
                        // description; they are separate branches, so a change to one does not
                        // reach the others.
                        h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer2, 48, 12);
                    } else {
                        ((q_2) composer2).T();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    n_2 composer9 = (n_2) obj;
                    // The test is inverted here: T() runs under the skip condition, and otherwise
                    // nothing is drawn, so this kind never emits any content.
                    if ((((Number) obj2).intValue() & 3) == 2 && ((q_2) composer9).E()) {
                        ((q_2) composer9).T();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    n_2 composer3 = (n_2) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer3).E()) {
                        h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer3, 48, 12);
                    } else {
                        ((q_2) composer3).T();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    n_2 composer4 = (n_2) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer4).E()) {
                        fb_2.b("Stok Barang", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, ((jc_2) ((q_2) composer4).l(kc_2.a)).g, composer4, 196614, 0, 65502);
                    } else {
                        ((q_2) composer4).T();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    n_2 composer5 = (n_2) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer5).E()) {
                        h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer5, 48, 12);
                    } else {
                        ((q_2) composer5).T();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    n_2 composer6 = (n_2) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer6).E()) {
                        // Unlike the back icon, this call passes AccentPalette.color06 in the slot
                        // where cases 1, 3 and 5 pass 0L, and it uses different trailing ints.
                        h5.b(AppScreens2.getWarningIcon(), "Peringatan Stok", null, AccentPalette.color06, composer6, 3120, 4);
                    } else {
                        ((q_2) composer6).T();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    n_2 composer7 = (n_2) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer7).E()) {
                        // The placeholder text uses AccentPalette.color13 and a null style, unlike
                        // cases 0 and 4, which read their style from the composer.
                        fb_2.b("Cari stok...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 390, 0, 131066);
                    } else {
                        ((q_2) composer7).T();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    n_2 composer8 = (n_2) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer8).E()) {
                        // This is the only icon here drawn with a null description.
                        h5.b(ComposeScreensKt.getSearchIcon(), null, null, AccentPalette.color13, composer8, 3120, 4);
                    } else {
                        ((q_2) composer8).T();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by kind 9 and by any kind outside 0 to 8; draws the close icon with
                    // "Hapus" as its description.
                    n_2 iconButtonComposer = (n_2) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) iconButtonComposer).E()) {
                        h5.b(AppComposables.getCloseIcon(), "Hapus", null, AccentPalette.color13, iconButtonComposer, 3120, 4);
                    } else {
                        ((q_2) iconButtonComposer).T();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
