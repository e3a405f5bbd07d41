/*
 * Renders one of fifteen kinds of detail content into the composer passed to invoke, chosen by
 * sectionIndex and fed by the untyped data field. Each branch casts data to the type its index
 * expects, so a data value of the wrong type, or a null where the cast is non-nullable, throws
 * during composition. Most branches pass a single label string to fb_2.b. Index 2 lays out a
 * three-string courier option, 5 builds a button whose click callback is reused through the
 * composer, 8 lists address fields, and 10 lists up to ten strings with dividers. Every branch
 * opens with the same test on changed and the composer's E(), and only calls T() when it holds.
 */
package app.form

import app.maintenance.ui.EquipmentLabels.typeLabel as applianceTypeLabel
import app.maintenance.ui.EquipmentLabels.statusLabel as deviceStatusLabel
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.components.LabeledValue
import common.ComposeSupport.updateCompositeKeyHash
import app.form.LabelLookup.typeLabel as productTypeLabel
import app.stocktake.ui.StockLabels.statusLabel as invoiceStatusLabel
import app.inventory.screen.InventoryLabels.categoryLabel as itemTypeLabel
import app.laundry.ApplianceType
import app.laundry.DeviceStatus
import app.laundry.InvoiceStatus2
import app.laundry.ItemType
import app.laundry.LocationType
import app.laundry.ProductType
import app.laundry.PurchaseOrderStatus
import app.laundry.PurchaseOrderStatus2
import app.warehouse.ui.WarehouseLabels.typeLabel as locationTypeLabel
import app.model.Address
import app.model.Invoice
import app.order.ActionState
import app.ui5.ButtonContent
import app.ui5.DispatchAction as PendingItemsCallback
import app.intents.AdjustmentStatusLabels.statusLabel as purchaseOrderStatusLabel
import app.purchasing.orderStatusLabel
import app.sync.PendingItemsViewModel
import app.model.ProviderPromo
import app.ui.compose.CourierOption
import n1.u0_2
import q0.fb_2
import q0.jc_2
import q0.kc_2
import q0.p1_2
import q0.r1_2
import q0.s5_2
import u0.n_2
import u0.q_2
import y.l1_2

// Composable content for detail sections, picked by sectionIndex.
class DetailSectionRenderer(
    val data: Any?,
    val sectionIndex: Int,
) : Function2<n_2, Int, Unit> {
    /**
     * changed is only read through its low two bits. The composer is cast to q_2 wherever q_2
     * members are used, so a composer of another type fails that cast.
     */
    override fun invoke(composer: n_2, changed: Int) {
        // Base value for the layout calls in branches 2 and 10: branch 2 passes it unchanged,
        // while branch 10 pads it per entry and derives each divider from it.
        val modifier = g1.n_2.a
        // Indexes 0 to 13 each have their own branch; any other value, negatives included, takes
        // the else branch and treats data as an ItemType.
        when (sectionIndex) {
            0 -> {
                // When the low two bits of changed equal 2 and E() returns true, only T() is
                // called and fb_2.b is not reached; every branch repeats this test.
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // productTypeLabel turns the ProductType into the string passed to fb_2.b;
                    // null data throws at this cast.
                    fb_2.b(productTypeLabel(data as ProductType), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // The nullable cast accepts null data, and whenever promo?.promoName yields
                    // null the literal "Detail Promo" is used instead.
                    val promo = data as ProviderPromo?
                    val text = promo?.promoName ?: "Detail Promo"
                    // Unlike the plain label branches, this call passes s2.k_2.j in the fifth slot
                    // with a different pair of trailing ints; branch 3 follows the same pattern
                    // with s2.k_2.k.
                    fb_2.b(text, null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // spacing, y.j_2.g(8), is combined with g1.b_2.k by l1_2.b into rowPolicy,
                    // which is later passed to u0.d_2.I with e2.k_2.f.
                    val spacing = y.j_2.g(8)
                    // This branch needs a non-null CourierOption; its title, description and
                    // caption are the three strings handed to fb_2.b below.
                    val option = data as CourierOption
                    val rowPolicy = l1_2.b(spacing, g1.b_2.k, composer, 54)
                    val composerImpl = composer as q_2
                    // keyHash is read from P before any node calls so that the later comparison
                    // with P() can tell whether the stored value has moved.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(modifier, composer)
                    val constructor = e2.k_2.b
                    // d0() opens the sequence that r(true) closes after the three strings;
                    // anything added to this row belongs between them.
                    composerImpl.d0()
                    // O picks between m(constructor) and m0(), and the same flag forces the
                    // key-hash update further down.
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    // The three u0.d_2.I calls pair rowPolicy, localMap and materialized with
                    // e2.k_2.f, e and d in that order, with the key-hash check placed between the
                    // second and third.
                    u0.d_2.I(rowPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setKeyHash = e2.k_2.g
                    // updateCompositeKeyHash runs when O is true or P() no longer equals the
                    // keyHash read at the start; otherwise the stored value is left unchanged.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val title = option.title
                    val typography = kc_2.a
                    // All three strings take their style from the jc_2 returned by
                    // composerImpl.l(kc_2.a): the title uses j, the description k, and the caption
                    // l.
                    fb_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.l(typography) as jc_2).j, composer, 0, 0, 65534)
                    fb_2.b(option.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.l(typography) as jc_2).k, composer, 0, 0, 65534)
                    val caption = option.caption
                    val captionStyle = (composerImpl.l(typography) as jc_2).l
                    // Only the caption also passes a color, property s of the p1_2 returned by
                    // composerImpl.l(r1_2.a).
                    fb_2.b(caption, null, (composerImpl.l(r1_2.a) as p1_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530)
                    composerImpl.r(true)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // As in branch 1, null data or a null invoiceNumber falls back to the literal
                    // "Detail Tagihan".
                    val invoice = data as Invoice?
                    val text = invoice?.invoiceNumber ?: "Detail Tagihan"
                    fb_2.b(text, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // ActionState is cast without a null check, so data must be non-null here; its
                    // label is passed through unchanged.
                    fb_2.b((data as ActionState).label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            5 -> {
                // This cast runs before the E() test, so data of the wrong type throws even on a
                // call that would otherwise only reach T(); branches 8 and 10 cast early in the
                // same way.
                val viewModel = data as PendingItemsViewModel
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    val composerImpl = composer as q_2
                    // Z(1604376612) and the following r(false) bracket the lookup and storing of
                    // the click callback.
                    composerImpl.Z(1604376612)
                    val changedInstance = composerImpl.i(viewModel)
                    var onClick = composerImpl.P()
                    // A new PendingItemsCallback(viewModel, 3) is built and handed to j0 only when
                    // i(viewModel) returns true or P() returned u0.m_2.a; otherwise the object P()
                    // returned is reused.
                    if (changedInstance || onClick === u0.m_2.a) {
                        onClick = PendingItemsCallback(viewModel, 3)
                        composerImpl.j0(onClick)
                    }
                    // The value reaching this cast is either the new PendingItemsCallback or the
                    // object P() returned, and it must be callable with no arguments.
                    val function = onClick as () -> Unit
                    composerImpl.r(false)
                    // The button body is ButtonContent.retryAllButton.Content(), wrapped as a
                    // RowScope lambda and passed to s5_2.l together with the callback.
                    val buttonContent: @Composable RowScope.() -> Unit = { ButtonContent.retryAllButton.Content() }
                    s5_2.l(function, null, false, null, null, null, buttonContent as Function3<RowScope, Composer, Int, Any?>, composerImpl, 805306368, 510)
                }
            }
            6 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // orderStatusLabel takes a PurchaseOrderStatus2; branch 7 uses the StockLabels
                    // statusLabel for InvoiceStatus2 instead.
                    fb_2.b(orderStatusLabel(data as PurchaseOrderStatus2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    fb_2.b(invoiceStatusLabel(data as InvoiceStatus2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            8 -> {
                val address = data as Address
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // label and streetAddress always get a LabeledValue row; streetAddress2,
                    // postalCode and addressNotes get one only when non-null and not blank. For
                    // example, a postalCode of "   " is skipped.
                    val label = address.label
                    val notes = address.addressNotes
                    val postalCode = address.postalCode
                    val addressLine2 = address.streetAddress2
                    LabeledValue("Label", label, composer, 6)
                    LabeledValue("Alamat", address.streetAddress, composer, 6)
                    val composerImpl = composer as q_2
                    // Each optional row is wrapped in its own Z call with a distinct number and a
                    // closing r(false), and that pair runs whether or not the row appears.
                    composerImpl.Z(36583125)
                    // The null check runs first, so isBlank is only called on a String; a value
                    // made only of whitespace is treated like null.
                    if (addressLine2 != null && !addressLine2.isBlank()) {
                        LabeledValue("Alamat Baris 2", addressLine2, composerImpl, 6)
                    }
                    composerImpl.r(false)
                    composerImpl.Z(36589200)
                    if (postalCode != null && !postalCode.isBlank()) {
                        LabeledValue("Kode Pos", postalCode, composerImpl, 6)
                    }
                    composerImpl.r(false)
                    composerImpl.Z(36595275)
                    if (notes != null && !notes.isBlank()) {
                        LabeledValue("Catatan Alamat", notes, composerImpl, 6)
                    }
                    composerImpl.r(false)
                }
            }
            9 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // locationTypeLabel is WarehouseLabels.typeLabel, imported under this name.
                    fb_2.b(locationTypeLabel(data as LocationType), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            10 -> {
                // Because of type erasure, only the ArrayList part of this cast is checked at
                // runtime.
                val list = data as ArrayList<String>
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // At most ten entries, with a thin divider after every entry but the last
                    val shown = list.take(10)
                    // Each entry repeats branch 2's node sequence but uses a column policy and a
                    // padded modifier built for that entry.
                    for ((index, item) in shown.withIndex()) {
                        // padded is rebuilt from the same base modifier on every pass, with 0.0f
                        // and 4f as its float arguments.
                        val padded = androidx.compose.foundation.layout.c_2.l(modifier, 0.0f, 4f, 1)
                        // columnPolicy comes from y.s_2.a with y.j_2.c and g1.b_2.m, in place of
                        // the row policy branch 2 builds with spacing 8.
                        val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
                        val composerImpl = composer as q_2
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.n()
                        val materialized = g1.a_2.c(padded, composer)
                        val constructor = e2.k_2.b
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.m(constructor)
                        } else {
                            composerImpl.m0()
                        }
                        u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                        u0.d_2.I(localMap, e2.k_2.e, composer)
                        val setKeyHash = e2.k_2.g
                        if (composerImpl.O || composerImpl.P() != keyHash) {
                            updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        u0.d_2.I(materialized, e2.k_2.d, composer)
                        val typography = kc_2.a
                        val style = (composerImpl.l(typography) as jc_2).l
                        val colors = r1_2.a
                        // Entry text uses style l, the same style as branch 2's caption, and color
                        // q from the p1_2 looked up through r1_2.a.
                        fb_2.b(item, null, (composerImpl.l(colors) as p1_2).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                        composerImpl.r(true)
                        composerImpl.Z(-970289011)
                        // No divider follows the last shown entry. An empty list draws
                        // nothing.
                        if (index != shown.lastIndex) {
                            // The divider starts from modifier via d_2.c at 1.0f, d_2.e at 0.5f,
                            // and a_2.b with n1.y_2.b(0.5f, color B) and u0_2.a_3. With twelve
                            // strings, take(10) keeps ten entries and nine dividers follow entries
                            // 0 to 8.
                            y.n_2.a(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.5f),
                                    n1.y_2.b(0.5f, (composerImpl.l(colors) as p1_2).B),
                                    u0_2.a_3,
                                ),
                                composer,
                                0,
                            )
                        }
                        // r(false) closes the Z(-970289011) call whether or not a divider was
                        // added.
                        composerImpl.r(false)
                    }
                }
            }
            11 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // Branches 11 and 12 use the single-label pattern with the EquipmentLabels
                    // type and status labels for ApplianceType and DeviceStatus.
                    fb_2.b(applianceTypeLabel(data as ApplianceType), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            12 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    fb_2.b(deviceStatusLabel(data as DeviceStatus), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            13 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // purchaseOrderStatusLabel, AdjustmentStatusLabels.statusLabel imported under
                    // this name, takes PurchaseOrderStatus, while branch 6 handles
                    // PurchaseOrderStatus2.
                    fb_2.b(purchaseOrderStatusLabel(data as PurchaseOrderStatus), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    composer.T()
                } else {
                    // This branch is reached for any index outside 0 to 13, so data must be an
                    // ItemType for every such index.
                    fb_2.b(itemTypeLabel(data as ItemType), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
        }
    }
}
