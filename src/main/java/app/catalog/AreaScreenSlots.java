/*
 * Draws small interface pieces (back arrows, add and edit icons, search icons, search placeholders
 * and titles whose text refers to categories, templates and service types) through one Function2
 * whose branch is picked by the int given at construction. Fifteen shared instances cover ids 0 to
 * 14. Ids 0 to 13 follow one pattern: they test the composer and the second argument, then either
 * call T() or draw one element, and return Unit. Id 14, and any other id, instead creates and
 * returns a new y.b0_2.
 */
package app.catalog;

import app.compose.theme.AccentPalette;
import app.executor2.OrderComponents;
import app.ui.AppComponents;
import app.ui.screens2.AppIcons;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens3.UiComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q0.fb_2;
import q0.h5;
import q0.jc_2;
import q0.kc_2;

// Each instance renders the screen slot selected by slotId.
public final class AreaScreenSlots implements Function2 {
    public static final AreaScreenSlots backButtonSlot = new AreaScreenSlots(0);
    public static final AreaScreenSlots addCategorySlot = new AreaScreenSlots(1);
    public static final AreaScreenSlots searchCategorySlot = new AreaScreenSlots(2);
    public static final AreaScreenSlots categoryListSlot = new AreaScreenSlots(3);
    public static final AreaScreenSlots editButtonSlot = new AreaScreenSlots(4);
    public static final AreaScreenSlots templateListSlot = new AreaScreenSlots(5);
    public static final AreaScreenSlots searchTemplateSlot = new AreaScreenSlots(6);
    public static final AreaScreenSlots backTemplateSlot = new AreaScreenSlots(7);
    public static final AreaScreenSlots serviceTypeListSlot = new AreaScreenSlots(8);
    public static final AreaScreenSlots serviceTypeTitleSlot = new AreaScreenSlots(9);
    public static final AreaScreenSlots backServiceTypeSlot = new AreaScreenSlots(10);
    public static final AreaScreenSlots addServiceTypeSlot = new AreaScreenSlots(11);
    public static final AreaScreenSlots searchServiceTypeSlot = new AreaScreenSlots(12);
    public static final AreaScreenSlots serviceTypeSearchIconSlot = new AreaScreenSlots(13);
    public static final AreaScreenSlots lazyListStateSlot = new AreaScreenSlots(14);
    /**
     * slotId is fixed per instance; 0 to 13 select a drawing branch, and every other value,
     * including 14, reaches the default branch.
     */
    public final int slotId;

    public AreaScreenSlots(int slotId) {
        this.slotId = slotId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.n_2 composer = (u0.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.slotId) {
            case 0:
                // This gate repeats in cases 0 to 13: when the low two bits of the argument are 2
                // and E() returns true, only T() runs and nothing is drawn; otherwise the element
                // is drawn. The default branch has no such gate.
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    // Case 0 and case 10 draw the same AppComponents back arrow labelled "Back";
                    // case 6 uses the arrow from OrderComponents instead.
                    h5.b(AppComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    // Cases 1 and 11 draw the same add icon and differ only in label, "Tambah
                    // Kategori" versus "Tambah Tipe Layanan".
                    h5.b(UiComposables.getAddIcon(), "Tambah Kategori", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    // The placeholders in cases 2, 7 and 12 take field k of the value read through
                    // their typography key, while the titles in cases 5 and 9 take field g. Cases
                    // 2 and 7 colour the text with AccentPalette.color13 and case 12 uses color20.
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey = kc_2.a;
                    androidx.compose.ui.text.TextStyle textStyle = ((jc_2) ((u0.q_2) composer).l(typographyKey)).k;
                    fb_2.b("Cari kategori layanan...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    // Case 3, named categoryListSlot, draws an unlabelled search icon in color13,
                    // identical to case 8; case 13 adds a modifier built from 20 and uses color20.
                    h5.b(ComposeScreensKt.getSearchIcon(), null, null, AccentPalette.color13, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    // Apart from case 13, the edit icon is the only icon here given a modifier,
                    // built from 18. Its label is "Edit".
                    androidx.compose.ui.graphics.vector.ImageVector editIcon = AppIcons.getEditIcon();
                    long color = AccentPalette.color13;
                    h5.b(editIcon, "Edit", androidx.compose.foundation.layout.d_2.m(g1.n_2.a, 18), color, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey2 = kc_2.a;
                    androidx.compose.ui.text.TextStyle textStyle2 = ((jc_2) ((u0.q_2) composer).l(typographyKey2)).g;
                    // Case 5, named templateListSlot, renders the title "Template Layanan" and
                    // also passes s2.k_2.k; case 9 does the same for "Tipe Layanan".
                    fb_2.b("Template Layanan", null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 196614, 0, 65502);
                }
                return Unit.INSTANCE;
            case 6:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    // Case 6, named searchTemplateSlot, draws a back arrow, while case 7, named
                    // backTemplateSlot, draws the template search placeholder.
                    h5.b(OrderComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 7:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey3 = kc_2.a;
                    androidx.compose.ui.text.TextStyle textStyle3 = ((jc_2) ((u0.q_2) composer).l(typographyKey3)).k;
                    fb_2.b("Cari template layanan...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            case 8:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    h5.b(ComposeScreensKt.getSearchIcon(), null, null, AccentPalette.color13, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 9:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey4 = kc_2.a;
                    androidx.compose.ui.text.TextStyle textStyle4 = ((jc_2) ((u0.q_2) composer).l(typographyKey4)).g;
                    fb_2.b("Tipe Layanan", null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 196614, 0, 65502);
                }
                return Unit.INSTANCE;
            case 10:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    h5.b(AppComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 11:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    h5.b(UiComposables.getAddIcon(), "Tambah Tipe Layanan", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 12:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey5 = kc_2.a;
                    androidx.compose.ui.text.TextStyle textStyle5 = ((jc_2) ((u0.q_2) composer).l(typographyKey5)).k;
                    fb_2.b("Cari tipe layanan...", null, AccentPalette.color20, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            case 13:
                if ((intValue & 3) == 2 && ((u0.q_2) composer).E()) {
                    ((u0.q_2) composer).T();
                } else {
                    h5.b(ComposeScreensKt.getSearchIcon(), null, androidx.compose.foundation.layout.d_2.m(g1.n_2.a, 20), AccentPalette.color20, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            // Reached by lazyListStateSlot and by any id above 13 or below 0. This branch returns
            // the new y.b0_2 itself instead of Unit, so callers receive an object rather than a
            // drawn element.
            default:
                ((Number) obj2).intValue();
                u0.q_2 composerImpl14 = (u0.q_2) composer;
                composerImpl14.Z(-1377679000);
                // A fresh y.b0_2 is constructed on every call between Z(-1377679000) and r(false).
                // Nothing here caches it, so two calls give two distinct objects.
                y.b0_2 lazyListState = new y.b0_2();
                composerImpl14.r(false);
                return lazyListState;
        }
    }
}
