package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

/**
 * One quick cash amount of the payment form: an optional label over the formatted amount (the first commit's OutletCardContent,
 * as tall as its texts); selected cards get the accent border.
 */
@Composable
fun QuickAmountButton(label: String?, amountText: String, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) AccentPalette.color01.copy(alpha = 0.08f) else Color.White
        ),
        border = if (isSelected) selectedBorder else unselectedBorder
    ) {
        Box(Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(12.dp)) { OutletCardContent(amountText, label, isSelected) }
    }
}

/** Opens the calculator for an amount the quick buttons don't offer; selected while such an amount is entered. */
@Composable
fun CalculatorButton(isSelected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) AccentPalette.color01.copy(alpha = 0.08f) else Color.White
        ),
        border = if (isSelected) selectedBorder else unselectedBorder
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(Icons.Filled.Calculate, contentDescription = null)
            Text("Kalkulator", style = MaterialTheme.typography.labelSmall)
        }
    }
}
