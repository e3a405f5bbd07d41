/*
 * Fills the product detail page with label/value rows, one content block per section. The stored
 * kind chooses the block: 0 the title text, 1 identity fields, 2 units of measure, 3 costing, 4
 * stock planning, and any other value physical and storage details. Every block reads the one
 * Product captured at construction and emits rows through ComposeScreens.showLabelValue. Optional
 * values appear only when present, and most of those conditional rows sit inside their own
 * startGroup/endGroup pair.
 */
package app.form;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;
import app.model.Product;
import app.laundry.CostingMethod;
import app.laundry.UnitOfMeasure;
import app.ui.screens2.ErrorFactory;
import app.ui3.ComposeScreens;
import font.FontWeight;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ProductDetailContent implements Function2 {
    public final int kind;
    /**
     * Only kind 0 tolerates null here. Every other kind calls getters on it directly, so a null
     * product there throws NullPointerException.
     */
    public final Product product;

    public ProductDetailContent(Product product, int i) {
        this.kind = i;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Product product = this.product;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl impl;
                // When the low two bits of the flags equal 2 and the composer reports that it is
                // skipping, skipToGroupEnd keeps the earlier output and nothing is drawn again.
                // For example, flags 2 or 6 while skipping will skip, and flags 3 always redraws.
                // Every case opens with this same check.
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // A null product and a null name both fall back to "Detail Produk".
                    String transformedText = product != null ? product.getName() : null;
                    if (transformedText == null) {
                        transformedText = "Detail Produk";
                    }
                    // The text style is the body style of the Typography read from LocalTypography
                    // at this point in the composition. SemiBold is passed as a separate weight
                    // argument.
                    TextComposable.Text(transformedText, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) composer).consume(LocalTypography.local)).body, composer, 196608, 0, 65502);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer2).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // All optional fields are read up front. The name and SKU rows are always
                    // passed to showLabelValue, even when their values are null or blank.
                    String str = product.getName();
                    String str2 = product.getManufacturer();
                    String str3 = product.getBrand();
                    String str4 = product.getDescription();
                    String str5 = product.getBarcode();
                    ComposeScreens.showLabelValue("Nama Produk", str, composer2, 6);
                    ComposeScreens.showLabelValue("SKU", product.getSku(), composer2, 6);
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // Each optional row gets its own group with a fixed key. This lets the row
                    // appear or disappear between recompositions while the change stays confined
                    // to that group.
                    composerImpl.startGroup(1838948805);
                    // isBlank treats text made only of whitespace as absent, so a barcode of "   "
                    // gives no row, the same as null. Description, brand and manufacturer follow
                    // the same rule below.
                    if (str5 != null && !StringsKt.isBlank(str5)) {
                        ComposeScreens.showLabelValue("Barcode", str5, composerImpl, 6);
                    }
                    composerImpl.endGroup(false);
                    composerImpl.startGroup(1838952465);
                    if (str4 != null && !StringsKt.isBlank(str4)) {
                        ComposeScreens.showLabelValue("Deskripsi", str4, composerImpl, 6);
                    }
                    composerImpl.endGroup(false);
                    composerImpl.startGroup(1838956479);
                    if (str3 != null && !StringsKt.isBlank(str3)) {
                        ComposeScreens.showLabelValue("Merek", str3, composerImpl, 6);
                    }
                    composerImpl.endGroup(false);
                    if (str2 != null && !StringsKt.isBlank(str2)) {
                        ComposeScreens.showLabelValue("Produsen", str2, composerImpl, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer3).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // The base unit symbol is always shown. getBaseUom is dereferenced without a
                    // null check.
                    ComposeScreens.showLabelValue("Satuan Dasar", product.getBaseUom().symbol, composer3, 6);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    composerImpl2.startGroup(1838984964);
                    UnitOfMeasure unitOfMeasure = product.getPurchaseUom();
                    if (unitOfMeasure != null) {
                        ComposeScreens.showLabelValue("UoM Pembelian", unitOfMeasure.symbol, composerImpl2, 6);
                    }
                    composerImpl2.endGroup(false);
                    double d = product.getPurchaseUomRatio();
                    // The ratio row is hidden only at exactly 1.0. A ratio of 12.0 shows as "12.0"
                    // through String.valueOf, and a value such as 0.999 still shows.
                    if (d != 1.0d) {
                        ComposeScreens.showLabelValue("Rasio UoM", String.valueOf(d), composerImpl2, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer4).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    List list = LabelLookup.types;
                    CostingMethod costingMethod = product.getCostingMethod();
                    String str6 = product.getCurrency();
                    // The costing method goes through LabelLookup.methodLabel to get its display
                    // text.
                    ComposeScreens.showLabelValue("Metode Biaya", LabelLookup.methodLabel(costingMethod), composer4, 6);
                    // Each cost is first formatted with formatDecimal. formatWithCurrency then
                    // combines it with the product's currency and a single-space separator, and
                    // that one currency is used for all three cost rows.
                    ComposeScreens.showLabelValue("Biaya Standar", ErrorFactory.formatWithCurrency(str6, " ", ComposeScreens.formatDecimal(product.getStandardCost())), composer4, 6);
                    ComposeScreens.showLabelValue("Harga Beli Terakhir", ErrorFactory.formatWithCurrency(str6, " ", ComposeScreens.formatDecimal(product.getLastPurchaseCost())), composer4, 6);
                    ComposeScreens.showLabelValue("Biaya Rata-rata", ErrorFactory.formatWithCurrency(str6, " ", ComposeScreens.formatDecimal(product.getAverageCost())), composer4, 6);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer5).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // Minimum stock, safety stock, lead time and the three yes/no flags are always
                    // shown. Maximum stock and reorder quantity are shown only when they are
                    // non-null.
                    ComposeScreens.showLabelValue("Stok Minimum", ComposeScreens.formatDecimal(product.getMinStock()), composer5, 6);
                    ComposerImpl composerImpl3 = (ComposerImpl) composer5;
                    composerImpl3.startGroup(1839018670);
                    Double d2 = product.getMaxStock();
                    if (d2 != null) {
                        ComposeScreens.showLabelValue("Stok Maksimum", ComposeScreens.formatDecimal(d2), composerImpl3, 6);
                    }
                    composerImpl3.endGroup(false);
                    composerImpl3.startGroup(1839022627);
                    Double d3 = product.getReorderQuantity();
                    if (d3 != null) {
                        ComposeScreens.showLabelValue("Kuantitas Reorder", ComposeScreens.formatDecimal(d3), composerImpl3, 6);
                    }
                    composerImpl3.endGroup(false);
                    ComposeScreens.showLabelValue("Stok Pengaman", ComposeScreens.formatDecimal(product.getSafetyStock()), composerImpl3, 6);
                    // Lead time is converted with String.valueOf rather than formatDecimal.
                    ComposeScreens.showLabelValue("Lead Time (hari)", String.valueOf(product.getLeadTimeDays()), composerImpl3, 6);
                    // The flags show "Ya" when true and "Tidak" when false.
                    ComposeScreens.showLabelValue("Dapat Distok", product.isStockable() ? "Ya" : "Tidak", composerImpl3, 6);
                    ComposeScreens.showLabelValue("Lacak Batch", product.getTrackBatches() ? "Ya" : "Tidak", composerImpl3, 6);
                    ComposeScreens.showLabelValue("Lacak Kedaluwarsa", product.getTrackExpiry() ? "Ya" : "Tidak", composerImpl3, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer6 = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer6).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer6;
                    // The group is opened before notes and storage conditions are read, so those
                    // reads fall inside the weight row's group.
                    composerImpl4.startGroup(1839053932);
                    Double d4 = product.getWeightKg();
                    String str7 = product.getNotes();
                    String str8 = product.getStorageConditions();
                    // The weight and volume rows need only a non-null value. The
                    // storage-conditions and notes rows also need text that is not blank.
                    if (d4 != null) {
                        ComposeScreens.showLabelValue("Berat (kg)", ComposeScreens.formatDecimal(d4), composerImpl4, 6);
                    }
                    composerImpl4.endGroup(false);
                    composerImpl4.startGroup(1839057938);
                    Double d5 = product.getVolumeLiter();
                    if (d5 != null) {
                        ComposeScreens.showLabelValue("Volume (liter)", ComposeScreens.formatDecimal(d5), composerImpl4, 6);
                    }
                    composerImpl4.endGroup(false);
                    composerImpl4.startGroup(1839062147);
                    if (str8 != null && !StringsKt.isBlank(str8)) {
                        ComposeScreens.showLabelValue("Kondisi Penyimpanan", str8, composerImpl4, 6);
                    }
                    composerImpl4.endGroup(false);
                    if (str7 != null && !StringsKt.isBlank(str7)) {
                        ComposeScreens.showLabelValue("Catatan", str7, composerImpl4, 6);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
