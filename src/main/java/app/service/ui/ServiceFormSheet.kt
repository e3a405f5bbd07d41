/*
 * Builds a form column inside a sheet: an optional heading and subtitle, a service name field,
 * four price fields, and a Cancel/Save row. Every field reads from and writes back to a
 * MutableState that the caller passes in, so the caller owns the values and they survive
 * recomposition of this composable. Save hands those states, the opening title and onSave to a
 * KoinViewModelLazy object, and its invoke becomes the click handler. The column's height is
 * capped just below the available height and scrolls when the content is taller, and tapping the
 * form clears focus through the given FocusManager.
 */
package app.service.ui

import app.viewmodel2.KoinViewModelLazy

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.receipt.textField
import app.navigation2.PriceInputField
import app.compose.theme.AppColors as AccentPalette

/**
 * The suppression covers the cast of onSave to a five-argument function over Any?, which the Save
 * button needs.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.ServiceFormSheet(
    scope: FocusManager,
    serviceName: String,
    serviceSubtitle: String,
    nameState: MutableState<String>,
    regularPriceState: MutableState<String>,
    expressPriceState: MutableState<String>,
    kilatPriceState: MutableState<String>,
    sihirPriceState: MutableState<String>,
    onDismiss: () -> Unit,
    onSave: (String?, String?, String?, String?, String?) -> Unit,
    title: String,
) {
    BoxWithConstraints {
        // maxHeight is the incoming maximum height constraint. For example, with 600dp available,
        // the column is capped at 550dp and scrolls past that.
        val screenHeight = maxHeight
        val scrollState = rememberScrollState()
        // heightIn comes before verticalScroll, so the cap bounds the scrolling viewport and not
        // the content.
        val autoScrollModifier = Modifier.fillMaxWidth().heightIn(max = screenHeight - 50.dp).verticalScroll(scrollState)
        Column(
            modifier = autoScrollModifier.pointerInput(Unit) { detectTapGestures(onTap = { scope.clearFocus() }) }.imePadding().padding(horizontal = 24.dp, vertical = 0.dp).padding(bottom = 32.dp),
        ) {
            // A blank name or subtitle skips its text, and the subtitle's 4dp spacer goes with it.
            if (serviceName.isNotBlank()) Text(serviceName, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
            if (serviceSubtitle.isNotBlank()) { Spacer(Modifier.height(4.dp)); Text(serviceSubtitle, color = AccentPalette.TextSecondary, style = MaterialTheme.typography.bodyMedium) }
            Spacer(Modifier.height(16.dp))
            textField(value = nameState.value, onValueChange = { nameState.value = it }, modifier = Modifier.fillMaxWidth(), placeholder = "Enter service name", label = "Service Name")
            Spacer(Modifier.height(16.dp))
            // Each price field stores its raw string as typed; nothing here parses or checks the
            // number.
            PriceInputField("Price Regular", regularPriceState.value) { regularPriceState.value = it }
            PriceInputField("Price Express", expressPriceState.value) { expressPriceState.value = it }
            PriceInputField("Price Kilat", kilatPriceState.value) { kilatPriceState.value = it }
            PriceInputField("Price Sihir", sihirPriceState.value) { sihirPriceState.value = it }
            Spacer(Modifier.height(24.dp))
            // Cancel takes only its own width, and weight(1f) gives Save the rest of the row.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Dismissing leaves the caller's states as they are; nothing here clears them.
                TextButton(onClick = onDismiss) { Text("Cancel") }
                Spacer(Modifier.width(12.dp))
                // Save is enabled only when both the name and the regular price are non-blank; the
                // express, kilat and sihir prices are optional. For example, name "Cuci" with a
                // blank regular price keeps the button disabled.
                Button(
                    // Simpan hands on the name (null while it is still [title], the name the sheet opened with) and the
                    // four prices as rupiah, a blank one as null (KoinViewModelLazy's third form).
                    onClick = KoinViewModelLazy(onSave as (Any?, Any?, Any?, Any?, Any?) -> Any?, nameState, title, regularPriceState,
                        expressPriceState, kilatPriceState, sihirPriceState)::invoke,
                    modifier = Modifier.weight(1f).height(48.dp),
                    enabled = nameState.value.isNotBlank() && regularPriceState.value.isNotBlank(),
                    shape = RoundedCornerShape(8),
                    colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.Primary, contentColor = Color.White)
                ) { SaveButton() }
            }
        }
    }
}
