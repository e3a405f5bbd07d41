/*
 * Kind 0 draws a column with a title, a subtitle, a lazy list of the entries in state and a submit
 * button. Any other kind wraps a fresh kind-0 instance in BoxWithConstraints so that instance
 * receives the constraints scope as p1. The shared state list feeds both ConditionListContent and
 * SubmitConditionsAction, which also gets onChange. The enabled flag drives both the button's
 * clickability and SubmitButtonLabel.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose.theme.Primary

/**
 * Implements the three-argument function so an instance can be cast to a BoxWithConstraintsScope
 * receiver lambda, with p1 as the receiver scope.
 */
class ConditionContent(val state: SnapshotStateList<Any?>, val onChange: (Any?) -> Unit, val enabled: Boolean, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    // p2 and p3 are the caller's composer and changed flags (the lowered sheet/box content).
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = (@Composable {
        when (kind) {
            0 -> {
                // Only kind 0 reads p1, and it must be a BoxWithConstraintsScope. The column is
                // capped at 50dp below the available height, so a 600dp maximum gives at most
                // 550dp.
                val maxHeight = (p1 as BoxWithConstraintsScope).maxHeight
                Column(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(max = maxHeight - 50.dp)
                        .padding(horizontal = 20.dp)
                        .padding(top = 24.dp)
                ) {
                    Text(
                        text = "Kondisi Barang",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "Catat kondisi setiap item saat diterima",
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // weight(1f, fill = false) lets the list take the leftover height in the
                    // capped column without stretching a short list. A long list scrolls while the
                    // divider and button below stay on screen.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = false),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = ConditionListContent(state, 0)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    HorizontalDivider(color = Color(0xFFEEEEEE))
                    Spacer(modifier = Modifier.height(16.dp))
                    // The button is clickable only while the enabled field is false, and the
                    // disabled colors then show it at reduced alpha.
                    Button(
                        onClick = SubmitConditionsAction(5, state, onChange),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        enabled = !enabled,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Primary,
                            contentColor = Color.White,
                            disabledContainerColor = Primary.copy(alpha = 0.5f),
                            disabledContentColor = Color.White.copy(alpha = 0.7f)
                        ),
                        content = SubmitButtonLabel(enabled, 0)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            else -> {
                // The new instance has kind 0 and the same state, callback and flag, so this
                // branch adds only the constraints wrapper. The cast works because
                // ConditionContent is a three-argument function matching the receiver lambda's
                // scope, composer and changed form.
                BoxWithConstraints(content = ConditionContent(state, onChange, enabled, 0) as @Composable BoxWithConstraintsScope.() -> Unit)
            }
        }
    } as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
}
