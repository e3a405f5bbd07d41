/*
 * Draws small fixed pieces of the stock opname screens through fourteen singletons, each drawing
 * one icon, a padded divider or a text label, chosen by the index given at construction. Every
 * branch starts with the same guard: when the low two bits of the integer flags equal 2 and
 * ComposerImpl.E() returns true, it calls T() and returns without drawing. Otherwise it calls
 * Icon2.b, Divider.a or TextComposable.b with fixed arguments. It reads the composer's Typography
 * only for index 4. The class holds no state beyond its index, and the ComposableLambda holders in
 * this package wrap its singletons.
 */
package app.stocktake.ui;

import androidx.compose.foundation.layout.d_2;

import app.compose.material.Divider;
import material.Icon2;
import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;
import app.compose.theme.AccentPalette;
import app.executor2.OrderComponents;
import app.ui.AppComponents;
import app.ui.screens2.AppComposables;
import app.ui.screens2.AppIcons;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens3.UiComposables;

import font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.theme.ColorPalette;
import androidx.compose.ui.text.TextStyle;

import ui.ModifierCompanion;

import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class OpnameContentLambda implements Function2 {

    /**
     * Each constant's index picks one branch of invoke, and the holder classes in this package
     * wrap these singletons rather than building new instances.
     */
    public static final OpnameContentLambda BackButtonContent = new OpnameContentLambda(0);
    public static final OpnameContentLambda PaddingSpacerContent = new OpnameContentLambda(1);
    public static final OpnameContentLambda SecondBackButtonContent = new OpnameContentLambda(2);
    public static final OpnameContentLambda EditButtonContent = new OpnameContentLambda(3);
    public static final OpnameContentLambda StockOpnameButtonContent = new OpnameContentLambda(4);
    public static final OpnameContentLambda ThirdBackButtonContent = new OpnameContentLambda(5);
    public static final OpnameContentLambda AddButtonContent = new OpnameContentLambda(6);
    public static final OpnameContentLambda SearchFieldContent = new OpnameContentLambda(7);
    public static final OpnameContentLambda ActionButtonContent = new OpnameContentLambda(8);
    public static final OpnameContentLambda DeleteButtonContent = new OpnameContentLambda(9);
    public static final OpnameContentLambda AllFilterContent = new OpnameContentLambda(10);
    public static final OpnameContentLambda QtyCountedLabelContent = new OpnameContentLambda(11);
    public static final OpnameContentLambda VarianceReasonLabelContent = new OpnameContentLambda(12);
    /**
     * Index 13 has no case of its own and is drawn by the default branch, which also catches any
     * index above 12 or below 0.
     */
    public static final OpnameContentLambda NotesLabelContent = new OpnameContentLambda(13);

    /**
     * Fixed at construction and read on every call; only the values 0 to 12 have a dedicated case.
     */
    public final int index;

    public OpnameContentLambda(int index) {
        this.index = index;
    }

    /**
     * Casts the first argument to Composer and unboxes the second as an int, so other argument
     * types throw ClassCastException. Every branch returns Unit.INSTANCE whether it drew or not.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int i = ((Number) o2).intValue();
        switch (index) {
            case 0: {
                // The composer is consulted only when the low two bits equal 2. For example, flags
                // 6 give 6 & 3 = 2 and reach the check, while flags 7 give 3 and always draw.
                if ((i & 0x3) == 2) {
                    // This cast assumes the Composer is a ComposerImpl; any other class fails only
                    // on this guarded path.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Takes its icon from AppComponents, whereas cases 2 and 5 pass the
                // OrderComponents icon with otherwise identical arguments.
                Icon2.b(AppComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 0x30, 0xC);
                return Unit.INSTANCE;
            }
            case 1: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // The same 20 goes to both d_2.e and d_2.q, which wrap ModifierCompanion.a in
                // turn. The result is passed to Divider.a together with ColorPalette.divider and
                // 2.
                float pad = 20;
                Divider.a(d_2.q(d_2.e(ModifierCompanion.a, pad), pad), ColorPalette.divider, 2, 0L, 0, composer, 0x1B6, 24);
                return Unit.INSTANCE;
            }
            case 2: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Makes the same call as case 5; the two indices are separate singletons, wrapped
                // by OpnameItemLambdas and OpnameActionLambdas respectively.
                Icon2.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 0x30, 0xC);
                return Unit.INSTANCE;
            }
            case 3: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Passes AccentPalette.color01 where the back-arrow cases pass 0L, with different
                // trailing flags; case 6 draws its icon the same way.
                Icon2.b(AppIcons.getEditIcon(), "Edit", null, AccentPalette.color01, composer, 0xC30, 0x4);
                return Unit.INSTANCE;
            }
            case 4: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Reads the Typography provided through LocalTypography.a and takes its g style.
                // This cast to ComposerImpl runs even when the guard above did not.
                ProvidableCompositionLocal localof = LocalTypography.a;
                TextStyle title = ((Typography) ((ComposerImpl) composer).l(localof)).g;
                // FontWeight.SemiBold is the only other non-null, non-zero argument apart from the
                // text and the style.
                TextComposable.b("Stok Opname", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, title, composer, 0x30006, 0, 0xFFDE);
                return Unit.INSTANCE;
            }
            case 5: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                Icon2.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 0x30, 0xC);
                return Unit.INSTANCE;
            }
            case 6: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                Icon2.b(UiComposables.getAddIcon(), "Tambah", null, AccentPalette.color01, composer, 0xC30, 0x4);
                return Unit.INSTANCE;
            }
            case 7: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike case 4, passes null for the style and AccentPalette.color13 as the third
                // argument.
                TextComposable.b("Cari opname...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x186, 0, 0x1FFFA);
                return Unit.INSTANCE;
            }
            case 8: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // The only icon case that passes null instead of a label string as the second
                // argument.
                Icon2.b(ComposeScreensKt.getSearchIcon(), null, null, AccentPalette.color13, composer, 0xC30, 0x4);
                return Unit.INSTANCE;
            }
            case 9: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Draws the AppComposables close icon labelled "Hapus" in AccentPalette.color13,
                // the same colour used by the case 7 text and the case 8 icon.
                Icon2.b(AppComposables.getCloseIcon(), "Hapus", null, AccentPalette.color13, composer, 0xC30, 0x4);
                return Unit.INSTANCE;
            }
            case 10: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Cases 10 to 13 differ only in the string they pass, and OpnameFooterLambdas
                // wraps indices 11 to 13.
                TextComposable.b("Semua", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 11: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                TextComposable.b("Qty Terhitung *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 12: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                TextComposable.b("Alasan Variansi *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            // Reached for index 13 and for any index without its own case, so an out-of-range
            // index draws "Catatan" rather than failing.
            default: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                TextComposable.b("Catatan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
        }
    }
}
