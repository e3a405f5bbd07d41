/*
 * Implements a two-argument Compose content function whose output is chosen by kind. Kind 0 draws
 * a title text, 1 the warehouse's identity rows, 2 its contact rows and 3 its capacity row. Any
 * other value lays out a LazyList filled by ScreenContent2. Every branch first runs the same skip
 * test on the composer and returns Unit either way. The warehouse is fixed at construction and
 * shared by all branches.
 */
package app.warehouse.ui;

import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;
import app.compose.buttons.Arrangement;
import app.compose.buttons.LazyList;
import app.model.Warehouse;
import app.ui.screens.ScreenContent2;

import composable.ComposableLambdaFactory;
import app.ui.screens2.AppScreens;


import font.FontWeight;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import androidx.compose.foundation.layout.d_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

import runtime.Composer;
import runtime.ComposerImpl;

public final class DetailContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 3 are named cases, and any other int, negative ones
     * included, takes the default list branch.
     */
    public final int kind;
    /**
     * Only case 0 tolerates null here; every other case calls its getters directly, so a null
     * warehouse throws NullPointerException there.
     */
    public final Warehouse warehouse;

    public DetailContentLambda(Warehouse warehouse, int i) {
        this.kind = i;
        this.warehouse = warehouse;
    }

    /**
     * Casts the first argument to Composer and the second to Number, whose low two bits feed each
     * branch's skip test.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Warehouse warehouse = this.warehouse;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and the composer's E()
                // returns true, T() is called and nothing is drawn. For example, 6 (binary 110)
                // gives 2 and can skip, while 7 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).E()) {
                    ((ComposerImpl) composer).T();
                } else {
                    // The literal title is used when either the warehouse or its name is null, so
                    // this case also runs without a warehouse.
                    String str = warehouse != null ? warehouse.getName() : null;
                    if (str == null) {
                        str = "Detail Gudang";
                    }
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.j;
                    // Reads the current Typography through the composer's l call with
                    // LocalTypography.a and takes its g style for the title.
                    TextStyle g = ((Typography) ((ComposerImpl) composer).l(LocalTypography.a)).g;
                    TextStyle textStyle = g;
                    TextComposable.text(str, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65502);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).E()) {
                    ((ComposerImpl) composer2).T();
                } else {
                    // Rows appear in fixed order: code, name, type, status, and then description.
                    String str2 = warehouse.getCode();
                    String str3 = warehouse.getDescription();
                    AppScreens.transferSummaryRow("Kode Gudang", str2, composer2, 6);
                    AppScreens.transferSummaryRow("Nama Gudang", warehouse.getName(), composer2, 6);
                    List types = WarehouseLabels.getWarehouseTypes();
                    // Type and status are shown through WarehouseLabels lookups rather than as raw
                    // values.
                    AppScreens.transferSummaryRow("Tipe Gudang", WarehouseLabels.typeLabel(warehouse.getWarehouseType()), composer2, 6);
                    AppScreens.transferSummaryRow("Status", WarehouseLabels.statusLabel(warehouse.getStatus()), composer2, 6);
                    // The description row is left out when the text is null, empty or only
                    // whitespace, since isBlank is true for the last two.
                    if (str3 != null && !StringsKt.isBlank(str3)) {
                        AppScreens.transferSummaryRow("Deskripsi", str3, composer2, 6);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).E()) {
                    ((ComposerImpl) composer3).T();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    // Z and r(false) bracket the contact-name check, and a second pair brackets
                    // the phone check, so each of those optional rows sits in its own pair. The
                    // email check follows outside any pair.
                    composerImpl.Z(36609151);
                    String str4 = warehouse.getContactName();
                    String str5 = warehouse.getContactEmail();
                    String str6 = warehouse.getContactPhone();
                    // Rows appear in order name, phone, email, each only when its value is
                    // non-null and not blank.
                    if (str4 != null && !StringsKt.isBlank(str4)) {
                        AppScreens.transferSummaryRow("Nama Kontak", warehouse.getContactName(), composerImpl, 6);
                    }
                    composerImpl.r(false);
                    composerImpl.Z(36613499);
                    if (str6 != null && !StringsKt.isBlank(str6)) {
                        AppScreens.transferSummaryRow("Telepon", str6, composerImpl, 6);
                    }
                    composerImpl.r(false);
                    if (str5 != null && !StringsKt.isBlank(str5)) {
                        AppScreens.transferSummaryRow("Email", str5, composerImpl, 6);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).E()) {
                    ((ComposerImpl) composer4).T();
                } else {
                    Double d = warehouse.getTotalCapacity();
                    String str7 = warehouse.getCapacityUnit();
                    if (str7 == null) {
                        str7 = "";
                    }
                    // The Double is turned into text by concatenation. For example, 1500.0 with
                    // unit "m3" gives "1500.0 m3", a null unit gives "1500.0 " with a trailing
                    // space, and a null capacity prints as "null".
                    AppScreens.transferSummaryRow("Kapasitas", d + " " + str7, composer4, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer5).E()) {
                    ((ComposerImpl) composer5).T();
                } else {
                    Modifier modifier2 = d_2.c(ModifierCompanion.INSTANCE, 1.0f);
                    float f = 8;
                    // The same value 8 goes to both Arrangement.g calls, and the items come from a
                    // ScreenContent2 bound to this warehouse with tag 11, wrapped by
                    // ComposableLambdaFactory.create.
                    LazyList.layout(modifier2, Arrangement.g(f), Arrangement.g(f), 0, 0, null, ComposableLambdaFactory.create(-2041032849, new ScreenContent2(warehouse, 11), composer5), composer5, 1573302, 56);
                }
                return Unit.INSTANCE;
        }
    }
}
