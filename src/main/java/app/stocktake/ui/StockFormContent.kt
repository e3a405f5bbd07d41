/*
 * Lays out one of two stock forms as a scrolling column of three titled sections: information,
 * settings and notes. A private mode flag picks the stock opname layout (0) or the goods receipt
 * layout (1). The two public constructors take their arguments in different orders, so the
 * argument order at the call site decides the layout. Callers keep the states and pass them in.
 * The instance is then called as a composable with the surrounding content padding.
 */
package app.stocktake.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.ui.screens.ComposeSectionLambda
import app.catalog.stockOpnameFormContent as FormSectionContent
import app.ui.screens.FormSectionLambda
import app.ui.screens.ScreenContent
import app.ui.screens2.AppUiUtils
import app.ui.screens3.withFocusManager
import kotlinx.datetime.LocalDate

/**
 * invoke tests only mode == 0, so any mode other than 0 falls through to the goods receipt layout.
 */
class StockFormContent private constructor(
    private val mode: Int,
    private val focusManager: FocusManager,
    private val scrollState: ScrollState,
    private val countedQtyState: MutableState<Any?>,
    private val viewModel: Any?,
    private val items: List<Any>,
    private val binState: MutableState<Any?>,
    private val readOnly: Boolean,
    private val sysQtyState: MutableState<Any?>,
    private val invoiceState: MutableState<Any?>,
    private val noteState: MutableState<Any?>,
    private val noteHolder: MutableState<Any?>
) {

    /** Layout for the goods receipt form ("Informasi Penerimaan"). */
    constructor(
        focusManager: FocusManager,
        scrollState: ScrollState,
        countedQtyState: MutableState<Any?>,
        viewModel: Any?,
        items: List<Any>,
        binState: MutableState<Any?>,
        readOnly: Boolean,
        sysQtyState: MutableState<Any?>,
        invoiceState: MutableState<Any?>,
        noteState: MutableState<Any?>,
        noteHolder: MutableState<Any?>
    ) : this(
        1, focusManager, scrollState, countedQtyState, viewModel, items, binState, readOnly,
        sysQtyState, invoiceState, noteState, noteHolder
    )

    /** Layout for the stock opname form ("Informasi Opname"). */
    constructor(
        focusManager: FocusManager,
        scrollState: ScrollState,
        viewModel: Any?,
        items: List<Any>,
        countedQtyState: MutableState<Any?>,
        readOnly: Boolean,
        binState: MutableState<Any?>,
        sysQtyState: MutableState<Any?>,
        invoiceState: MutableState<Any?>,
        noteState: MutableState<Any?>,
        noteHolder: MutableState<Any?>
    ) : this(
        0, focusManager, scrollState, countedQtyState, viewModel, items, binState, readOnly,
        sysQtyState, invoiceState, noteState, noteHolder
    )

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding comes before verticalScroll, so the insets stay fixed while the content scrolls
        // inside them. The 8dp spacedBy also applies around the two spacers.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .withFocusManager(focusManager)
                .padding(padding)
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Together with the 8dp arrangement gap, this places the first section 12dp below the
            // top padding.
            Spacer(modifier = Modifier.height(4.dp))
            if (mode == 0) {
                AppUiUtils.IconLabelRow(
                    icon = AppUiUtils.getInfoIcon(),
                    label = "Informasi Opname",
                    onClick = null
                ) {
                    // These casts decide what the opname mode needs: viewModel must be a
                    // DropdownItem or null, or a ClassCastException is thrown here. The generic
                    // casts on the list and states are unchecked, so a wrong element or value type
                    // fails only later, when it is read.
                    FormSectionContent(viewModel as app.common.model.DropdownItem?, items as List<app.common.model.DropdownItem>, countedQtyState as MutableState<app.common.model.DropdownItem?>, readOnly, binState as MutableState<LocalDate?>)
                }
                AppUiUtils.IconLabelRow(
                    icon = AppUiUtils.getSettingsIcon(),
                    label = "Pengaturan",
                    onClick = null
                ) {
                    // The settings section pairs sysQtyState with invoiceState, and the notes
                    // section pairs noteState with noteHolder. Each state goes through u0.b1_2.of,
                    // and the two calls differ only in their states and the last argument.
                    FormSectionLambda(firstState = u0.b1_2.of(sysQtyState), u0.b1_2.of(invoiceState), 11)
                }
                AppUiUtils.IconLabelRow(
                    icon = AppUiUtils.getNotesIcon(),
                    label = "Catatan",
                    onClick = null
                ) {
                    FormSectionLambda(firstState = u0.b1_2.of(noteState), u0.b1_2.of(noteHolder), 12)
                }
            } else {
                // The receipt branch shows the same icons and labels through IconSubtitle instead
                // of AppUiUtils.IconLabelRow, and it passes the states without casts.
                IconSubtitle(
                    icon = AppUiUtils.getInfoIcon(),
                    label = "Informasi Penerimaan",
                    onClick = null
                ) {
                    // Seven of the fields go here unchanged, so nothing in this file checks their
                    // types in receipt mode. Only noteState and noteHolder are left for the next
                    // two sections.
                    ComposeSectionLambda(
                        payload = countedQtyState,
                        text = viewModel,
                        extra = items,
                        action = binState,
                        enabled = readOnly,
                        secondAction = sysQtyState,
                        onChange = invoiceState,
                        variant = 4
                    )
                }
                IconSubtitle(
                    icon = AppUiUtils.getSettingsIcon(),
                    label = "Pengaturan",
                    onClick = null
                ) {
                    // In receipt mode, each of the last two sections gets a single wrapped state
                    // rather than a pair.
                    ScreenContent(state = u0.b1_2.of(noteState), index = 22)
                }
                IconSubtitle(
                    icon = AppUiUtils.getNotesIcon(),
                    label = "Catatan",
                    onClick = null
                ) {
                    ScreenContent(
                        state = u0.b1_2.of(noteHolder),
                        index = 23
                    )
                }
            }
            // With the 8dp gap, this leaves 24dp below the last section at the end of the scroll.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
