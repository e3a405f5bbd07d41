package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.common.model.ServiceTemplateItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The new order's quantity sheet as the cart step draws it (FormSectionLambda2 kind 1). */
class CartSheetTest {
    @get:Rule
    val compose = createComposeRule()

    /** A weighed line steps down by half a kilo and stops at one step, a typed quantity keeps its digits and point (TextInputFilter kind 0); Simpan keeps the quantity, the delete icon (DeleteIconButton, "Remove service") takes the line out. */
    @Test
    fun quantityStepsDownToOneStepAndTheDeleteIconRemovesTheLine() {
        val kiloan = ServiceTemplateItem("svc-1", "Cuci Kiloan", "Rp 8.000", "per_kg", "", "Kiloan", false)
        val bedcover = OrderServiceItem(ServiceTemplateItem("svc-2", "Bedcover", "Rp 25.000", "per_item", "", "Satuan", false))
        val selected = u0.b1_2.of(mutableStateOf<Any?>(null))
        val current = u0.b1_2.of(mutableStateOf<Any?>(null))
        val cart = u0.b1_2.of(mutableStateOf<Any?>(listOf(OrderServiceItem(kiloan, quantity = 1.5f), bedcover)))
        compose.setContent {
            if (selected.value != null) Column { FormSectionLambda2(selected, current, cart, 1)(this, u0.q_2.wrap(currentComposer), 0) }
        }
        // A tap on the cart's line, as the cart section hands it on.
        compose.runOnIdle { ScreenStateUpdater(selected, current, 0)((cart.value as List<*>).first()) }
        repeat(3) { compose.onNodeWithContentDescription("Kurangi").performClick() }
        compose.onNodeWithText("0.5").performTextReplacement("2,5 kg")
        compose.onNodeWithText("25").performTextReplacement("2.5")
        compose.onNodeWithText("Simpan").performClick()
        compose.runOnIdle { assertEquals(listOf(bedcover, OrderServiceItem(kiloan, quantity = 2.5f)), cart.value) }
        compose.runOnIdle { ScreenStateUpdater(selected, current, 0)((cart.value as List<*>).last()) }
        compose.onNodeWithContentDescription("Remove service").performClick()
        compose.runOnIdle { assertEquals(listOf(bedcover), cart.value) }
        assertEquals(null, selected.value)
    }
}
