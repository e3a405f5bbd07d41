package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Rows and badges the lowered dashboard lambdas draw (app.customer.ui.EquipmentContentLambda). */
object UiComponents {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    /** A segment's row: its label, count and a bar filled to its share ([percent] of 100) in its colour (packed), as the first commit's ParameterizedContent draws it (progressBar); a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun statusRow(label: String, count: Int, percent: Float, color: Long, onClick: () -> Any?, composer: Composer, changed: Int) {
        app.customer.ui.ParameterizedContent(label, count, percent / 100f, color, onClick, 0).invoke(u0.q_2.wrap(composer), 0)
    }

    /** A task's status as a small label. */
    @JvmStatic
    fun statusBadge(status: String, composer: Composer, changed: Int) = run(composer) {
        Text(status, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
    }
}
