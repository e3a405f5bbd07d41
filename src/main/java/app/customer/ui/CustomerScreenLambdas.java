/*
 * Supplies the fixed title texts and icons drawn in the customer screens as shared two-argument
 * composable lambdas. One class covers 22 slots: each static instance carries a caseId, and invoke
 * switches on it to emit one Text or Icon into the composer it is given. Every case follows the
 * same pattern, drawing its content unless the change flags and the composer allow the group to be
 * skipped, and then returns Unit. An instance holds no state besides its caseId, so the same
 * objects can be passed as content slots in any composition.
 */
package app.customer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.theme.ColorPalette;
import n1.ColorUtils;

import ui.ModifierCompanion;

import runtime.Composer;
import runtime.ComposerImpl;

import androidx.compose.foundation.layout.d_2;

import material.Icon2;
import material.TextComposable;
import app.executor2.OrderComponents;
import app.ui.screens2.AppComposables;
import app.ui.screens2.AppIcons;
import app.ui.screens2.AppScreens2;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens2.DashboardComposablesKt;
import app.ui.screens3.UiComposables;

/**
 * Implements Function2 so an instance can be called as (composer, changed flags) and return Unit.
 */
public final class CustomerScreenLambdas implements Function2 {
    public static final CustomerScreenLambdas addAddressLambda;
    public static final CustomerScreenLambdas addressBackLambda;
    public static final CustomerScreenLambdas addressTitleLambda;
    public static final CustomerScreenLambdas customerDetailBackLambda;
    public static final CustomerScreenLambdas customerDetailLambda;
    public static final CustomerScreenLambdas customerTitleLambda;
    public static final CustomerScreenLambdas deleteAddressLambda;
    public static final CustomerScreenLambdas deleteBackLambda;
    public static final CustomerScreenLambdas deleteTextLambda;
    public static final CustomerScreenLambdas editAddressLambda;
    public static final CustomerScreenLambdas editCustomerBackLambda;
    public static final CustomerScreenLambdas editCustomerButtonLambda;
    public static final CustomerScreenLambdas editCustomerLambda;
    public static final CustomerScreenLambdas emptyListLambda;
    public static final CustomerScreenLambdas listBackLambda;
    public static final CustomerScreenLambdas menuLambda;
    public static final CustomerScreenLambdas newCustomerBackLambda;
    public static final CustomerScreenLambdas newCustomerLambda;
    public static final CustomerScreenLambdas searchPlaceholderLambda;
    public static final CustomerScreenLambdas segmentBackLambda;
    public static final CustomerScreenLambdas segmentLambda;
    public static final CustomerScreenLambdas segmentTitleLambda;
    /**
     * Selects the branch in invoke: ids 0 to 20 each have their own case, while 21 and any other
     * value fall to the default back arrow.
     */
    public final int caseId;

    static {
        // The 22 instances take ids 0 to 21 in this order, and each field must match the case
        // invoke draws for its id; for example, addressTitleLambda gets 0 and so draws the 'Alamat
        // Pelanggan' text.
        final int i = 0;
        final int i2 = 1;
        final int i3 = 2;
        final int i4 = 3;
        final int i5 = 4;
        final int i6 = 5;
        final int i7 = 6;
        final int i8 = 7;
        final int i9 = 8;
        final int i10 = 9;
        final int i11 = 10;
        final int i12 = 11;
        final int i13 = 12;
        final int i14 = 13;
        final int i15 = 14;
        final int i16 = 15;
        final int i17 = 16;
        final int i18 = 17;
        final int i19 = 18;
        final int i20 = 19;
        final int i21 = 20;
        final int i22 = 21;
        addressTitleLambda = new CustomerScreenLambdas(i);
        addressBackLambda = new CustomerScreenLambdas(i2);
        addAddressLambda = new CustomerScreenLambdas(i3);
        editAddressLambda = new CustomerScreenLambdas(i4);
        deleteAddressLambda = new CustomerScreenLambdas(i5);
        deleteBackLambda = new CustomerScreenLambdas(i6);
        newCustomerLambda = new CustomerScreenLambdas(i7);
        newCustomerBackLambda = new CustomerScreenLambdas(i8);
        customerDetailLambda = new CustomerScreenLambdas(i9);
        customerDetailBackLambda = new CustomerScreenLambdas(i10);
        editCustomerButtonLambda = new CustomerScreenLambdas(i11);
        editCustomerLambda = new CustomerScreenLambdas(i12);
        editCustomerBackLambda = new CustomerScreenLambdas(i13);
        customerTitleLambda = new CustomerScreenLambdas(i14);
        menuLambda = new CustomerScreenLambdas(i15);
        segmentLambda = new CustomerScreenLambdas(i16);
        searchPlaceholderLambda = new CustomerScreenLambdas(i17);
        emptyListLambda = new CustomerScreenLambdas(i18);
        deleteTextLambda = new CustomerScreenLambdas(i19);
        listBackLambda = new CustomerScreenLambdas(i20);
        segmentTitleLambda = new CustomerScreenLambdas(i21);
        segmentBackLambda = new CustomerScreenLambdas(i22);
    }

    // The names the screens' composable singletons (ButtonComposables, IconComposables, ...) read
    // the same slots under, in the order of the cases.
    public static final CustomerScreenLambdas header = addressTitleLambda, body = addressBackLambda,
            footer = addAddressLambda, caption = editAddressLambda, label = deleteAddressLambda, hint = deleteBackLambda;
    /**
     * icon and badge alias cases 6 and 7: the 'Pelanggan Baru' title and its back arrow.
     */
    public static final CustomerScreenLambdas icon = newCustomerLambda, badge = newCustomerBackLambda;
    /**
     * leading, trailing and center alias cases 8, 9 and 10: the 'Detail Pelanggan' title, its back
     * arrow and the plain Edit icon.
     */
    public static final CustomerScreenLambdas leading = customerDetailLambda, trailing = customerDetailBackLambda,
            center = editCustomerButtonLambda;
    /**
     * pressed and released alias cases 11 and 12: the 'Edit Pelanggan' title and its back arrow.
     */
    public static final CustomerScreenLambdas pressed = editCustomerLambda, released = editCustomerBackLambda;
    /**
     * These six alias cases 13 to 18 in order: the 'Pelanggan' title, the menu icon, the pie chart
     * icon, the search hint text, the search icon and the close icon.
     */
    public static final CustomerScreenLambdas normal = customerTitleLambda, hover = menuLambda, focus = segmentLambda,
            selected = searchPlaceholderLambda, error = emptyListLambda, success = deleteTextLambda;
    /**
     * small aliases case 19, a back arrow.
     */
    public static final CustomerScreenLambdas small = listBackLambda;
    /**
     * enabled and disabledItem alias cases 20 and 21: the 'Segmen Pelanggan' title and the default
     * back arrow.
     */
    public static final CustomerScreenLambdas enabled = segmentTitleLambda, disabledItem = segmentBackLambda;

    /**
     * The constructor is public, so an id outside 0 to 21 can be passed; invoke then draws the
     * back arrow from the default branch.
     */
    public CustomerScreenLambdas(int i) {
        this.caseId = i;
    }

    /**
     * The composer calls this with obj as the Composer and obj2 as the changed-flags int; obj must
     * also be a ComposerImpl, because the skip check goes through that cast.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a Number; each case's skip test reads only its low two bits.
        int iIntValue = ((Number) obj2).intValue();
        // Each branch draws unless (flags & 3) == 2 and the composer reports it is skipping, in
        // which case skipToGroupEnd keeps the earlier output; for example, flags 2 while skipping
        // skips the draw, while flags 0, 1 or 3 always draw.
        switch (this.caseId) {
            // Case 0 draws the 'Alamat Pelanggan' title with every other text parameter left at
            // its default.
            case 0:
                Composer composer = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    TextComposable.text("Alamat Pelanggan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 1 draws a back arrow with 'Kembali' as its content description; cases 5, 7, 9,
            // 12 and 19 and the default branch draw the same arrow.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer2, 48, 12);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 2 draws the add icon labelled 'Tambah Alamat'.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    Icon2.icon(UiComposables.getAddIcon(), "Tambah Alamat", null, 0L, composer3, 48, 12);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 3 is the Edit icon with a modifier built from 18 and the palette's iconTint;
            // case 10 draws Edit with default modifier and tint.
            case 3:
                Composer composer4 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    Icon2.icon(AppIcons.getEditIcon(), "Edit", d_2.m(ModifierCompanion.INSTANCE, 18), ColorPalette.iconTint, composer4, 3504, 0);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 4 draws the delete icon with the same modifier as case 3, but its colour comes
            // from ColorUtils.fromArgb and not from the palette.
            case 4:
                Composer composer5 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    Icon2.icon(AppComposables.getDeleteIcon(), "Hapus", d_2.m(ModifierCompanion.INSTANCE, 18), ColorUtils.fromArgb(4294198070L), composer5, 3504, 0);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Back arrow, identical to case 1.
            case 5:
                Composer composer6 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer6, 48, 12);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 6 draws the 'Pelanggan Baru' title.
            case 6:
                Composer composer7 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    TextComposable.text("Pelanggan Baru", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer8).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer8, 48, 12);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 8 draws the 'Detail Pelanggan' title.
            case 8:
                Composer composer9 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer9).getSkipping()) {
                    TextComposable.text("Detail Pelanggan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer10).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer10, 48, 12);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 10 draws the Edit icon with default modifier and tint, unlike case 3.
            case 10:
                Composer composer11 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer11).getSkipping()) {
                    Icon2.icon(AppIcons.getEditIcon(), "Edit", null, 0L, composer11, 48, 12);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 11 draws the 'Edit Pelanggan' title.
            case 11:
                Composer composer12 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer12).getSkipping()) {
                    TextComposable.text("Edit Pelanggan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer13).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer13, 48, 12);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 13 draws the plain 'Pelanggan' title.
            case 13:
                Composer composer14 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer14).getSkipping()) {
                    TextComposable.text("Pelanggan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 14 draws the menu icon labelled 'Menu'.
            case 14:
                Composer composer15 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer15).getSkipping()) {
                    Icon2.icon(AppScreens2.getMenuIcon(), "Menu", null, 0L, composer15, 48, 12);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 15 draws the pie chart icon labelled 'Segmen'.
            case 15:
                Composer composer16 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer16).getSkipping()) {
                    Icon2.icon(DashboardComposablesKt.getPieChartIcon(), "Segmen", null, 0L, composer16, 48, 12);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 16 draws the search hint 'Cari nama atau telepon...' as ordinary text, using
            // the same default text parameters as the titles.
            case 16:
                Composer composer17 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer17).getSkipping()) {
                    TextComposable.text("Cari nama atau telepon...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 17 draws the search icon with a null content description, so accessibility
            // services get no label for it.
            case 17:
                Composer composer18 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer18).getSkipping()) {
                    Icon2.icon(ComposeScreensKt.getSearchIcon(), null, null, 0L, composer18, 48, 12);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 18 draws the close icon, labelled 'Hapus' like the delete icon in case 4.
            case 18:
                Composer composer19 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer19).getSkipping()) {
                    Icon2.icon(AppComposables.getCloseIcon(), "Hapus", null, 0L, composer19, 48, 12);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer20).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer20, 48, 12);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 20 draws the 'Segmen Pelanggan' title.
            case 20:
                Composer composer21 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer21).getSkipping()) {
                    TextComposable.text("Segmen Pelanggan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles case 21 and any unexpected id by drawing the back arrow.
            default:
                Composer composer22 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((ComposerImpl) composer22).getSkipping()) {
                    Icon2.icon(OrderComponents.getArrowBackIcon(), "Kembali", null, 0L, composer22, 48, 12);
                } else {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
