package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.theme.AppColors as AccentPalette
import app.model.ProviderServiceTemplate
import app.ui3.ComposeScreens

/**
 * Service Item Card UI component
 */
@Composable
fun ServiceItemCardContent(
    template: ProviderServiceTemplate,
    isPickedUp: Boolean,
    onDetailsClick: () -> Unit,
    headline: String
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = template.name,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
            color = AccentPalette.color12,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A null or blank description skips both the spacer and the text, so the name sits 8dp
        // above the chips.
        if (!template.description.isNullOrBlank()) {
            Spacer(modifier = Modifier.Companion.height(4.dp))
            Text(
                text = template.description,
                style = MaterialTheme.typography.bodySmall,
                color = AccentPalette.color13,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        Spacer(modifier = Modifier.Companion.height(8.dp))
        // Category/Subcategory
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null category drops its chip. The subcategory chip below is always shown.
            val readableCat = template.category?.name
            if (readableCat != null) {
                // The chip shape comes from this clip. The RectangleShape background is drawn
                // inside the 4dp rounded clip.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(
                            color = AccentPalette.color01.copy(alpha = 0.1f),
                            shape = RectangleShape
                        )
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = readableCat,
                        style = MaterialTheme.typography.labelSmall,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        color = AccentPalette.color01
                    )
                }
            }

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        color = AccentPalette.color04.copy(alpha = 0.1f),
                        shape = RectangleShape
                    )
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            ) {
                Text(
                    text = template.subcategory?.name.orEmpty(),
                    style = MaterialTheme.typography.labelSmall,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    color = AccentPalette.color04
                )
            }
        }

        Spacer(modifier = Modifier.Companion.height(8.dp))
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = headline,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
                color = AccentPalette.color01
            )

            // The duration is shown only for a positive value. Zero or negative hours hide the
            // icon and the text.
            if (template.estimatedHours > 0) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Companion.CenterVertically
                ) {
                    Icon(
                        ComposeScreens.getBusinessIcon(),
                        null,
                        modifier = Modifier.Companion.size(14.dp),
                        tint = AccentPalette.color13
                    )
                    // The hour count is followed by a fixed suffix, e.g. 3 -> "3 jam".
                    Text(
                        text = "${template.estimatedHours} jam",
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color13
                    )
                }
            }
        }

        Spacer(modifier = Modifier.Companion.height(8.dp))
        // ⬅️ Tombol Detail
        Button(
            onClick = onDetailsClick,
            modifier = Modifier.Companion.fillMaxWidth(),
            enabled = !isPickedUp,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AccentPalette.color01,
                contentColor = Color.White
            )
        ) {
            DetailButtonContent(isPickedUp)
        }
    }
}
