/*
 * Supplies eleven fixed pieces of top-bar and search-bar content, chosen by an index. One class
 * covers all of them: each shared static instance carries an index from 0 to 10, and invoke
 * switches on it. Every branch first runs the same early-return check on the composer, then makes
 * one drawing call with fixed arguments: seven branches call h5.b with an icon, three call fb_2.b
 * with text, and index 1 calls h8_2.a. ComposeLambdaHolder and ToolbarLambdaHolder wrap some of
 * these instances in c1.q_2 objects.
 */
package app.warehouse.ui;

import app.compose.theme.AccentPalette;
import app.executor2.OrderComponents;
import app.ui.AppComponents;
import app.ui.screens2.AppComposables;
import app.ui.screens2.AppIcons;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens3.UiComposables;

import androidx.compose.foundation.layout.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.y_2;

import androidx.compose.ui.text.TextStyle;

import q0.fb_2;
import q0.h5;
import q0.h8_2;
import q0.jc_2;
import q0.kc_2;

import u0.n_2;
import u0.q_2;

public final class BarContentLambda implements Function2 {
    public static final BarContentLambda backLabel;
    public static final BarContentLambda iconSlot;
    public static final BarContentLambda addLabel;
    public static final BarContentLambda editLabel;
    public static final BarContentLambda warehouseLabel;
    public static final BarContentLambda backLabel2;
    public static final BarContentLambda addWarehouseLabel;
    public static final BarContentLambda searchPlaceholder;
    public static final BarContentLambda detailLabel;
    public static final BarContentLambda deleteLabel;
    public static final BarContentLambda allLabel;
    /**
     * Chooses the branch of invoke and never changes after construction. Values 0 to 9 pick their
     * own case, and any other value, 10 or negative, falls to the default text branch.
     */
    public final int index;

    static {
        // Indices 0 through 10 are each used once, so every branch has exactly one shared instance
        // here. The constructor is public, so code can still create more.
        backLabel = new BarContentLambda(0);
        iconSlot = new BarContentLambda(1);
        addLabel = new BarContentLambda(2);
        editLabel = new BarContentLambda(3);
        warehouseLabel = new BarContentLambda(4);
        backLabel2 = new BarContentLambda(5);
        addWarehouseLabel = new BarContentLambda(6);
        searchPlaceholder = new BarContentLambda(7);
        detailLabel = new BarContentLambda(8);
        deleteLabel = new BarContentLambda(9);
        allLabel = new BarContentLambda(10);
    }

    public BarContentLambda(int i) {
        this.index = i;
    }

    /**
     * Expects the first argument to be an n_2 that can also be cast to q_2, and the second to be a
     * Number. Other types fail with ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.index) {
            case 0: {
                n_2 composer = (n_2)composerArg;
                // Drawing is skipped only when the low two bits of the second argument equal 2 and
                // E() returns true, in which case T() is called instead. For example, 6 & 3 = 2
                // reaches the E() check, while 1 & 3 = 1 goes straight to drawing.
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Draws the arrow from AppComponents with the description "Kembali". Cases 2 and 5
                // make the same call with the arrow from OrderComponents instead.
                h5.b(AppComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 0x30, 0x0C);
                return Unit.INSTANCE;
            }
            case 1: {
                n_2 composer = (n_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // The same value 20 is passed to both d_2.e and d_2.q, so changing f changes both.
                float f = 20;
                h8_2.a(d_2.q(d_2.e(g1.n_2.a, f), f), y_2.f, 2, 0L, 0, composer, 438, 24);
                return Unit.INSTANCE;
            }
            case 2: {
                n_2 composer = (n_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 0x30, 0x0C);
                return Unit.INSTANCE;
            }
            case 3: {
                n_2 composer = (n_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // The tinted icon branches (3, 6, 8 and 9) pass an AccentPalette colour with the
                // int pair 0xC30 and 4. The untinted branches (0, 2 and 5) pass 0L with 0x30 and
                // 0x0C. Keep each pair together with its colour argument when editing.
                h5.b(AppIcons.getEditIcon(), "Edit", null, AccentPalette.color01, composer, 0xC30, 4);
                return Unit.INSTANCE;
            }
            case 4: {
                n_2 composer = (n_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Reads the text style from the composer through l(kc_2.a) and takes its g field.
                // This is the only branch whose text uses a style looked up at draw time.
                TextStyle textStyle = ((jc_2)((q_2)composer).l(kc_2.a)).g;
                // Draws "Gudang" with s2.k_2.j and the style just read. The int arguments differ
                // from the other two text branches, which pass no style.
                fb_2.b("Gudang", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0x30006, 0, 0xFFDE);
                return Unit.INSTANCE;
            }
            case 5: {
                n_2 composer = (n_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                h5.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 0x30, 0x0C);
                return Unit.INSTANCE;
            }
            case 6: {
                n_2 composer = (n_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                h5.b(UiComposables.getAddIcon(), "Tambah Gudang", null, AccentPalette.color01, composer, 0xC30, 4);
                return Unit.INSTANCE;
            }
            case 7: {
                n_2 composer = (n_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // The placeholder "Cari gudang..." is tinted AccentPalette.color13. The sum 388 +
                // 2 is a constant that evaluates to 390.
                fb_2.b("Cari gudang...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 388 + 2, 0, 0x1FFFA);
                return Unit.INSTANCE;
            }
            case 8: {
                n_2 composer = (n_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // This is the only icon branch with a null description next to the icon. The
                // search icon comes from ComposeScreensKt.
                h5.b(ComposeScreensKt.getSearchIcon(), null, null, AccentPalette.color13, composer, 0xC30, 4);
                return Unit.INSTANCE;
            }
            case 9: {
                n_2 composer = (n_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // The close icon gets the description "Hapus" and the same color13 tint as the
                // search icon.
                h5.b(AppComposables.getCloseIcon(), "Hapus", null, AccentPalette.color13, composer, 0xC30, 4);
                return Unit.INSTANCE;
            }
            default: {
                n_2 composer = (n_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if(composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Reached for index 10 and for any index outside 0 to 9. It draws "Semua" with no
                // colour or style.
                fb_2.b("Semua", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
        }
    }
}
