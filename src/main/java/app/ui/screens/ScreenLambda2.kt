/*
 * Holds the captured values of several composable bodies and runs one of them when invoked with a
 * padding argument, a composer and an Int flag word. The branch number is fixed at construction
 * and chooses the body. The seven untyped slots are cast back to that body's own types inside
 * invoke, so a slot's type depends on the branch, and a mismatch fails only when that branch runs.
 * Each body either calls T() on the composer and emits nothing, or emits its content. While
 * emitting, it caches its callback lambdas by reading P(), comparing with the marker u0.m_2.a, and
 * storing replacements through j0, between Z(key) and r(false) calls. The bodies end in
 * invoiceInfo, ComposeScreens sections, OutlinedTextInput, CustomerItem, DatePickerContent or
 * OptionPicker, and m0.e_2.o.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import billing.ui.InvoiceViewModel
import app.customer.CustomerItemKt
import app.data.AppRepository
import app.finance.state.AccountViewModel
import app.model.ProviderOutlet as ServiceType
import app.order.OrderStatsViewModel
import app.order.ReportsState
import app.order.OrderStatsViewModel as ReportsViewModel
import app.receipt.invoiceInfo
import app.navigation2.ResetStateAction as StateActionLambda
import app.ui.components.LoweredUiComponents as UiComponentsKt
import app.warehouse.ui.StateUpdater
import androidx.compose.runtime.MutableState
import app.ui3.ComposeScreens
import kotlinx.datetime.LocalDate
import androidx.compose.foundation.layout.PaddingValues

/**
 * Several composable lambda bodies in one [Function3]: [branch] picks the body,
 * the seven slots hold the values that body captured.
 */
class ScreenLambda2 : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the body in invoke. Values 0 to 5 each have a case, and any other value falls to the
     * last case. The two typed constructors fix it at 0 and 3; every other branch number comes
     * only through the general constructor.
     */
    val branch: Int
    /**
     * The seven slots have no shared meaning across branches; for example, first is a String in
     * branches 0 and 3, a () -> Unit in branch 1, a view model in branches 4 and 5, and a
     * CoroutineScope in the last case.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        branch: Int,
    ) {
        // Each argument is stored unchanged in the slot of the same name, so callers must supply
        // exactly the types the chosen branch later casts to.
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Branch 0 constructor. In the parameter list, fifth comes before fourth, but each value still
     * lands in its named slot: fourth is the extra String handed to invoiceInfo, and fifth is the
     * optional customer.
     */
    constructor(
        first: String,
        second: String,
        third: String,
        fifth: CreateOrderCustomer?,
        fourth: String,
        sixth: PickupAddress?,
        seventh: PickupSchedule?,
    ) {
        branch = 0
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Branch 3 constructor. The String customerId goes into first and the six callbacks into the
     * other slots; positional callers must follow this parameter order, which differs from slot
     * order.
     */
    constructor(
        second: () -> Unit,
        third: () -> Unit,
        fourth: (String) -> Unit,
        first: String,
        fifth: (String) -> Unit,
        sixth: () -> Unit,
        seventh: (String) -> Unit,
    ) {
        branch = 3
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * p1 is read only in branches 1, 2 and 4, as PaddingValues. p2 is always cast to the composer,
     * and p3 to a Number whose Int value carries the flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (branch) {
            0 -> {
                val composer = p2 as u0.n_2
                val flags = (p3 as Number).toInt()
                // Skip test. With flags 16, the mask gives 16 & 0x11 = 16, so the body calls only
                // T(), provided E() also returns true. With flags 17, the mask gives 17, and the
                // content is always emitted.
                if (flags and 0x11 == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val spacing = 16f
                    // The same modifier and 16f spacing feed the y.c_2.b calls before and after
                    // invoiceInfo, so the block is framed by two identical calls.
                    val modifier = g1.n_2.a
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composer)

                    val lineOne = this.first as String
                    val lineTwo = this.second as String
                    val lineThree = this.third as String

                    // A null customer does not fail: it yields the name Walk-in Customer and an
                    // empty phone. The address and schedule slots are forwarded as nullable
                    // without any check.
                    val customer = fifth as CreateOrderCustomer?
                    val name = customer?.name ?: "Walk-in Customer"
                    val phone = customer?.phone ?: ""

                    // Argument order matters here: the first three slots, then the derived name
                    // and phone, then the fourth slot, address and schedule. The trailing null and
                    // 3072 are passed as given.
                    invoiceInfo(
                        lineOne,
                        lineTwo,
                        lineThree,
                        name,
                        phone,
                        this.fourth as String,
                        sixth as PickupAddress?,
                        seventh as PickupSchedule?,
                        null,
                        composer,
                        3072,
                    )
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composer)
                }
            }
            1 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as u0.n_2
                val flags = (p3 as Number).toInt()
                // Only when the bits under mask 6 are clear does this add 4 or 2, depending on
                // g(paddingValues). For example, flags 16 with g false gives 18, and 18 & 0x13 =
                // 18 allows the skip. Flags 0 with g true gives 4, so the content is emitted.
                val dirty = if (flags and 6 == 0) flags or (if ((composer as u0.q_2).g(paddingValues)) 4 else 2) else flags
                if (dirty and 0x13 == 18 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val modifier = m0.g_2.S(
                        androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, paddingValues),
                        m0.g_2.N(composer),
                    )
                    // Callbacks are routed by position: first goes to HeaderSection, second
                    // through sixth go to SettingsMenu in that order, and seventh goes to
                    // ActionButton. Moving slots changes which control triggers which callback.
                    val onBarcodeScan = first as () -> Unit
                    val onCustomerSelect = second as () -> Unit
                    val onPickupAddress = third as () -> Unit
                    val onPickupSchedule = fourth as () -> Unit
                    val onCreateOrder = fifth as () -> Unit
                    val onMoreOptions = sixth as () -> Unit
                    val onViewDetail = seventh as () -> Unit

                    // Column layout node, emitted by hand
                    val measurePolicy = y.s_2.a(y.j_2.c, g1.b_2.n, composer, 48)
                    val composerImpl = composer as u0.q_2
                    // Read before the d0 and m/m0 calls so it can be compared with P() afterwards.
                    // The m0.a_2.y step runs only when O is true or the two values differ.
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(modifier, composer)
                    val nodeConstructor = e2.k_2.b
                    composerImpl.d0()
                    // O alone decides whether m receives nodeConstructor or m0() is called;
                    // exactly one of the two runs.
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    // The measure policy, local map, compound key and materialized modifier go to
                    // their e2.k_2 targets in this order; only the key step is conditional.
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompoundKey = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compoundKey) {
                        m0.a_2.y(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)

                    // Vertical sequence: 24f, header, 24f, TwoLineText, 8f, SettingsMenu, 24f,
                    // ActionButton. The text, menu and button rows all share the 16f horizontal
                    // padding built from base.
                    val largeSpacing = 24f
                    val base = g1.n_2.a
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, largeSpacing), composer)
                    ComposeScreens.HeaderSection(onBarcodeScan, composer, 0)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, largeSpacing), composer)
                    val horizontalPadding = 16f
                    ComposeScreens.TwoLineText(
                        androidx.compose.foundation.layout.c_2.l(base, horizontalPadding, 0f, 2),
                        composer,
                        384,
                    )
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, 8f), composer)
                    ComposeScreens.SettingsMenu(
                        onCustomerSelect,
                        onPickupAddress,
                        onPickupSchedule,
                        onCreateOrder,
                        onMoreOptions,
                        androidx.compose.foundation.layout.c_2.l(
                            base,
                            horizontalPadding,
                            0f,
                            2,
                        ),
                        composer,
                        196608,
                    )
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, largeSpacing), composer)
                    ComposeScreens.ActionButton(
                        onViewDetail,
                        androidx.compose.foundation.layout.c_2.l(
                            base,
                            horizontalPadding,
                            0f,
                            2,
                        ),
                        composer,
                        48,
                    )
                    // Closing call of this body. It receives the 24f spacing, the base modifier,
                    // the composer twice (as both types) and true.
                    io.ktor.http.c_2.t(largeSpacing, base, composer, composerImpl, true)
                }
            }
            2 -> {
                val viewModel = second as InvoiceViewModel
                val searchQuery = first as u0.b1_2
                val paddingValues = p1 as PaddingValues
                val composer = p2 as u0.n_2
                val flags = (p3 as Number).toInt()
                // Uses the same dirty derivation and skip rule as branch 1.
                val dirty = if (flags and 6 == 0) flags or (if ((composer as u0.q_2).g(paddingValues)) 4 else 2) else flags
                if (dirty and 0x13 == 18 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The PaddingValues are applied first, and then 16f horizontal padding on top.
                    // The 8f spacing is reused both in the arrangement and in the extra padding.
                    val modifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, paddingValues),
                        16f,
                        0f,
                        2,
                    )
                    val spacing = 8f
                    val arrangement = y.j_2.g(spacing)
                    val padding = androidx.compose.foundation.layout.c_2.c(0f, spacing, 0f, 40f, 5)
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-1057055769)
                    // `or` on Booleans does not short-circuit, so every g and i call runs on each
                    // pass. Only searchQuery, viewModel, items, onItemClick and groups feed the
                    // check. When only selection or extraItems changes, the stored
                    // LazyContentLambda is reused unless P() returns the marker.
                    val invalid = composerImpl.g(searchQuery) or composerImpl.i(viewModel) or
                        composerImpl.i(third as List<*>) or composerImpl.g(fourth as (Any?) -> Unit) or
                        composerImpl.i(fifth as List<*>)
                    val items = third as List<*>
                    val selection = sixth as u0.b1_2
                    val extraItems = seventh as List<*>
                    val onItemClick = fourth as (Any?) -> Unit
                    val groups = fifth as List<*>
                    var content = composerImpl.P()
                    if (invalid || content === u0.m_2.a) {
                        // The arguments run items, selection, searchQuery, viewModel, extraItems,
                        // onItemClick, groups, which is not slot order. Keep this mapping when
                        // slots move.
                        val lambda = LazyContentLambda(items, selection, searchQuery, viewModel, extraItems, onItemClick, groups)
                        composerImpl.j0(lambda)
                        content = lambda
                    }
                    val handler = content as (Any?) -> Unit
                    // r(false) follows Z(-1057055769) and encloses only the cached lookup, not the
                    // OutlinedTextInput call.
                    composerImpl.r(false)
                    UiComponentsKt.OutlinedTextInput(modifier, null, padding, arrangement, null, null, false, handler, composerImpl, 24960, 234)
                }
            }
            3 -> {
                val composer = p2 as u0.n_2
                val flags = (p3 as Number).toInt()
                // These slots are read before the skip test. customerId and the three String
                // callbacks are combined below into zero-argument handlers.
                val onSelectCustomer = this.seventh as (String) -> Unit
                val onCreateNewCustomer = this.fifth as (String) -> Unit
                val onCustomerClick = this.fourth as (String) -> Unit
                val customerId = this.first as String
                if (flags and 0x11 == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val spacing = 8f
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, spacing), composer)

                    val onFirstButton = this.second as () -> Unit
                    val onSecondButton = this.third as () -> Unit
                    val composerImpl = composer as u0.q_2
                    // The three handlers follow one pattern. Each checks its callback and
                    // customerId, reads P(), and on a change or the marker builds a CallbackLambda
                    // tagged 5, 6 or 7 and stores it through j0. The second check goes through
                    // t.m_2.z with key 1186100582, so the first r(false) comes only after the
                    // second lookup.
                    composerImpl.Z(1186098373)
                    val clickInvalid = composerImpl.g(onCustomerClick) or composerImpl.g(customerId)
                    var clickValue = composerImpl.P()
                    val empty = u0.m_2.a
                    if (clickInvalid || clickValue === empty) {
                        clickValue = CallbackLambda(onCustomerClick, customerId, 5)
                        composerImpl.j0(clickValue)
                    }
                    val onClick = clickValue as () -> Unit
                    val createInvalid = t.m_2.z(composerImpl, false, 1186100582, onCreateNewCustomer) or composerImpl.g(customerId)
                    var createValue = composerImpl.P()
                    if (createInvalid || createValue === empty) {
                        createValue = CallbackLambda(onCreateNewCustomer, customerId, 6)
                        composerImpl.j0(createValue)
                    }
                    val onCreate = createValue as () -> Unit
                    composerImpl.r(false)
                    val onThirdButton = this.sixth as () -> Unit
                    composerImpl.Z(1186104258)
                    val selectInvalid = composerImpl.g(onSelectCustomer) or composerImpl.g(customerId)
                    var selectValue = composerImpl.P()
                    if (selectInvalid || selectValue === empty) {
                        selectValue = CallbackLambda(onSelectCustomer, customerId, 7)
                        composerImpl.j0(selectValue)
                    }
                    val onSelect = selectValue as () -> Unit
                    composerImpl.r(false)
                    // Order passed to CustomerItem: second, third, the click handler, the create
                    // handler, sixth, then the select handler.
                    CustomerItemKt.CustomerItem(onFirstButton, onSecondButton, onClick, onCreate, onThirdButton, onSelect, composer, 0)
                }
            }
            4 -> {
                val viewModel = first as AccountViewModel
                val paddingValues = p1 as PaddingValues
                val composer = p2 as u0.n_2
                val flags = (p3 as Number).toInt()
                val dirty = if (flags and 6 == 0) flags or (if ((composer as u0.q_2).g(paddingValues)) 4 else 2) else flags
                if (dirty and 0x13 == 18 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, paddingValues),
                        16f,
                        0f,
                        2,
                    )
                    val arrangement = y.j_2.g(12f)
                    val padding = androidx.compose.foundation.layout.c_2.c(0f, 8f, 0f, 40f, 5)
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(363115449)
                    val invalid = composerImpl.i(viewModel) or composerImpl.i(second as Map<*, *>) or
                        composerImpl.i(third as Set<*>) or composerImpl.i(fourth as Set<*>)
                    val values = second as Map<*, *>
                    val expanded = fifth as u0.b1_2
                    val entries = sixth as List<*>
                    val filter = seventh as u0.b1_2
                    val selectedKeys = third as Set<*>
                    val hiddenKeys = fourth as Set<*>
                    var content = composerImpl.P()
                    if (invalid || content === u0.m_2.a) {
                        val lambda = LazyContentLambda(values, expanded, viewModel, entries, filter, selectedKeys, hiddenKeys)
                        composerImpl.j0(lambda)
                        content = lambda
                    }
                    val handler = content as (Any?) -> Unit
                    composerImpl.r(false)
                    UiComponentsKt.OutlinedTextInput(modifier, null, padding, arrangement, null, null, false, handler, composerImpl, 24960, 234)
                }
            }
            5 -> {
                val sheetVisible = seventh as u0.b1_2
                val composer = p2 as u0.n_2
                val flags = (p3 as Number).toInt()
                val sheetState = third as q0.c9_2
                val scope = second as kotlinx.coroutines.CoroutineScope
                val viewModel = first as ReportsViewModel
                val showDatePicker = fifth as u0.b1_2
                val selectedDate = sixth as u0.b1_2
                if (flags and 0x11 == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The value of showDatePicker must be a Boolean. True shows DatePickerContent
                    // and false shows OptionPicker, each under its own Z key and closing r(false).
                    val pickingDate = showDatePicker.value as Boolean
                    val empty = u0.m_2.a
                    if (pickingDate) {
                        val composerImpl = composer as u0.q_2
                        composerImpl.Z(-364046079)
                        val date = selectedDate.value as LocalDate?
                        composerImpl.Z(-1120119237)
                        // Built only when P() returns the marker and never rebuilt, so this
                        // StateUpdater stays bound to the selectedDate object from the first pass.
                        var dateChangeValue = composerImpl.P()
                        if (dateChangeValue === empty) {
                            dateChangeValue = StateUpdater(selectedDate as MutableState<Any?>, 16)
                            composerImpl.j0(dateChangeValue)
                        }
                        val onDateChange = dateChangeValue as (Any?) -> Unit
                        composerImpl.r(false)
                        composerImpl.Z(-1120117152)
                        // sheetState is checked with g, while viewModel and scope use i.
                        // selectedDate, showDatePicker and sheetVisible are not checked, so the
                        // FormActionLambda keeps its first state objects until one of the three
                        // checked values changes.
                        val invalid = composerImpl.i(viewModel) or composerImpl.i(scope) or composerImpl.g(sheetState)
                        val dateState = sixth as u0.b1_2
                        val pickerState = fifth as u0.b1_2
                        val state = third as q0.c9_2
                        var confirmValue = composerImpl.P()
                        if (invalid || confirmValue === empty) {
                            // Receives state.state rather than the sheet object, together with the
                            // date state, the picker state and sheetVisible.
                            val lambda = FormActionLambda(viewModel, scope, dateState as MutableState<*>, pickerState as MutableState<*>, state.state, sheetVisible as MutableState<*>)
                            composerImpl.j0(lambda)
                            confirmValue = lambda
                        }
                        val onConfirm = confirmValue as () -> Unit
                        // The result of switchGroup is treated like a P() read: if it is the
                        // marker, a new StateActionLambda over showDatePicker is built and stored
                        // with j0.
                        var dismissValue = GroupSteps.switchGroup(composerImpl, false, -1120103480)
                        if (dismissValue === empty) {
                            dismissValue = StateActionLambda(showDatePicker, 16)
                            composerImpl.j0(dismissValue)
                        }
                        val onDismiss = dismissValue as () -> Unit
                        composerImpl.r(false)
                        UiComponentsKt.DatePickerContent(
                            date, onDateChange, onConfirm, onDismiss, null, null, null, null, null, null, composerImpl,
                            3120, 1008,
                        )
                        composerImpl.r(false)
                    } else {
                        val composerImpl = composer as u0.q_2
                        composerImpl.Z(-363365505)
                        // Options come from OrderStatsViewModel.options, and the current choice
                        // comes from the fourth slot cast to ReportsState.
                        val options = OrderStatsViewModel.options.toList()
                        val selectedOption = (fourth as ReportsState).selectedOption
                        composerImpl.Z(-1120090170)
                        val invalid = composerImpl.i(viewModel) or composerImpl.i(scope) or composerImpl.g(sheetState)
                        val pickerState = fifth as u0.b1_2
                        val state = third as q0.c9_2
                        var selectValue = composerImpl.P()
                        if (invalid || selectValue === empty) {
                            // This ScreenCallbacks takes viewModel, scope, the picker state,
                            // state.state and sheetVisible. The last case builds one from a
                            // different argument list that starts with scope and repository.
                            val lambda = ScreenCallbacks(viewModel, scope, pickerState as MutableState<Any?>, state.state, sheetVisible as MutableState<Any?>)
                            composerImpl.j0(lambda)
                            selectValue = lambda
                        }
                        val onSelect = selectValue as (Any?) -> Unit
                        var customValue = GroupSteps.switchGroup(composerImpl, false, -1120073932)
                        if (customValue === empty) {
                            // Like the date-change updater, it is created only when the marker is
                            // returned, but it is tagged 17 instead of 16.
                            customValue = StateUpdater(selectedDate as MutableState<Any?>, 17)
                            composerImpl.j0(customValue)
                        }
                        val onCustomSelect = customValue as (Any?) -> Unit
                        composerImpl.r(false)
                        // The title and subtitle literals are fixed here. The options and
                        // selectedOption are passed as read during this pass.
                        UiComponentsKt.OptionPicker(
                            "Pilih Tanggal", "Filter laporan berdasarkan periode", options, selectedOption, onSelect,
                            onCustomSelect, null, null, null, composerImpl, 196662, 448,
                        )
                        composerImpl.r(false)
                    }
                }
            }
            else -> {
                // Slot roles differ from branch 5: first is the CoroutineScope, second the
                // AppRepository and fourth the view model, while third is again the sheet and
                // seventh the visibility state.
                val viewModel = fourth as ReportsViewModel
                val repository = second as AppRepository
                val scope = first as kotlinx.coroutines.CoroutineScope
                val composer = p2 as u0.n_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The session's outlets and the active one (the outlet sheet); addOns may be
                    // null, and serviceTypeId is null while no outlet is active. Both are passed
                    // on to m0.e_2.o as they are.
                    val addOns = (fifth as u0.p2_2).value as List<*>?
                    val serviceType = (sixth as u0.p2_2).value as ServiceType?
                    val serviceTypeId = serviceType?.id
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-1120144668)
                    // fifth, sixth and sheetVisible are read on each pass but left out of this
                    // check. The ScreenCallbacks handler is replaced only when scope, repository,
                    // the sheet or viewModel changes, or when P() returns the marker.
                    val invalid = composerImpl.i(scope) or composerImpl.i(repository) or
                        composerImpl.g(third as q0.c9_2) or composerImpl.i(viewModel)
                    val sheetState = third as q0.c9_2
                    val sheetVisible = seventh as u0.b1_2
                    var selectValue = composerImpl.P()
                    if (invalid || selectValue === u0.m_2.a) {
                        val lambda = ScreenCallbacks(scope, repository, sheetState.state, viewModel, sheetVisible as MutableState<Any?>)
                        composerImpl.j0(lambda)
                        selectValue = lambda
                    }
                    val handler = selectValue as (Any?) -> Unit
                    composerImpl.r(false)
                    // The handler is passed together with the raw addOns list and the nullable id;
                    // the trailing null and 0 are passed as given.
                    m0.e_2.o(addOns, serviceTypeId, handler, null, composerImpl, 0)
                }
            }
        }
    }
}
