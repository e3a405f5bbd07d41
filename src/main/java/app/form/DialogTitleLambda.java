/*
 * A function object that draws the header of an add-or-edit dialog. The variant picks which
 * dialog, and isEdit picks between the "Edit" wording and the "Tambah"/"Buat" wording used for a
 * new entry. There are fifteen branches: one for each variant from 0 to 13, plus a default. Every
 * branch except variant 7 draws text through fb_2.b, while variant 7 draws an icon through h5.b.
 * Each branch first tests the low two bits of the changed value and may call T() without drawing.
 * Every path ends by returning Unit.
 */
package app.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.AppComposables;
import app.ui.screens3.UiComposables;

import q0.fb_2;
import q0.h5;
import q0.jc_2;
import q0.kc_2;

public final class DialogTitleLambda implements Function2 {
    /**
     * Selects the dialog. Any value outside 0 to 13 falls through to the default "Item" branch.
     */
    public final int variant;
    /**
     * True gives the edit wording, or the Close icon in variant 7. False gives the create wording,
     * or the Add icon.
     */
    public final boolean isEdit;

    /**
     * Both values are final, so one instance always draws the same header.
     */
    public DialogTitleLambda(boolean isEdit, int variant) {
        this.variant = variant;
        this.isEdit = isEdit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // All text branches share this local. Each branch assigns it just before drawing, and it
        // stays unassigned on the T() path and in variant 7.
        String title;
        u0.n_2 composer = (u0.n_2) composerArg;
        // Each variant renders the title (or icon) of a different add/edit dialog;
        // when nothing changed and the composer is skipping, the group is skipped.
        switch (this.variant) {
            case 0:
                boolean editing = this.isEdit;
                u0.q_2 composerImpl = (u0.q_2) composer;
                // The mask keeps only the two low bits. A changed value of 2 or 6 gives 2, so E()
                // is consulted. Values of 0, 1 or 3 never equal 2, so the title is always drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl.E()) {
                    composerImpl.T();
                    break;
                } else {
                    if (editing) {
                        title = "Edit Produk";
                    } else {
                        title = "Tambah Produk";
                    }
                    // The style argument is field g of the jc_2 returned by
                    // composerImpl.l(kc_2.a). This same argument list, including 196608 and 65502,
                    // repeats in every text branch except variants 4 and 11.
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // Variants 1 and 4 produce the same "Kategori" strings. Only the fifth argument passed
            // to fb_2.b differs between them.
            case 1:
                boolean editing2 = this.isEdit;
                u0.q_2 composerImpl2 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl2.E()) {
                    composerImpl2.T();
                    break;
                } else {
                    if (editing2) {
                        title = "Edit Kategori";
                    } else {
                        title = "Tambah Kategori";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl2.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // This variant uses the three-word create text "Buat Promo Baru", where most other
            // variants use a two-word "Tambah" or "Buat" form.
            case 2:
                boolean editing3 = this.isEdit;
                u0.q_2 composerImpl3 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl3.E()) {
                    composerImpl3.T();
                    break;
                } else {
                    if (editing3) {
                        title = "Edit Promo";
                    } else {
                        title = "Buat Promo Baru";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl3.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // The skip test and the text call match variant 0; only the strings differ.
            case 3:
                boolean editing4 = this.isEdit;
                u0.q_2 composerImpl4 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl4.E()) {
                    composerImpl4.T();
                    break;
                } else {
                    if (editing4) {
                        title = "Edit Tambahan Layanan";
                    } else {
                        title = "Tambah Tambahan Layanan";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl4.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // The texts match variant 1, but s2.k_2.j replaces s2.k_2.k as the fifth argument of
            // fb_2.b.
            case 4:
                boolean editing5 = this.isEdit;
                u0.q_2 composerImpl5 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl5.E()) {
                    composerImpl5.T();
                    break;
                } else {
                    if (editing5) {
                        title = "Edit Kategori";
                    } else {
                        title = "Tambah Kategori";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl5.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // The skip test and the text call match variant 0; only the "Area Layanan" strings
            // differ.
            case 5:
                boolean editing6 = this.isEdit;
                u0.q_2 composerImpl6 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl6.E()) {
                    composerImpl6.T();
                    break;
                } else {
                    if (editing6) {
                        title = "Edit Area Layanan";
                    } else {
                        title = "Tambah Area Layanan";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl6.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // The skip test and the text call match variant 0; only the "Tipe Layanan" strings
            // differ.
            case 6:
                boolean editing7 = this.isEdit;
                u0.q_2 composerImpl7 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl7.E()) {
                    composerImpl7.T();
                    break;
                } else {
                    if (editing7) {
                        title = "Edit Tipe Layanan";
                    } else {
                        title = "Tambah Tipe Layanan";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl7.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // This variant draws an icon instead of text. When isEdit is true it uses getCloseIcon
            // with the description "Close"; otherwise it uses getAddIcon with "Add".
            case 7:
                boolean editing8 = this.isEdit;
                u0.q_2 composerImpl8 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl8.E()) {
                    composerImpl8.T();
                    break;
                } else {
                    // Two separate ternaries test the same editing flag, so the icon and its
                    // description always change together.
                    h5.b(editing8 ? AppComposables.getCloseIcon() : UiComposables.getAddIcon(), editing8 ? "Close" : "Add", null, 0L, composer, 0, 12);
                    break;
                }
            // The create wording here uses "Buat" rather than "Tambah", as do variants 2, 9 and
            // 13.
            case 8:
                boolean editing9 = this.isEdit;
                u0.q_2 composerImpl9 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl9.E()) {
                    composerImpl9.T();
                    break;
                } else {
                    if (editing9) {
                        title = "Edit Transfer";
                    } else {
                        title = "Buat Transfer";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl9.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            case 9:
                boolean editing10 = this.isEdit;
                u0.q_2 composerImpl10 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl10.E()) {
                    composerImpl10.T();
                    break;
                } else {
                    if (editing10) {
                        title = "Edit Opname";
                    } else {
                        title = "Buat Opname";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl10.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // The skip test and the text call match variant 0; only the "Gudang" strings differ.
            case 10:
                boolean editing11 = this.isEdit;
                u0.q_2 composerImpl11 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl11.E()) {
                    composerImpl11.T();
                    break;
                } else {
                    if (editing11) {
                        title = "Edit Gudang";
                    } else {
                        title = "Tambah Gudang";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl11.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // This variant passes null for the fifth and thirteenth arguments and uses 0 and
            // 131070 as the trailing values instead of 196608 and 65502. As a result, it never
            // reads a style from the composer.
            case 11:
                boolean editing12 = this.isEdit;
                u0.q_2 composerImpl12 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl12.E()) {
                    composerImpl12.T();
                    break;
                } else {
                    if (editing12) {
                        title = "Edit Alamat";
                    } else {
                        title = "Tambah Alamat";
                    }
                    fb_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                }
            // The skip test and the text call match variant 0; only the "Peralatan" strings
            // differ.
            case 12:
                boolean editing13 = this.isEdit;
                u0.q_2 composerImpl13 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl13.E()) {
                    composerImpl13.T();
                    break;
                } else {
                    if (editing13) {
                        title = "Edit Peralatan";
                    } else {
                        title = "Tambah Peralatan";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl13.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // The skip test and the text call match variant 0; only the "Penerimaan" strings
            // differ.
            case 13:
                boolean editing14 = this.isEdit;
                u0.q_2 composerImpl14 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl14.E()) {
                    composerImpl14.T();
                    break;
                } else {
                    if (editing14) {
                        title = "Edit Penerimaan";
                    } else {
                        title = "Buat Penerimaan";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl14.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
            // Covers variant 14 and any value above 13 or below 0, drawing the "Item" titles.
            default:
                boolean editing15 = this.isEdit;
                u0.q_2 composerImpl15 = (u0.q_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && composerImpl15.E()) {
                    composerImpl15.T();
                    break;
                } else {
                    if (editing15) {
                        title = "Edit Item";
                    } else {
                        title = "Tambah Item";
                    }
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) composerImpl15.l(kc_2.a)).g, composer, 196608, 0, 65502);
                    break;
                }
        }
        // Reached after every branch, whether it drew something or took the T() path.
        return Unit.INSTANCE;
    }
}
