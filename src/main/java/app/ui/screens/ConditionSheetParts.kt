package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.ItemConditionUpdateDto
import app.laundry.ExpiredRecordItem
import app.laundry.ItemConditionGood
import app.laundry.ItemConditionStained
import app.laundry.ItemConditionWorn
import androidx.compose.runtime.snapshots.SnapshotStateList

// The parts of the "Kondisi Barang" sheet (ConditionContent): one row per item of the state list
// (OrderItemConditionState), the submit action and the button's label.

private val conditionChoices = listOf(ItemConditionGood.INSTANCE, ItemConditionStained.INSTANCE, ExpiredRecordItem.INSTANCE, ItemConditionWorn.INSTANCE)

/** The sheet's list: each item with its condition chips and notes; a change replaces the item in [state]. */
class ConditionListContent(val state: SnapshotStateList<Any?>, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.size) { index ->
            val item = state[index] as OrderItemConditionState
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(item.itemName, fontWeight = FontWeight.SemiBold)
                item.serviceName?.let { Text(it, color = Color.Gray, style = MaterialTheme.typography.bodySmall) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A chip's label is the first commit's (app.form.ContentLambda's condition form: its text, semibold when picked).
                    conditionChoices.forEach { condition ->
                        val picked = item.condition.toString() == condition.toString()
                        FilterChip(selected = picked, onClick = { state[index] = item.copy(condition = condition) },
                            label = { app.stock.Lowered(androidx.compose.runtime.remember(condition, picked) { app.form.ContentLambda(condition, picked) }) })
                    }
                }
                OutlinedTextField(item.conditionNotes, { state[index] = item.copy(conditionNotes = it) },
                    Modifier.fillMaxWidth(), placeholder = { app.stock.Lowered(ForgotPasswordResponseDto.ConditionNoteField) })
            }
        }
    }
}

/** Hands the sheet's conditions to [onSubmit] as the request's updates. */
class SubmitConditionsAction(val kind: Int, val state: SnapshotStateList<Any?>, val onSubmit: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onSubmit(state.map { it as OrderItemConditionState }.map {
            ItemConditionUpdateDto(it.itemId, it.condition.toString(), it.conditionNotes.ifBlank { null })
        })
    }
}

/** The submit button's label: a spinner while the conditions are being saved. */
fun SubmitButtonLabel(isLoading: Boolean, kind: Int): @Composable RowScope.() -> Unit = {
    if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
    else Text("Simpan Kondisi", fontWeight = FontWeight.SemiBold)
}
