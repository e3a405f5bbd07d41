/*
 * Draws the small fixed pieces of the category screens from one class, using an int index instead
 * of a separate class per piece. Thirteen shared instances (indices 0 to 12) are created at class
 * initialization, and the wrapper classes CategoryButtonLambdas, CategoryDialogLambdas and
 * CategoryScreenLambdas hand them to ComposableLambda. When invoked, each instance switches on its
 * index and emits one icon, one text or one Divider.draw call. It keeps no state beyond the index,
 * so one instance can be shared by any number of call sites.
 */
package app.category.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.ModifierCompanion;

import app.compose.theme.ColorPalette;

import font.FontWeight;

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

import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Invoked as (composer, changed flags). The field names do not describe what each index draws; the
 * index decides, as listed in invoke.
 */
public final class CategoryComposables implements Function2 {
    public static final CategoryComposables activeSlot;
    public static final CategoryComposables addSlot;
    public static final CategoryComposables backButtonSlot;
    public static final CategoryComposables deleteSlot;
    public static final CategoryComposables editSlot;
    public static final CategoryComposables emptySlot;
    public static final CategoryComposables iconSlot;
    public static final CategoryComposables listSlot;
    public static final CategoryComposables productSlot;
    public static final CategoryComposables searchSlot;
    public static final CategoryComposables selectAllSlot;
    public static final CategoryComposables tagSlot;
    public static final CategoryComposables titleSlot;
    /**
     * Selects the branch in invoke. Any value outside 0 to 11 falls to the default branch, which
     * is how iconSlot (12) gets the "Aktif" text.
     */
    public final int index;


    static {
        // Index order matters: invoke maps numbers, not field names, to content, so swapping two
        // numbers here swaps what those slots draw.
        backButtonSlot = new CategoryComposables(0);
        titleSlot = new CategoryComposables(1);
        editSlot = new CategoryComposables(2);
        deleteSlot = new CategoryComposables(3);
        activeSlot = new CategoryComposables(4);
        tagSlot = new CategoryComposables(5);
        selectAllSlot = new CategoryComposables(6);
        productSlot = new CategoryComposables(7);
        addSlot = new CategoryComposables(8);
        searchSlot = new CategoryComposables(9);
        listSlot = new CategoryComposables(10);
        emptySlot = new CategoryComposables(11);
        iconSlot = new CategoryComposables(12);
    }
    public CategoryComposables(final int index) {
        this.index = index;
    }

    /**
     * Every branch starts with the same skip check: when the low two bits of the flags equal 2 and
     * the composer reports it is skipping, skipToGroupEnd keeps the previously emitted content and
     * the body is not run. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3
     * and always draw.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int index = this.index;
        final Composer composer = (Composer)o;
        switch (index) {
            case 0: {
                // The skip check needs o2 to be a Number and the composer to be a ComposerImpl.
                // Any other type throws ClassCastException.
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 0 (backButtonSlot) uses the back arrow from OrderComponents. Indices 2 and
                // 6 draw the same label but take the icon from AppComponents instead.
                Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            }
            case 1: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 1 (titleSlot) draws the Divider.draw call in ColorPalette.progressColor
                // with width 2. SaveButtonLambda shows it, through submitButtonLambda, while a
                // save is running.
                Divider.draw(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 20), 20), ColorPalette.progressColor, 2, 0L, 0, composer, 438, 24);
                return Unit.INSTANCE;
            }
            case 2: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 2 (editSlot) is the AppComponents back arrow labelled "Kembali".
                // CategoryDialogLambdas uses it for dialogTitleLambda.
                Icon2.icon(AppComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            }
            case 3: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 3 (deleteSlot) draws the edit icon tinted AccentPalette.primary.
                Icon2.icon(AppIcons.getEditIcon(), "Edit", null, AccentPalette.primary, composer, 3120, 4);
                return Unit.INSTANCE;
            }
            case 4: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 4 (activeSlot) reads the current Typography from the LocalTypography
                // composition local, so the heading follows whatever theme is provided above it.
                final ProvidableCompositionLocal typographyKey = LocalTypography.key;
                final Typography typography = (Typography) ((ComposerImpl)composer).consume(typographyKey);
                // The heading uses typography.headingStyle, overridden to SemiBold weight.
                TextComposable.text("Kategori Produk", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, typography.headingStyle, composer, 196614, 0, 65502);
                return Unit.INSTANCE;
            }
            case 5: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 5 (tagSlot) is plain "Tidak Aktif" text with default styling. The default
                // branch draws the matching "Aktif" text.
                TextComposable.text("Tidak Aktif", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 6: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 6 (selectAllSlot) repeats index 2 exactly.
                Icon2.icon(AppComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            }
            case 7: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 7 (productSlot) draws the add icon in the primary accent, with "Tambah
                // Kategori" as its content description.
                Icon2.icon(UiComposables.getAddIcon(), "Tambah Kategori", null, AccentPalette.primary, composer, 3120, 4);
                return Unit.INSTANCE;
            }
            case 8: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 8 (addSlot) is "Cari kategori..." text in the muted accent color.
                TextComposable.text("Cari kategori...", null, AccentPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                return Unit.INSTANCE;
            }
            case 9: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 9 (searchSlot) passes a null content description, so this icon carries no
                // label of its own.
                Icon2.icon(ComposeScreensKt.getSearchIcon(), null, null, AccentPalette.muted, composer, 3120, 4);
                return Unit.INSTANCE;
            }
            case 10: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 10 (listSlot) draws the close icon in the muted color, described as
                // "Hapus".
                Icon2.icon(AppComposables.getCloseIcon(), "Hapus", null, AccentPalette.muted, composer, 3120, 4);
                return Unit.INSTANCE;
            }
            case 11: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 11 (emptySlot) is the "Semua" text.
                TextComposable.text("Semua", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // Reached by iconSlot (12) and by any other index outside 0 to 11.
            default: {
                if ((((Number)o2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposable.text("Aktif", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }
}
