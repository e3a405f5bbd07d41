/*
 * Renders the body of several list screens from one Function3 object. The kind field picks the
 * screen, the class that uiState.value is cast to, and the id given to SectionListBuilder. For
 * every kind except 5, the body reads isLoading and the item list from that state and takes one of
 * three paths: a loading text in a box, a box and column holding an empty-list title and hint, or
 * UiComponentsKt.ItemList driven by a SectionListBuilder. The builder is kept in the composer
 * between passes and is rebuilt only when uiState or onAction changes or the stored slot still
 * holds u0.m_2.a. listState is shared by every path that draws a list, and onAction reaches the
 * rows only through the builder. Within each branch the opening calls (Z, d0) and the closing
 * calls (r, CommonUtils.emitThreeBools) come in fixed counts, so edits must keep them matched.
 */
package app.form

import app.adjustment.AdjustmentState
import app.compose.theme.AccentPalette
import app.equipment.EquipmentState
import app.inventory.InventoryState
import app.loader.ProductState
import app.productcategory.ProductCategoryState
import app.receipt2.GoodsReceiptState
import app.transfer.TransferState
import layouts.LazyLists as UiComponentsKt
import app.form.SectionListBuilder as NavConfigMain
import app.ui.screens.CommonUtils
import app.warehouse.WarehouseState
import q0.fb_2
import q0.jc_2
import q0.kc_2
import u0.p2_2
import u0.q_2
import y.f1_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * Pull-to-refresh body shared by the list screens; [kind] selects the screen and the type of
 * state held in [uiState]. Each screen shows a loading text, an empty hint or the item list.
 */
class RefreshContent(
    @JvmField val listState: LazyListState,
    @JvmField val uiState: p2_2,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Entry point for every kind. composerArg must be a q_2 and changedArg a Number, or the casts
     * throw ClassCastException. For kinds 5 to 7, scope must also be a BoxScope. Every path returns
     * Unit.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        // The else branch takes every kind not matched below, including negative values and values
        // of 8 or more, and treats it as the inventory screen. For example, kind = 9 or kind = -1
        // casts uiState.value to InventoryState and throws ClassCastException if the state holds
        // anything else. Every branch yields Unit, either directly or from a render helper.
        return when (kind) {
            // Kind 0, products. The blocks for kinds 0 to 4, the else branch and the helpers for
            // kinds 6 and 7 share one layout. They differ mainly in the state class, the list
            // field read, the texts, the Z constants, the padding and the id passed to
            // SectionListBuilder, so a change to one block usually has to be repeated in all of
            // them.
            0 -> {
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                // (changed and 0x11) xor 0x10 is zero only when bit 0x10 is set and bit 0x01 is
                // clear. For changed = 0x10: 0x10 xor 0x10 = 0. For changed = 0x12 the mask again
                // gives 0x10, so the result is 0. For changed = 0x11 it gives 0x01, and for
                // changed = 0 it gives 0x10. Only when the result is zero is composer.E()
                // consulted, since && short-circuits. T() then stands in for the whole body only
                // if E() also returns true.
                if ((((changed and 0x11) xor 0x10) == 0) && composer.E()) {
                    composer.T()
                } else {
                    val menuState = uiState
                    // Four cases. Loading with an empty list shows the loading text. Loading with
                    // products already present goes to the list, so old rows stay visible during a
                    // refresh. Not loading with an empty list shows the empty hint. Not loading
                    // with products shows the list. uiState.value is cast afresh in each test, and
                    // any cast throws ClassCastException if the state is not a ProductState.
                    if ((menuState.value as ProductState).isLoading && (menuState.value as ProductState).products.isEmpty()) {
                        // Each branch in this file passes its own integer constant to Z; a new
                        // branch should use a constant not used elsewhere here.
                        composer.Z(-261127536)
                        val menuModifier = androidx.compose.foundation.layout.d_2.c
                        val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                        // compoundKey is read before d0 opens the node. The later check compares
                        // it with a fresh composer.P() taken after the node setup, so this read
                        // must stay ahead of d0.
                        val compoundKey = composer.P
                        val parent = composer.n()
                        val materialized = g1.a_2.c(menuModifier, composer)
                        val constructor = e2.k_2.b
                        composer.d0()
                        // constructor is handed to m only when composer.O is true. On the other
                        // path m0 is called with no argument and constructor goes unused.
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.m0()
                        }
                        // Every node in this file is set up in the same order: the measure value
                        // with e2.k_2.f, parent with e2.k_2.e, the compound-key check with
                        // e2.k_2.g, then the materialized modifier with e2.k_2.d.
                        u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                        u0.d_2.I(parent, e2.k_2.e, composer)
                        val cmp = e2.k_2.g
                        // m0.a_2.y runs when composer.O is true or when composer.P() no longer
                        // equals the compoundKey read before d0. With O false and an unchanged
                        // key, the call is skipped. compoundKey is passed as both the first and
                        // the third argument.
                        if (composer.O || composer.P() != compoundKey) {
                            m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                        }
                        u0.d_2.I(materialized, e2.k_2.d, composer)
                        // The loading text uses AccentPalette.color13 and passes null where the
                        // empty-list title passes a jc_2 value from composer.l(kc_2.a). Every
                        // AccentPalette.color13 text in this file ends with 390, 0, 131066, while
                        // the titles end with 6, 0, 65534.
                        fb_2.b(
                            "Memuat produk...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            390, 0, 131066,
                        )
                        // These two calls mirror, in reverse order, the d0 and the Z that opened
                        // this branch. The empty-list branch opens a second d0 and ends with
                        // CommonUtils.emitThreeBools(composer, true, true, false) instead.
                        composer.r(true)
                        composer.r(false)
                    } else {
                        // This branch is reached only when the loading test failed, so an empty
                        // list here means isLoading is false. A state that is loading and empty
                        // shows the loading text rather than this hint.
                        if ((menuState.value as ProductState).products.isEmpty()) {
                            composer.Z(-260799928)
                            val menuModifier = androidx.compose.foundation.layout.d_2.c
                            val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                            val compoundKey = composer.P
                            val parent = composer.n()
                            val materialized = g1.a_2.c(menuModifier, composer)
                            val constructor = e2.k_2.b
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                            u0.d_2.I(parent, e2.k_2.e, composer)
                            val cmp = e2.k_2.g
                            if (composer.O || composer.P() != compoundKey) {
                                m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                            }
                            u0.d_2.I(materialized, e2.k_2.d, composer)
                            // The column is nested inside the box. Once the box node is set up, an
                            // arrangement is built from y.j_2.c and g1.b_2.n with 48, and a second
                            // d0 starts. That second node reuses constructor and cmp from the
                            // outer node.
                            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.n, composer, 48)
                            // compoundKey2 is read after the outer box was set up, so the column's
                            // key check compares against its own starting value and not the box's.
                            val compoundKey2 = composer.P
                            val parent2 = composer.n()
                            // menuModifier2 is used twice. It is materialized for the column node,
                            // and it is also given to androidx.compose.foundation.layout.d_2.e
                            // with 4f to build the gap between the title and the hint.
                            val menuModifier2 = g1.n_2.a
                            val materialized2 = g1.a_2.c(menuModifier2, composer)
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                            u0.d_2.I(parent2, e2.k_2.e, composer)
                            if (composer.O || composer.P() != compoundKey2) {
                                m0.a_2.y(compoundKey2, composer, compoundKey2, cmp)
                            }
                            u0.d_2.I(materialized2, e2.k_2.d, composer)
                            // The title takes its last styling argument from composer.l(kc_2.a),
                            // cast to jc_2, and reads field h. The cast throws ClassCastException
                            // if that lookup yields anything other than a jc_2.
                            fb_2.b(
                                "Belum ada produk", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                (composer.l(kc_2.a) as jc_2).h,
                                composer, 6, 0, 65534,
                            )
                            // This call builds a 4f gap between the title and the hint.
                            y.c_2.b(androidx.compose.foundation.layout.d_2.e(menuModifier2, 4f), composer)
                            fb_2.b(
                                "Tambahkan produk pertama Anda", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                390, 0, 131066,
                            )
                            // This branch calls Z once and d0 twice, while the loading branch
                            // calls Z once and d0 once and then closes with r(true) and r(false).
                            // If the nesting here changes, check these three flags against the
                            // openings.
                            CommonUtils.emitThreeBools(composer, true, true, false)
                        } else {
                            // The list branch is taken whenever the list has items, even while
                            // isLoading is true. It opens an outer Z here and an inner Z around
                            // the remembered builder, and each is closed by its own r(false).
                            composer.Z(-260206836)
                            // Padding of 16f, 4f, 16f, 4f and a spacing of 8f. Kinds 1 to 4, kind
                            // 7 and the inventory branch use the same values. Kind 6 uses a c_2.c
                            // padding, and kind 5 gives no spacing at all.
                            val contentPadding = f1_2(16f, 4f, 16f, 4f)
                            val spacing = y.j_2.g(8f)
                            val menuModifier3 = androidx.compose.foundation.layout.d_2.c
                            composer.Z(-1116759269)
                            // Kotlin's infix or on Boolean evaluates both operands, so composer.g
                            // runs for both uiState and onAction on every pass. Writing || instead
                            // would skip the second call whenever the first returns true.
                            val row = composer.g(menuState) or composer.g(onAction)
                            // The value from composer.P() is compared by identity with u0.m_2.a.
                            // When it matches, or row is true, a new SectionListBuilder is built
                            // and passed to j0. Otherwise the value read here is used unchanged as
                            // the row builder.
                            var menuOffsetX = composer.P()
                            if (row || menuOffsetX === u0.m_2.a) {
                                // The id passed here is 0, the same as kind. The ids do not always
                                // equal kind: kind 6 passes 7, kind 7 passes 8 and the else branch
                                // passes 9.
                                menuOffsetX = NavConfigMain(menuState, onAction, 0)
                                composer.j0(menuOffsetX)
                            }
                            // Closes the inner Z before ItemList. The list call therefore sits
                            // outside the builder group but inside the outer one, which the
                            // r(false) after ItemList closes.
                            composer.r(false)
                            // The cast checks only that the value is a Function1; its parameter
                            // and result types are not checked at run time because of erasure. A
                            // value of the wrong shape would fail only when ItemList calls it.
                            UiComponentsKt.ItemList(
                                menuModifier3, listState, contentPadding, spacing, null, null, false,
                                menuOffsetX as Function1<*, Unit>, composer, 24966, 232,
                            )
                            composer.r(false)
                        }
                    }
                }
                Unit
            }

            // Kind 1, product categories. It has the same layout as kind 0, reads
            // ProductCategoryState.categories and passes id 1 to SectionListBuilder.
            1 -> {
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                // The same skip test as kind 0. For example, changed = 0x30 masks to 0x10 and
                // gives zero, so composer.E() decides; changed = 0x31 masks to 0x11 and never
                // skips.
                if ((((changed and 0x11) xor 0x10) == 0) && composer.E()) {
                    composer.T()
                } else {
                    val menuState = uiState
                    // The loading text shows only while a load runs and no categories are held
                    // yet. Once categories exist, they stay listed during later loads.
                    if ((menuState.value as ProductCategoryState).isLoading && (menuState.value as ProductCategoryState).categories.isEmpty()) {
                        composer.Z(1255271596)
                        val menuModifier = androidx.compose.foundation.layout.d_2.c
                        val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                        val compoundKey = composer.P
                        val parent = composer.n()
                        val materialized = g1.a_2.c(menuModifier, composer)
                        val constructor = e2.k_2.b
                        composer.d0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.m0()
                        }
                        u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                        u0.d_2.I(parent, e2.k_2.e, composer)
                        val cmp = e2.k_2.g
                        if (composer.O || composer.P() != compoundKey) {
                            m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                        }
                        u0.d_2.I(materialized, e2.k_2.d, composer)
                        fb_2.b(
                            "Memuat kategori...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            390, 0, 131066,
                        )
                        composer.r(true)
                        composer.r(false)
                    } else {
                        // An empty category list reaches this hint only with isLoading false.
                        if ((menuState.value as ProductCategoryState).categories.isEmpty()) {
                            composer.Z(1255609372)
                            val menuModifier = androidx.compose.foundation.layout.d_2.c
                            val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                            val compoundKey = composer.P
                            val parent = composer.n()
                            val materialized = g1.a_2.c(menuModifier, composer)
                            val constructor = e2.k_2.b
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                            u0.d_2.I(parent, e2.k_2.e, composer)
                            val cmp = e2.k_2.g
                            if (composer.O || composer.P() != compoundKey) {
                                m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                            }
                            u0.d_2.I(materialized, e2.k_2.d, composer)
                            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.n, composer, 48)
                            val compoundKey2 = composer.P
                            val parent2 = composer.n()
                            val menuModifier2 = g1.n_2.a
                            val materialized2 = g1.a_2.c(menuModifier2, composer)
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                            u0.d_2.I(parent2, e2.k_2.e, composer)
                            if (composer.O || composer.P() != compoundKey2) {
                                m0.a_2.y(compoundKey2, composer, compoundKey2, cmp)
                            }
                            u0.d_2.I(materialized2, e2.k_2.d, composer)
                            // The title is styled from composer.l(kc_2.a) as jc_2, so the same
                            // ClassCastException risk as in kind 0 applies.
                            fb_2.b(
                                "Belum ada kategori", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                (composer.l(kc_2.a) as jc_2).h,
                                composer, 6, 0, 65534,
                            )
                            y.c_2.b(androidx.compose.foundation.layout.d_2.e(menuModifier2, 4f), composer)
                            fb_2.b(
                                "Tambahkan kategori produk pertama Anda", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                390, 0, 131066,
                            )
                            // This closes the box and column opened above with the same flags as
                            // every empty-list branch in this file.
                            CommonUtils.emitThreeBools(composer, true, true, false)
                        } else {
                            // The category list keeps its own pair of Z constants, distinct from
                            // those of every other kind.
                            composer.Z(1256218057)
                            val contentPadding = f1_2(16f, 4f, 16f, 4f)
                            val spacing = y.j_2.g(8f)
                            val menuModifier3 = androidx.compose.foundation.layout.d_2.c
                            composer.Z(2118746302)
                            // Both composer.g calls must run, as in kind 0, so the or stays
                            // non-short-circuiting.
                            val row = composer.g(menuState) or composer.g(onAction)
                            var menuOffsetX = composer.P()
                            if (row || menuOffsetX === u0.m_2.a) {
                                // A new builder is made with id 1 only when row is true or the
                                // slot still holds u0.m_2.a.
                                menuOffsetX = NavConfigMain(menuState, onAction, 1)
                                composer.j0(menuOffsetX)
                            }
                            composer.r(false)
                            UiComponentsKt.ItemList(
                                menuModifier3, listState, contentPadding, spacing, null, null, false,
                                menuOffsetX as Function1<*, Unit>, composer, 24966, 232,
                            )
                            composer.r(false)
                        }
                    }
                }
                Unit
            }

            // Kind 2, stock transfers. It casts to TransferState, reads transfers and passes id 2
            // to SectionListBuilder; the layout otherwise matches kind 0.
            2 -> {
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                if ((((changed and 0x11) xor 0x10) == 0) && composer.E()) {
                    composer.T()
                } else {
                    val menuState = uiState
                    // Loading with no transfers shows the loading text. Loading with transfers
                    // present falls through to the list.
                    if ((menuState.value as TransferState).isLoading && (menuState.value as TransferState).transfers.isEmpty()) {
                        composer.Z(-2161114)
                        val menuModifier = androidx.compose.foundation.layout.d_2.c
                        val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                        val compoundKey = composer.P
                        val parent = composer.n()
                        val materialized = g1.a_2.c(menuModifier, composer)
                        val constructor = e2.k_2.b
                        composer.d0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.m0()
                        }
                        u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                        u0.d_2.I(parent, e2.k_2.e, composer)
                        val cmp = e2.k_2.g
                        if (composer.O || composer.P() != compoundKey) {
                            m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                        }
                        u0.d_2.I(materialized, e2.k_2.d, composer)
                        fb_2.b(
                            "Memuat transfer...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            390, 0, 131066,
                        )
                        composer.r(true)
                        composer.r(false)
                    } else {
                        // Reached with isLoading false, so the hint means no transfers were
                        // returned, not that a load is still running.
                        if ((menuState.value as TransferState).transfers.isEmpty()) {
                            composer.Z(-1904031)
                            val menuModifier = androidx.compose.foundation.layout.d_2.c
                            val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                            val compoundKey = composer.P
                            val parent = composer.n()
                            val materialized = g1.a_2.c(menuModifier, composer)
                            val constructor = e2.k_2.b
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                            u0.d_2.I(parent, e2.k_2.e, composer)
                            val cmp = e2.k_2.g
                            if (composer.O || composer.P() != compoundKey) {
                                m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                            }
                            u0.d_2.I(materialized, e2.k_2.d, composer)
                            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.n, composer, 48)
                            val compoundKey2 = composer.P
                            val parent2 = composer.n()
                            val menuModifier2 = g1.n_2.a
                            val materialized2 = g1.a_2.c(menuModifier2, composer)
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                            u0.d_2.I(parent2, e2.k_2.e, composer)
                            if (composer.O || composer.P() != compoundKey2) {
                                m0.a_2.y(compoundKey2, composer, compoundKey2, cmp)
                            }
                            u0.d_2.I(materialized2, e2.k_2.d, composer)
                            // The title and hint texts are the only part of this empty branch that
                            // differ from kind 0.
                            fb_2.b(
                                "Belum ada transfer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                (composer.l(kc_2.a) as jc_2).h,
                                composer, 6, 0, 65534,
                            )
                            y.c_2.b(androidx.compose.foundation.layout.d_2.e(menuModifier2, 4f), composer)
                            fb_2.b(
                                "Buat transfer stok pertama", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                390, 0, 131066,
                            )
                            CommonUtils.emitThreeBools(composer, true, true, false)
                        } else {
                            // This list branch uses the same padding, spacing and ItemList flags
                            // as kind 0.
                            composer.Z(-1390671)
                            val contentPadding = f1_2(16f, 4f, 16f, 4f)
                            val spacing = y.j_2.g(8f)
                            val menuModifier3 = androidx.compose.foundation.layout.d_2.c
                            composer.Z(1523986408)
                            val row = composer.g(menuState) or composer.g(onAction)
                            var menuOffsetX = composer.P()
                            if (row || menuOffsetX === u0.m_2.a) {
                                // The builder id 2 matches kind here; the builder is kept across
                                // passes until uiState or onAction changes.
                                menuOffsetX = NavConfigMain(menuState, onAction, 2)
                                composer.j0(menuOffsetX)
                            }
                            composer.r(false)
                            UiComponentsKt.ItemList(
                                menuModifier3, listState, contentPadding, spacing, null, null, false,
                                menuOffsetX as Function1<*, Unit>, composer, 24966, 232,
                            )
                            // Closes the outer Z of the transfer list branch, after ItemList has
                            // run.
                            composer.r(false)
                        }
                    }
                }
                Unit
            }

            // Kind 3, stock adjustments. It casts to AdjustmentState, reads adjustments and passes
            // id 3 to SectionListBuilder. Its texts speak of opname, but the structure matches
            // kind 0.
            3 -> {
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                if ((((changed and 0x11) xor 0x10) == 0) && composer.E()) {
                    composer.T()
                } else {
                    val menuState = uiState
                    // Both reads cast to AdjustmentState. A state of another class throws here,
                    // before any composer call of this branch.
                    if ((menuState.value as AdjustmentState).isLoading && (menuState.value as AdjustmentState).adjustments.isEmpty()) {
                        composer.Z(115464740)
                        val menuModifier = androidx.compose.foundation.layout.d_2.c
                        val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                        val compoundKey = composer.P
                        val parent = composer.n()
                        val materialized = g1.a_2.c(menuModifier, composer)
                        val constructor = e2.k_2.b
                        composer.d0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.m0()
                        }
                        u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                        u0.d_2.I(parent, e2.k_2.e, composer)
                        val cmp = e2.k_2.g
                        if (composer.O || composer.P() != compoundKey) {
                            m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                        }
                        u0.d_2.I(materialized, e2.k_2.d, composer)
                        fb_2.b(
                            "Memuat opname...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            390, 0, 131066,
                        )
                        composer.r(true)
                        composer.r(false)
                    } else {
                        // Empty adjustments with isLoading false reach this hint; empty with
                        // isLoading true was handled by the loading text.
                        if ((menuState.value as AdjustmentState).adjustments.isEmpty()) {
                            composer.Z(115721761)
                            val menuModifier = androidx.compose.foundation.layout.d_2.c
                            val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                            val compoundKey = composer.P
                            val parent = composer.n()
                            val materialized = g1.a_2.c(menuModifier, composer)
                            val constructor = e2.k_2.b
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                            u0.d_2.I(parent, e2.k_2.e, composer)
                            val cmp = e2.k_2.g
                            if (composer.O || composer.P() != compoundKey) {
                                m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                            }
                            u0.d_2.I(materialized, e2.k_2.d, composer)
                            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.n, composer, 48)
                            val compoundKey2 = composer.P
                            val parent2 = composer.n()
                            val menuModifier2 = g1.n_2.a
                            val materialized2 = g1.a_2.c(menuModifier2, composer)
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                            u0.d_2.I(parent2, e2.k_2.e, composer)
                            if (composer.O || composer.P() != compoundKey2) {
                                m0.a_2.y(compoundKey2, composer, compoundKey2, cmp)
                            }
                            u0.d_2.I(materialized2, e2.k_2.d, composer)
                            fb_2.b(
                                "Belum ada opname", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                (composer.l(kc_2.a) as jc_2).h,
                                composer, 6, 0, 65534,
                            )
                            y.c_2.b(androidx.compose.foundation.layout.d_2.e(menuModifier2, 4f), composer)
                            fb_2.b(
                                "Buat stok opname pertama", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                390, 0, 131066,
                            )
                            CommonUtils.emitThreeBools(composer, true, true, false)
                        } else {
                            // The list branch runs whenever adjustments is non-empty, whatever
                            // isLoading says.
                            composer.Z(116231494)
                            val contentPadding = f1_2(16f, 4f, 16f, 4f)
                            val spacing = y.j_2.g(8f)
                            val menuModifier3 = androidx.compose.foundation.layout.d_2.c
                            composer.Z(1112138675)
                            val row = composer.g(menuState) or composer.g(onAction)
                            var menuOffsetX = composer.P()
                            if (row || menuOffsetX === u0.m_2.a) {
                                // The builder id 3 matches kind.
                                menuOffsetX = NavConfigMain(menuState, onAction, 3)
                                composer.j0(menuOffsetX)
                            }
                            composer.r(false)
                            UiComponentsKt.ItemList(
                                menuModifier3, listState, contentPadding, spacing, null, null, false,
                                menuOffsetX as Function1<*, Unit>, composer, 24966, 232,
                            )
                            composer.r(false)
                        }
                    }
                }
                Unit
            }

            // Kind 4, warehouses. It casts to WarehouseState, reads warehouses and passes id 4 to
            // SectionListBuilder, in the same layout as kind 0.
            4 -> {
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                if ((((changed and 0x11) xor 0x10) == 0) && composer.E()) {
                    composer.T()
                } else {
                    val menuState = uiState
                    // The loading text appears only for the first load, when no warehouses are
                    // held yet.
                    if ((menuState.value as WarehouseState).isLoading && (menuState.value as WarehouseState).warehouses.isEmpty()) {
                        composer.Z(-1565983322)
                        val menuModifier = androidx.compose.foundation.layout.d_2.c
                        val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                        val compoundKey = composer.P
                        val parent = composer.n()
                        val materialized = g1.a_2.c(menuModifier, composer)
                        val constructor = e2.k_2.b
                        composer.d0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.m0()
                        }
                        u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                        u0.d_2.I(parent, e2.k_2.e, composer)
                        val cmp = e2.k_2.g
                        if (composer.O || composer.P() != compoundKey) {
                            m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                        }
                        u0.d_2.I(materialized, e2.k_2.d, composer)
                        fb_2.b(
                            "Memuat gudang...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            390, 0, 131066,
                        )
                        composer.r(true)
                        composer.r(false)
                    } else {
                        // The empty hint shows only when no load is running and warehouses is
                        // empty.
                        if ((menuState.value as WarehouseState).warehouses.isEmpty()) {
                            composer.Z(-1565651684)
                            val menuModifier = androidx.compose.foundation.layout.d_2.c
                            val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                            val compoundKey = composer.P
                            val parent = composer.n()
                            val materialized = g1.a_2.c(menuModifier, composer)
                            val constructor = e2.k_2.b
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                            u0.d_2.I(parent, e2.k_2.e, composer)
                            val cmp = e2.k_2.g
                            if (composer.O || composer.P() != compoundKey) {
                                m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                            }
                            u0.d_2.I(materialized, e2.k_2.d, composer)
                            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.n, composer, 48)
                            val compoundKey2 = composer.P
                            val parent2 = composer.n()
                            val menuModifier2 = g1.n_2.a
                            val materialized2 = g1.a_2.c(menuModifier2, composer)
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                            u0.d_2.I(parent2, e2.k_2.e, composer)
                            if (composer.O || composer.P() != compoundKey2) {
                                m0.a_2.y(compoundKey2, composer, compoundKey2, cmp)
                            }
                            u0.d_2.I(materialized2, e2.k_2.d, composer)
                            fb_2.b(
                                "Belum ada gudang", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                (composer.l(kc_2.a) as jc_2).h,
                                composer, 6, 0, 65534,
                            )
                            y.c_2.b(androidx.compose.foundation.layout.d_2.e(menuModifier2, 4f), composer)
                            fb_2.b(
                                "Tambahkan gudang pertama Anda", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                390, 0, 131066,
                            )
                            CommonUtils.emitThreeBools(composer, true, true, false)
                        } else {
                            // The warehouse list uses the common padding and spacing of 8f.
                            composer.Z(-1565054376)
                            val contentPadding = f1_2(16f, 4f, 16f, 4f)
                            val spacing = y.j_2.g(8f)
                            val menuModifier3 = androidx.compose.foundation.layout.d_2.c
                            composer.Z(-1020303793)
                            val row = composer.g(menuState) or composer.g(onAction)
                            var menuOffsetX = composer.P()
                            if (row || menuOffsetX === u0.m_2.a) {
                                // The builder id 4 matches kind; kinds 6, 7 and the else branch
                                // are where the ids start to differ.
                                menuOffsetX = NavConfigMain(menuState, onAction, 4)
                                composer.j0(menuOffsetX)
                            }
                            composer.r(false)
                            UiComponentsKt.ItemList(
                                menuModifier3, listState, contentPadding, spacing, null, null, false,
                                menuOffsetX as Function1<*, Unit>, composer, 24966, 232,
                            )
                            composer.r(false)
                        }
                    }
                }
                Unit
            }

            // Kinds 5 to 7 cast scope to BoxScope before delegating, so callers must pass one for these
            // kinds even when the helper does not read it.
            5 -> renderSection(
                scope as BoxScope,
                composerArg as q_2,
                (changedArg as Number).toInt()
            )
            // Kind 6 hands off to renderEquipment, which builds its SectionListBuilder with id 7,
            // not 6.
            6 -> renderEquipment(
                scope as BoxScope,
                composerArg as q_2,
                (changedArg as Number).toInt()
            )
            // Kind 7 hands off to renderReceipts, which builds its SectionListBuilder with id 8,
            // not 7.
            7 -> renderReceipts(
                scope as BoxScope,
                composerArg as q_2,
                (changedArg as Number).toInt()
            )
            else -> {
                // The else branch is the inventory screen for every unmatched kind. It casts to
                // InventoryState, reads inventoryItems and passes id 9 to SectionListBuilder.
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                if ((((changed and 0x11) xor 0x10) == 0) && composer.E()) {
                    composer.T()
                } else {
                    val menuState = uiState
                    // The loading text shows only when isLoading is true and inventoryItems is
                    // empty; otherwise the empty and list checks below decide.
                    if ((menuState.value as InventoryState).isLoading && (menuState.value as InventoryState).inventoryItems.isEmpty()) {
                        composer.Z(76257037)
                        val menuModifier = androidx.compose.foundation.layout.d_2.c
                        val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                        val compoundKey = composer.P
                        val parent = composer.n()
                        val materialized = g1.a_2.c(menuModifier, composer)
                        val constructor = e2.k_2.b
                        composer.d0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.m0()
                        }
                        u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                        u0.d_2.I(parent, e2.k_2.e, composer)
                        val cmp = e2.k_2.g
                        if (composer.O || composer.P() != compoundKey) {
                            m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                        }
                        u0.d_2.I(materialized, e2.k_2.d, composer)
                        fb_2.b(
                            "Memuat inventori...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            390, 0, 131066,
                        )
                        composer.r(true)
                        composer.r(false)
                    } else {
                        // inventoryItems empty with isLoading false gives the empty hint.
                        if ((menuState.value as InventoryState).inventoryItems.isEmpty()) {
                            composer.Z(76599711)
                            val menuModifier = androidx.compose.foundation.layout.d_2.c
                            val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                            val compoundKey = composer.P
                            val parent = composer.n()
                            val materialized = g1.a_2.c(menuModifier, composer)
                            val constructor = e2.k_2.b
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                            u0.d_2.I(parent, e2.k_2.e, composer)
                            val cmp = e2.k_2.g
                            if (composer.O || composer.P() != compoundKey) {
                                m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                            }
                            u0.d_2.I(materialized, e2.k_2.d, composer)
                            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.n, composer, 48)
                            val compoundKey2 = composer.P
                            val parent2 = composer.n()
                            val menuModifier2 = g1.n_2.a
                            val materialized2 = g1.a_2.c(menuModifier2, composer)
                            composer.d0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                            u0.d_2.I(parent2, e2.k_2.e, composer)
                            if (composer.O || composer.P() != compoundKey2) {
                                m0.a_2.y(compoundKey2, composer, compoundKey2, cmp)
                            }
                            u0.d_2.I(materialized2, e2.k_2.d, composer)
                            fb_2.b(
                                "Belum ada inventori", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                (composer.l(kc_2.a) as jc_2).h,
                                composer, 6, 0, 65534,
                            )
                            y.c_2.b(androidx.compose.foundation.layout.d_2.e(menuModifier2, 4f), composer)
                            fb_2.b(
                                "Tambahkan item inventori pertama Anda", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 390, 0, 131066,
                            )
                            CommonUtils.emitThreeBools(composer, true, true, false)
                        } else {
                            // The inventory list uses the same padding, spacing and ItemList flags
                            // as kind 0.
                            composer.Z(77240977)
                            val contentPadding = f1_2(16f, 4f, 16f, 4f)
                            val spacing = y.j_2.g(8f)
                            val menuModifier3 = androidx.compose.foundation.layout.d_2.c
                            composer.Z(695241462)
                            val row = composer.g(menuState) or composer.g(onAction)
                            var menuOffsetX = composer.P()
                            if (row || menuOffsetX === u0.m_2.a) {
                                // Id 9 is passed here even though kind may be any unmatched value,
                                // so every fallback kind builds the same inventory rows.
                                menuOffsetX = NavConfigMain(menuState, onAction, 9)
                                composer.j0(menuOffsetX)
                            }
                            composer.r(false)
                            UiComponentsKt.ItemList(
                                menuModifier3, listState, contentPadding, spacing, null, null, false,
                                menuOffsetX as Function1<*, Unit>, composer, 24966, 232,
                            )
                            composer.r(false)
                        }
                    }
                }
                Unit
            }
        }
    }

    /**
     * The kind 5 path has no loading or empty check and no cast of uiState.value, so a state of
     * any type reaches SectionListBuilder with id 5 and the list is always drawn. It opens only
     * the one Z around the remembered builder, so a single r(false) balances it, and there is no
     * outer group to close after ItemList. It passes null for spacing and its own c_2.c padding,
     * and ItemList gets 390, 248 where the other list paths pass 24966, 232.
     */
    private fun renderSection(
        scope: BoxScope,
        composer: q_2,
        changed: Int,
    ): Unit {
        // Nothing changed and the composer may skip this group.
        if ((((changed and 0x11) xor 0x10) == 0) && composer.E()) {
            composer.T()
        } else {
            val menuModifier = androidx.compose.foundation.layout.d_2.c
            // The padding comes from c_2.c with 0, 4f, 0, 100f and 5; renderEquipment calls the
            // same helper with 0, 0, 0, 60f and 7.
            val contentPadding = androidx.compose.foundation.layout.c_2.c(0.0f, 4f, 0.0f, 100f, 5)
            composer.Z(1001216326)
            // This path passes uiState itself to composer.g, as the other paths do through their
            // menuState alias; the same or rule applies, so both calls run.
            val row = composer.g(uiState) or composer.g(onAction)
            var menuOffsetX = composer.P()
            if (row || menuOffsetX === u0.m_2.a) {
                // A new builder with id 5 is made only when row is true or the slot holds
                // u0.m_2.a; otherwise the earlier one is reused.
                menuOffsetX = NavConfigMain(uiState, onAction, 5)
                composer.j0(menuOffsetX)
            }
            // This r(false) pairs with the Z opened before the builder lookup. It is the only
            // closing call in this helper.
            composer.r(false)
            UiComponentsKt.ItemList(
                menuModifier, listState, contentPadding, null, null, null, false,
                menuOffsetX as Function1<*, Unit>, composer, 390, 248,
            )
        }
    }

    /**
     * Kind 6, equipment. It casts uiState.value to EquipmentState, reads equipments and follows
     * the three-way layout of kind 0. The list branch differs from kind 0 in two ways: its padding
     * comes from c_2.c instead of f1_2, and the builder is created with id 7.
     */
    private fun renderEquipment(
        scope: BoxScope,
        composer: q_2,
        changed: Int,
    ): Unit {
        if ((((changed and 0x11) xor 0x10) == 0) && composer.E()) {
            composer.T()
        } else {
            val menuState = uiState
            // Loading with no equipment shows the loading text; loading with equipment present
            // keeps the list on screen.
            if ((menuState.value as EquipmentState).isLoading && (menuState.value as EquipmentState).equipments.isEmpty()) {
                composer.Z(473223539)
                val menuModifier = androidx.compose.foundation.layout.d_2.c
                val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                val compoundKey = composer.P
                val parent = composer.n()
                val materialized = g1.a_2.c(menuModifier, composer)
                val constructor = e2.k_2.b
                composer.d0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.m0()
                }
                u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                u0.d_2.I(parent, e2.k_2.e, composer)
                val cmp = e2.k_2.g
                if (composer.O || composer.P() != compoundKey) {
                    m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                }
                u0.d_2.I(materialized, e2.k_2.d, composer)
                fb_2.b(
                    "Memuat peralatan...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    390, 0, 131066,
                )
                composer.r(true)
                composer.r(false)
            } else {
                // Reached with isLoading false, so this hint means no equipment came back.
                if ((menuState.value as EquipmentState).equipments.isEmpty()) {
                    composer.Z(473552232)
                    val menuModifier = androidx.compose.foundation.layout.d_2.c
                    val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                    val compoundKey = composer.P
                    val parent = composer.n()
                    val materialized = g1.a_2.c(menuModifier, composer)
                    val constructor = e2.k_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                    u0.d_2.I(parent, e2.k_2.e, composer)
                    val cmp = e2.k_2.g
                    if (composer.O || composer.P() != compoundKey) {
                        m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.n, composer, 48)
                    val compoundKey2 = composer.P
                    val parent2 = composer.n()
                    val menuModifier2 = g1.n_2.a
                    val materialized2 = g1.a_2.c(menuModifier2, composer)
                    composer.d0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(parent2, e2.k_2.e, composer)
                    if (composer.O || composer.P() != compoundKey2) {
                        m0.a_2.y(compoundKey2, composer, compoundKey2, cmp)
                    }
                    u0.d_2.I(materialized2, e2.k_2.d, composer)
                    fb_2.b(
                        "Belum ada peralatan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.l(kc_2.a) as jc_2).h,
                        composer, 6, 0, 65534,
                    )
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(menuModifier2, 4f), composer)
                    fb_2.b(
                        "Tambahkan peralatan pertama Anda", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        390, 0, 131066,
                    )
                    CommonUtils.emitThreeBools(composer, true, true, false)
                } else {
                    // The Z constant here and the inner one below are unique to the equipment
                    // list; the padding is built before the spacing, which has no effect on the
                    // result.
                    composer.Z(474180695)
                    val menuModifier3 = androidx.compose.foundation.layout.d_2.c
                    // c_2.c with 0, 0, 0, 60f and 7 replaces the f1_2 padding the other list
                    // branches use.
                    val contentPadding = androidx.compose.foundation.layout.c_2.c(0.0f, 0.0f, 0.0f, 60f, 7)
                    val spacing = y.j_2.g(8f)
                    composer.Z(-400335850)
                    val row = composer.g(menuState) or composer.g(onAction)
                    var menuOffsetX = composer.P()
                    if (row || menuOffsetX === u0.m_2.a) {
                        // The builder id is 7 here even though this helper serves kind 6.
                        menuOffsetX = NavConfigMain(menuState, onAction, 7)
                        composer.j0(menuOffsetX)
                    }
                    composer.r(false)
                    UiComponentsKt.ItemList(
                        menuModifier3, listState, contentPadding, spacing, null, null, false,
                        menuOffsetX as Function1<*, Unit>, composer, 24966, 232,
                    )
                    // Closes the outer Z of the equipment list branch after ItemList.
                    composer.r(false)
                }
            }
        }
    }

    /**
     * Kind 7, goods receipts. It casts uiState.value to GoodsReceiptState, reads receipts and uses
     * the same layout, padding and spacing as kind 0. Its list builder is created with id 8, not
     * 7.
     */
    private fun renderReceipts(
        scope: BoxScope,
        composer: q_2,
        changed: Int,
    ): Unit {
        if ((((changed and 0x11) xor 0x10) == 0) && composer.E()) {
            composer.T()
        } else {
            val menuState = uiState
            // The loading text shows only while receipts is empty; an existing list stays visible
            // during a reload.
            if ((menuState.value as GoodsReceiptState).isLoading && (menuState.value as GoodsReceiptState).receipts.isEmpty()) {
                composer.Z(573015448)
                val menuModifier = androidx.compose.foundation.layout.d_2.c
                val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                val compoundKey = composer.P
                val parent = composer.n()
                val materialized = g1.a_2.c(menuModifier, composer)
                val constructor = e2.k_2.b
                composer.d0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.m0()
                }
                u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                u0.d_2.I(parent, e2.k_2.e, composer)
                val cmp = e2.k_2.g
                if (composer.O || composer.P() != compoundKey) {
                    m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                }
                u0.d_2.I(materialized, e2.k_2.d, composer)
                fb_2.b(
                    "Memuat penerimaan...", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    390, 0, 131066,
                )
                composer.r(true)
                composer.r(false)
            } else {
                // An empty receipts list with isLoading false reaches this hint.
                if ((menuState.value as GoodsReceiptState).receipts.isEmpty()) {
                    composer.Z(573273647)
                    val menuModifier = androidx.compose.foundation.layout.d_2.c
                    val sidebarWidth = y.n_2.e(g1.b_2.e, false)
                    val compoundKey = composer.P
                    val parent = composer.n()
                    val materialized = g1.a_2.c(menuModifier, composer)
                    val constructor = e2.k_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    u0.d_2.I(sidebarWidth, e2.k_2.f, composer)
                    u0.d_2.I(parent, e2.k_2.e, composer)
                    val cmp = e2.k_2.g
                    if (composer.O || composer.P() != compoundKey) {
                        m0.a_2.y(compoundKey, composer, compoundKey, cmp)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.n, composer, 48)
                    val compoundKey2 = composer.P
                    val parent2 = composer.n()
                    val menuModifier2 = g1.n_2.a
                    val materialized2 = g1.a_2.c(menuModifier2, composer)
                    composer.d0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(parent2, e2.k_2.e, composer)
                    if (composer.O || composer.P() != compoundKey2) {
                        m0.a_2.y(compoundKey2, composer, compoundKey2, cmp)
                    }
                    u0.d_2.I(materialized2, e2.k_2.d, composer)
                    fb_2.b(
                        "Belum ada penerimaan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.l(kc_2.a) as jc_2).h,
                        composer, 6, 0, 65534,
                    )
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(menuModifier2, 4f), composer)
                    fb_2.b(
                        "Buat penerimaan barang pertama", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        390, 0, 131066,
                    )
                    CommonUtils.emitThreeBools(composer, true, true, false)
                } else {
                    // This list branch uses the common f1_2 padding and 8f spacing, unlike
                    // renderEquipment.
                    composer.Z(573792587)
                    val contentPadding = f1_2(16f, 4f, 16f, 4f)
                    val spacing = y.j_2.g(8f)
                    val menuModifier3 = androidx.compose.foundation.layout.d_2.c
                    composer.Z(849804046)
                    val row = composer.g(menuState) or composer.g(onAction)
                    var menuOffsetX = composer.P()
                    if (row || menuOffsetX === u0.m_2.a) {
                        // The builder id 8 is one more than the kind this helper serves.
                        menuOffsetX = NavConfigMain(menuState, onAction, 8)
                        composer.j0(menuOffsetX)
                    }
                    composer.r(false)
                    UiComponentsKt.ItemList(
                        menuModifier3, listState, contentPadding, spacing, null, null, false,
                        menuOffsetX as Function1<*, Unit>, composer, 24966, 232,
                    )
                    // Closes the outer Z of the receipts list branch, matching the Z that opened
                    // it.
                    composer.r(false)
                }
            }
        }
    }
}
