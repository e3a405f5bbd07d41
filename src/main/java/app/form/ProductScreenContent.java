/*
 * Supplies eleven shared composable bodies for small pieces of the product screens: back arrows, a
 * divider, edit, add, search and close icons, the "Produk" title and two short texts. Each
 * instance holds only a kind, and invoke switches on it to draw exactly one element. The static
 * initializer creates one instance for each kind from 0 to 10, and wrapper classes such as
 * ProductListLambdas and EditLambdas hand these to ComposableLambda. Every branch has the same
 * shape: cast the Composer, skip if allowed, otherwise emit a single icon, text or divider.
 */
package app.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.SizeKt;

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
import app.compose.theme.ColorPalette;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ProductScreenContent implements Function2 {
    public static final ProductScreenContent backButton;
    public static final ProductScreenContent spacer;
    public static final ProductScreenContent backButtonAlt;
    public static final ProductScreenContent editButton;
    public static final ProductScreenContent productTitle;
    public static final ProductScreenContent backButtonTwo;
    public static final ProductScreenContent addProductButton;
    public static final ProductScreenContent searchField;
    public static final ProductScreenContent listButton;
    public static final ProductScreenContent deleteButton;
    public static final ProductScreenContent allLabel;
    /**
     * Values 0 to 9 each have their own branch. 10, and any other value, draws the "Semua" text.
     */
    public final int kind;

    static {
        // These instances are created once and reused through the static fields. Other code never
        // needs to construct its own for these kinds.
        ProductScreenContent productScreenContent = new ProductScreenContent(0);
        backButton = productScreenContent;
        ProductScreenContent productScreenContent2 = new ProductScreenContent(1);
        spacer = productScreenContent2;
        backButtonAlt = new ProductScreenContent(2);
        editButton = new ProductScreenContent(3);
        productTitle = new ProductScreenContent(4);
        backButtonTwo = new ProductScreenContent(5);
        addProductButton = new ProductScreenContent(6);
        searchField = new ProductScreenContent(7);
        listButton = new ProductScreenContent(8);
        deleteButton = new ProductScreenContent(9);
        allLabel = new ProductScreenContent(10);
    }

    public ProductScreenContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl impl;
                // When the low two flag bits equal 2 and the composer is skipping, skipToGroupEnd
                // keeps what was emitted before instead of drawing the element again. Flags 3, or
                // a composer that is not skipping, always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // The back arrow here comes from AppComponents and is labeled "Kembali". Kinds
                    // 2 and 5 take their arrow from OrderComponents instead.
                    Icon2.Icon(AppComponents.getArrowBackIcon(), "Kembali", (Modifier) null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer2).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // The divider gets a modifier sized 20 wide and 20 high, is colored
                    // ColorPalette.primary, and receives 2 as its third argument.
                    Divider.DividerLine(SizeKt.height(SizeKt.width(ModifierCompanion.Modifier, 20), 20), ColorPalette.primary, 2, 0L, 0, composer2, 438, 24);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer3).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // Produces the same output as kind 5: the OrderComponents back arrow labeled
                    // "Kembali".
                    Icon2.Icon(OrderComponents.getArrowBackIcon(), "Kembali", (Modifier) null, 0L, composer3, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer4).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // The edit icon is labeled "Edit" and tinted AccentPalette.color01, the same
                    // tint as the add icon of kind 6.
                    Icon2.Icon(AppIcons.getEditIcon(), "Edit", (Modifier) null, AccentPalette.color01, composer4, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer5).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // Drawn in SemiBold with the body style from the current LocalTypography. Kind
                    // 0 of ProductDetailContent draws the product title the same way.
                    TextComposable.Text("Produk", (Modifier) null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) composer5).consume(LocalTypography.local)).body, composer5, 196614, 0, 65502);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer6).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    Icon2.Icon(OrderComponents.getArrowBackIcon(), "Kembali", (Modifier) null, 0L, composer6, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer7).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // The add icon is labeled "Tambah Produk".
                    Icon2.Icon(UiComposables.getAddIcon(), "Tambah Produk", (Modifier) null, AccentPalette.color01, composer7, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer8).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // The placeholder is tinted AccentPalette.color13, and no typography style is
                    // passed.
                    TextComposable.Text("Cari produk...", (Modifier) null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer9).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // No content description is given. The tint is color13, matching the
                    // placeholder and the close icon.
                    Icon2.Icon(ComposeScreensKt.getSearchIcon(), (String) null, (Modifier) null, AccentPalette.color13, composer9, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer10).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // The close icon is labeled "Hapus" and shares the color13 tint.
                    Icon2.Icon(AppComposables.getCloseIcon(), "Hapus", (Modifier) null, AccentPalette.color13, composer10, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer11 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer11).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // Every color, weight and style argument is left as zero or null.
                    TextComposable.Text("Semua", (Modifier) null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
