/*
 * Implements eleven composable content slots for the goods receipt screens in one Function2 class,
 * choosing the body by an index fixed at construction. invoke casts its arguments to a composer
 * and an int, then dispatches to the matching static method. Each method draws its icon or text
 * unless the int's low two bits equal 2 and E() returns true; otherwise it calls T(). Each index
 * has one shared instance, exposed as a static field that the lambda holder classes wrap.
 */
package app.intents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Icon2;
import material.TextComposable;

import app.compose.theme.AccentPalette;

import app.executor2.OrderComponents;

import app.ui.AppComponents;

import app.ui.screens2.AppComposables;
import app.ui.screens2.AppIcons;
import app.ui.screens2.ComposeScreensKt;

import app.ui.screens3.UiComposables;

import q0.h8_2;
import q0.jc_2;
import q0.kc_2;

import u0.q_2;

/**
 * Composable content slots of the goods receipt screens, selected by index.
 */
public final class ReceivingScreenContent implements Function2 {
    /**
     * Indexes 0 to 9 select their own methods. Any other value, including a negative one, falls
     * through to the "Semua" text.
     */
    public final int index;

    public ReceivingScreenContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object objP1, Object objP2) {
        switch (index) {
            case 0:
                return backBarContent$lambda$0((u0.n_2) objP1, ((Number) objP2).intValue());
            case 1:
                return emptyStateContent$lambda$1((u0.n_2) objP1, ((Number) objP2).intValue());
            case 2:
                return backButtonContent$lambda$2((u0.n_2) objP1, ((Number) objP2).intValue());
            case 3:
                return editButtonContent$lambda$3((u0.n_2) objP1, ((Number) objP2).intValue());
            case 4:
                return titleContent$lambda$4((u0.n_2) objP1, ((Number) objP2).intValue());
            case 5:
                return closeContent$lambda$5((u0.n_2) objP1, ((Number) objP2).intValue());
            case 6:
                return addButtonContent$lambda$6((u0.n_2) objP1, ((Number) objP2).intValue());
            case 7:
                return searchContent$lambda$7((u0.n_2) objP1, ((Number) objP2).intValue());
            case 8:
                return detailContent$lambda$8((u0.n_2) objP1, ((Number) objP2).intValue());
            case 9:
                return deleteContent$lambda$9((u0.n_2) objP1, ((Number) objP2).intValue());
            default:
                return allContent$lambda$10((u0.n_2) objP1, ((Number) objP2).intValue());
        }
    }

    /**
     * Draws the back arrow from AppComponents with the description "Kembali".
     */
    public static Unit backBarContent$lambda$0(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            Icon2.b(AppComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 48, 12);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each shared instance's constructor argument must equal the switch case that calls its
     * method; here 0 leads to backBarContent$lambda$0. Changing the number sends the field to a
     * different slot.
     */
    public static final ReceivingScreenContent backBarContent = new ReceivingScreenContent(0);

    /**
     * Draws through h8_2.a rather than an icon or text, passing a modifier chained from g1.n_2.a
     * through two layout calls that each receive 20.
     */
    public static Unit emptyStateContent$lambda$1(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            h8_2.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, 20), 20), n1.y_2.f, 2, 0L, 0, composer, 438, 24);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    public static final ReceivingScreenContent emptyStateContent = new ReceivingScreenContent(1);

    /**
     * Draws the same back arrow and "Kembali" description as index 0, but the icon comes from
     * OrderComponents instead of AppComponents.
     */
    public static Unit backButtonContent$lambda$2(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            Icon2.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 48, 12);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    public static final ReceivingScreenContent backButtonContent = new ReceivingScreenContent(2);

    /**
     * Draws the edit icon tinted with AccentPalette.color01 and described as "Edit".
     */
    public static Unit editButtonContent$lambda$3(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            Icon2.b(AppIcons.getEditIcon(), "Edit", null, AccentPalette.color01, composer, 3120, 4);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    public static final ReceivingScreenContent editButtonContent = new ReceivingScreenContent(3);

    /**
     * Draws the fixed heading "Penerimaan Barang" using the text style in field g of the object
     * that composer.l(kc_2.a) returns.
     */
    public static Unit titleContent$lambda$4(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            TextComposable.b("Penerimaan Barang", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, ((jc_2) ((q_2) composer).l(kc_2.a)).g, composer, 196614, 0, 65502);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    public static final ReceivingScreenContent titleContent = new ReceivingScreenContent(4);

    /**
     * Has the same body as index 2: the OrderComponents back arrow labelled "Kembali", even though
     * the field is named closeContent.
     */
    public static Unit closeContent$lambda$5(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            Icon2.b(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer, 48, 12);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    public static final ReceivingScreenContent closeContent = new ReceivingScreenContent(5);

    /**
     * Draws the add icon from UiComposables, tinted AccentPalette.color01 and described as
     * "Tambah".
     */
    public static Unit addButtonContent$lambda$6(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            Icon2.b(UiComposables.getAddIcon(), "Tambah", null, AccentPalette.color01, composer, 3120, 4);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    public static final ReceivingScreenContent addButtonContent = new ReceivingScreenContent(6);

    /**
     * Draws the fixed text "Cari penerimaan..." in AccentPalette.color13 and passes null as the
     * text style.
     */
    public static Unit searchContent$lambda$7(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            TextComposable.b("Cari penerimaan...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    public static final ReceivingScreenContent searchContent = new ReceivingScreenContent(7);

    /**
     * Draws the search icon in AccentPalette.color13 and passes null as its description.
     */
    public static Unit detailContent$lambda$8(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            Icon2.b(ComposeScreensKt.getSearchIcon(), null, null, AccentPalette.color13, composer, 3120, 4);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    public static final ReceivingScreenContent detailContent = new ReceivingScreenContent(8);

    /**
     * Draws the close icon from AppComposables, tinted AccentPalette.color13 and described as
     * "Hapus".
     */
    public static Unit deleteContent$lambda$9(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            Icon2.b(AppComposables.getCloseIcon(), "Hapus", null, AccentPalette.color13, composer, 3120, 4);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    public static final ReceivingScreenContent deleteContent = new ReceivingScreenContent(9);

    /**
     * Draws plain "Semua" text with no color or style given. It is also the fallback for any index
     * above 9 or below 0.
     */
    public static Unit allContent$lambda$10(u0.n_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            TextComposable.b("Semua", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            ((q_2) composer).T();
        }
        return Unit.INSTANCE;
    }

    public static final ReceivingScreenContent allContent = new ReceivingScreenContent(10);
}
