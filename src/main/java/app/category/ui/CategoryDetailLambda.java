/*
 * Renders parts of a product category detail screen as two-argument callbacks, picking the part by
 * index: 0 draws the title, 1 the summary rows (code, name, description, sort order, level, path),
 * 2 the default unit and costing method, and any other index the active status. A second
 * constructor wraps an ActionButtonContent instead, and every invoke is forwarded to it. Each
 * category branch casts its first argument to n_2 and reads an int from the second. Those two
 * decide whether rows are drawn through AppComponents.SummaryLine or only T() is called. Every
 * call returns Unit.INSTANCE.
 */
package app.category.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.laundry.CostingMethod;
import app.laundry.UnitOfMeasure;
import app.model.ProductCategory;
import app.ui.AppComponents;
import app.ui.dialogs.ActionButtonContent;
import androidx.compose.ui.text.TextStyle;
import q0.fb_2;
import q0.jc_2;
import q0.kc_2;
import u0.n_2;
import u0.q_2;

public final class CategoryDetailLambda implements Function2 {
    public final int index;
    public final ProductCategory category;
    private final Function2 backButton;

    public CategoryDetailLambda(ProductCategory productCategory, int index) {
        this.index = index;
        this.category = productCategory;
        // A null backButton sends invoke into the category switch. The other constructor always
        // sets backButton, so for those instances index only holds the kind passed to
        // ActionButtonContent.
        this.backButton = null;
    }

    /**
     * A form bar's back button (kinds 15 and 23), calling onClick: the lambda that stands as
     * ActionButtonContent, built under this name by the form bars.
     */
    public CategoryDetailLambda(int kind, Function0 onClick) {
        this.index = kind;
        this.category = null;
        this.backButton = new ActionButtonContent(kind, onClick);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Back-button instances pass both arguments straight through and return whatever
        // ActionButtonContent returns, so they never reach the switch.
        if (backButton != null) {
            return backButton.invoke(obj, obj2);
        }
        n_2 first;
        switch (this.index) {
            case 0:
                first = (n_2) obj;
                // Rows are drawn unless the low two bits of the int equal 2 and E() returns true,
                // in which case only T() is called; every branch opens with this same test.
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) first).E()) {
                    ProductCategory second = this.category;
                    // Index 0 is the only branch that tolerates a null category or name, falling
                    // back to a fixed title. Indices 1 to 3 call methods on category directly, so
                    // they need it non-null.
                    String productName = second == null || second.getName() == null ? "Detail Kategori" : second.getName();
                    // The title style is the g field of the object returned by l(kc_2.a) on the
                    // same first argument.
                    TextStyle titleStyle = ((jc_2) ((q_2) first).l(kc_2.a)).g;
                    fb_2.b(productName, null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, titleStyle, first, 196608, 0, 65502);
                } else {
                    ((q_2) first).T();
                }
                break;
            case 1:
                first = (n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) first).E()) {
                    ProductCategory productCategory = this.category;
                    String code = productCategory.getCode();
                    String path = productCategory.getPath();
                    String description = productCategory.getDescription();
                    ProductCategory productCategory2 = this.category;
                    // Rows appear in a fixed order: code, name, optional description, sort order,
                    // level, optional path. productCategory and productCategory2 both read the
                    // same field.
                    AppComponents.SummaryLine("Kode", code, first, 6);
                    AppComponents.SummaryLine("Nama Kategori", productCategory2.getName(), first, 6);
                    ((q_2) first).Z(1582193191);
                    // A description that is null, empty or whitespace only is left out. The path
                    // row below follows the same rule.
                    if (description != null) {
                        if (!StringsKt.isBlank(description)) {
                            AppComponents.SummaryLine("Deskripsi", description, first, 6);
                        }
                    }
                    ((q_2) first).r(false);
                    // Sort order and level become text through String.valueOf, so a sort order of
                    // 3 is shown as "3".
                    AppComponents.SummaryLine("Urutan", String.valueOf(productCategory2.getSortOrder()), first, 6);
                    AppComponents.SummaryLine("Level", String.valueOf(productCategory2.getLevel()), first, 6);
                    if (path != null) {
                        if (!StringsKt.isBlank(path)) {
                            AppComponents.SummaryLine("Path", path, first, 6);
                        }
                    }
                } else {
                    ((q_2) first).T();
                }
                break;
            case 2:
                first = (n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) first).E()) {
                    ((q_2) first).Z(1582217591);
                    // The unit and the costing method each show only when non-null, so this branch
                    // draws zero, one or two rows.
                    UnitOfMeasure unitOfMeasure = category.defaultUnit;
                    if (unitOfMeasure != null) {
                        AppComponents.SummaryLine("Satuan Default", unitOfMeasure.symbol, first, 6);
                    }
                    ((q_2) first).r(false);
                    CostingMethod costingMethod = category.getDefaultCostingMethod();
                    if (costingMethod != null) {
                        AppComponents.SummaryLine("Metode Biaya Default", costingMethod.label, first, 6);
                    }
                } else {
                    ((q_2) first).T();
                }
                break;
            // Any index other than 0, 1 or 2 lands here and draws one row whose text depends only
            // on the active flag.
            default:
                first = (n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) first).E()) {
                    ProductCategory productCategory3 = this.category;
                    AppComponents.SummaryLine("Status Aktif", productCategory3.active ? "Aktif" : "Tidak Aktif", first, 6);
                } else {
                    ((q_2) first).T();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
