package app.report

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.AreaFormKeys
import app.catalog.SectionCardContent
import promo.ui.StateSetter
import app.outlet.SelectionState
import app.stock.Lowered

/** The area form's body (kind 2): its section lines ([AreaFormKeys]), name, code and type ([SectionCardContent] mode 1), centre and radius, tier, priority, status. */
@Suppress("UNCHECKED_CAST")
class LocationScreenLambda(
    val focusManager: Any?,
    val scrollState: ScrollState,
    val isEditing: Boolean,
    val name: u0.b1_2,
    val code: u0.b1_2,
    val areaType: u0.b1_2,
    val locationForm: SelectionState,
    val centerLatitude: u0.b1_2,
    val centerLongitude: u0.b1_2,
    val radius: u0.b1_2,
    val shippingTier: u0.b1_2,
    val priority: u0.b1_2,
    val status: u0.b1_2,
    val isActive: u0.b1_2,
    val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {

    private fun text(state: u0.b1_2) = state as MutableState<Any?>

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(
                Modifier.padding(padding).padding(16.dp).verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The form's section title and the line under it: the first commit's keys.
                Column {
                    AreaFormKeys.header.invoke(currentComposer, 0)
                    AreaFormKeys.body.invoke(currentComposer, 0)
                }
                // Name, code (fixed once the area exists) and type: the first commit's area fields, SectionCardContent mode 1.
                val fields = remember(isEditing) { SectionCardContent(isEditing, name as MutableState<String>, code as MutableState<String>, text(areaType), 1) }
                fields(this)
                if (text(areaType).value == "radius") {
                    // The first commit's setters (promo.ui.StateSetter 23-25) keep a typed centre or radius that is a decimal.
                    Field("Latitude Pusat", centerLatitude, onChange = remember { StateSetter(text(centerLatitude), 23) })
                    Field("Longitude Pusat", centerLongitude, onChange = remember { StateSetter(text(centerLongitude), 24) })
                    Field("Radius (km)", radius, onChange = remember { StateSetter(text(radius), 25) })
                }
                locationForm.selectedItem?.let { Text("Wilayah: " + it.name) }
                // The service level, priority, status and active switch: the first commit's app.ui.screens.ServiceFormContent 3.
                Column { Lowered(remember { app.ui.screens.ServiceFormContent(shippingTier, priority, status, isActive, 3) }, this) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Field(label: String, state: u0.b1_2, onChange: (String) -> Unit) {
        OutlinedTextField(
            text(state).value as String, onChange,
            Modifier.fillMaxWidth(), singleLine = true, label = { Text(label) },
        )
    }
}
