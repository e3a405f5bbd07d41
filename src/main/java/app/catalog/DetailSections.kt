package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.stock.Lowered
import androidx.compose.ui.unit.dp

// The sections of the service type detail (DetailContent), over the editor's states in the order EditScreen holds
// them (EditScreenForm): the first commit's section bodies, each writing what is typed back into its state.

@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<Any?>.typed() = this as MutableState<T>

@Composable
private fun Section(content: @Composable () -> Unit) = Column(verticalArrangement = Arrangement.spacedBy(8.dp), content = { content() })

/**
 * The type's name and code (fixed once the type exists: [showDivider] is the editor's editing flag), and its category, whose
 * field opens the category dialog ([options]) and shows the picked name ([description]): the first commit's
 * [serviceTypeFormContent]; a divider under it when editing.
 */
@Composable
fun FormSectionContent(
    showDivider: Boolean,
    title: MutableState<Any?>,
    selectedTitle: MutableState<Any?>,
    options: MutableState<Any?>,
    description: MutableState<Any?>,
) = Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    serviceTypeFormContent(showDivider, title.typed(), selectedTitle.typed(), options.typed(), description.typed())(this)
    if (showDivider) HorizontalDivider()
}

/** The price section: the pricing model ([minPrice]), the suggested price, and the lowest and highest price (the first commit's app.ui.screens.ServiceFormContent 4). */
@Composable
fun ServiceFormContent(minPrice: MutableState<Any?>, maxPrice: MutableState<Any?>, stepIncrement: MutableState<Any?>, unit: MutableState<Any?>) =
    Column { Lowered(remember { app.ui.screens.ServiceFormContent(u0.b1_2.of(minPrice), u0.b1_2.of(maxPrice), u0.b1_2.of(stepIncrement), u0.b1_2.of(unit), 4) }, this) }

/** The weight section: the lowest and highest weight in kg, each a decimal (2.5 kg stays 2.5). */
@Composable
fun FormSectionLambda(weightLimit: MutableState<Any?>, maxOrder: MutableState<Any?>) = Section {
    app.ui3.ComposeScreens.decimalField(weightLimit.value as Double, { v: Double -> weightLimit.value = v }, Modifier.fillMaxWidth(),
        "Berat Minimal (kg)", false, null, "", false, 0.0, true, currentComposer, 0, 0, 0)
    app.ui3.ComposeScreens.decimalField(maxOrder.value as Double, { v: Double -> maxOrder.value = v }, Modifier.fillMaxWidth(),
        "Berat Maksimal (kg)", false, null, "", false, 0.0, true, currentComposer, 0, 0, 0)
}

/** The processing-time section: the speed, and the shortest and longest processing in hours (the first commit's app.ui.screens.FormSectionLambda2 7). */
@Composable
fun FormSectionLambda2(processingTime: MutableState<Any?>, minEstimation: MutableState<Any?>, maxEstimation: MutableState<Any?>) =
    Column { Lowered(remember { app.ui.screens.FormSectionLambda2(lowered(processingTime), lowered(minEstimation), lowered(maxEstimation), 7) }, this) }

/** The additional-info section: the display order and the express, featured and active switches (the first commit's app.ui.screens.ServiceFormContent 5). */
@Composable
fun AdditionalInfoContent(title: MutableState<Any?>, value: MutableState<Any?>, note: MutableState<Any?>, extra: MutableState<Any?>) =
    Column { Lowered(remember { app.ui.screens.ServiceFormContent(u0.b1_2.of(title), u0.b1_2.of(value), u0.b1_2.of(note), u0.b1_2.of(extra), 5) }, this) }

/** A state as the lowered sections hold it. */
@Suppress("UNCHECKED_CAST")
private fun lowered(state: MutableState<*>) = u0.b1_2.of(state) as runtime.MutableState<Any?>
