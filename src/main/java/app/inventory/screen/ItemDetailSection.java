/*
 * Composable lambda bodies for an inventory item detail screen, selected by switching_field: 0
 * draws the title text, 1 the general detail rows, and any other value the supplier rows. Each
 * branch reads the changed bits from the second argument, and when the low two bits equal 2 and
 * the composer reports skipping, it skips the group instead of emitting content. Optional fields
 * add a row only when they are non-null.
 */
package app.inventory.screen;

import java.util.List;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model.ProviderInventory;
import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;
import app.text.FontWeights;
import app.ui.screens2.AppIcons;

public final class ItemDetailSection implements Function2 {
    public final int switching_field;
    /**
     * Branch 0 handles a null item with a fixed title, while branches 1 and 2 read fields from it
     * without a check.
     */
    public final ProviderInventory errorBody$delegate;

    public ItemDetailSection(ProviderInventory providerInventory, int i) {
        this.switching_field = i;
        this.errorBody$delegate = providerInventory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the changed-flags int; its low two bits, together with
        // getSkipping(), decide whether a branch may skip.
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        ProviderInventory providerInventory = this.errorBody$delegate;
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The title is the item name, or the fixed fallback when there is no item; its
                    // style is the titleStyle of the Typography consumed from LocalTypography.
                    TextComposable.text(providerInventory != null ? providerInventory.name : "Detail Inventori", null, 0L, 0L, FontWeights.titleWeight, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) composer).consume(LocalTypography.key)).titleStyle, composer, 196608, 0, 65502);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((intValue & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    AppIcons.detailRow("Nama", providerInventory.name, composer2, 6);
                    String str = providerInventory.code;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // A replace group with a fixed key wraps the optional code row, so the group
                    // is opened and closed whether or not code is null.
                    composerImpl.startReplaceGroup(1334561962);
                    if (str != null) {
                        AppIcons.detailRow("Kode", str, composerImpl, 6);
                    }
                    composerImpl.end(false);
                    List list = InventoryLabels.getCategoryTypes();
                    // The type value passes through InventoryLabels.categoryLabel to produce its
                    // display text.
                    AppIcons.detailRow("Tipe", InventoryLabels.categoryLabel(providerInventory.type), composerImpl, 6);
                    String str2 = providerInventory.getBrand();
                    // The brand row gets its own keyed group, distinct from the code group, so
                    // each optional row keeps a stable slot.
                    composerImpl.startReplaceGroup(1334565739);
                    if (str2 != null) {
                        AppIcons.detailRow("Merek", str2, composerImpl, 6);
                    }
                    composerImpl.end(false);
                    // The unit always shows, mapped through InventoryLabels.unitLabel.
                    AppIcons.detailRow("Satuan", InventoryLabels.unitLabel(providerInventory.getUnit()), composerImpl, 6);
                    String str3 = providerInventory.getDescription();
                    // Unlike code and brand, the description row has no surrounding replace group.
                    if (str3 != null) {
                        AppIcons.detailRow("Deskripsi", str3, composerImpl, 6);
                    }
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((intValue & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    // The supplier name row is always shown; only contact and lead time are
                    // optional.
                    AppIcons.detailRow("Nama supplier", providerInventory.getSupplierName(), composer3, 6);
                    String supplierContact = providerInventory.getSupplierContact();
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    // This keyed group keeps the optional contact row's slot consistent when the
                    // contact is missing.
                    composerImpl3.startReplaceGroup(-914900383);
                    if (supplierContact != null) {
                        AppIcons.detailRow("Kontak", supplierContact, composerImpl3, 6);
                    }
                    composerImpl3.end(false);
                    Number number = providerInventory.getLeadTimeDays();
                    if (number != null) {
                        // Lead time is the integer followed by a fixed suffix; for example, 5
                        // gives "5 hari".
                        AppIcons.detailRow("Lead time", number.intValue() + " hari", composerImpl3, 6);
                    }
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return unit;
        }
    }
}
