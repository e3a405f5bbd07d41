/*
 * Renders the amount-entry part of a payment form in Compose: a box with the entered amount,
 * summary cards for change or remaining balance, payment-type cards, quick-amount buttons, a
 * calculator button and a notes field. QuickAmountSelector ties these together. From the total and
 * the entered amount (changeBase), it derives suggested round cash amounts, the 50% and 75%
 * partial amounts, the change and the remaining balance, then picks which cards to show. None of
 * these composables holds state: selection and text come in as parameters and user actions go out
 * through callbacks, so the caller must store the chosen amount, type and notes and pass them back
 * before any highlight changes.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import kotlin.math.abs
import receipt.formatRupiahInt
import receipt.formatRupiahLong

/**
 * Borders for the payment-type cards in PaymentTypeSelector: the selected card gets a 2 dp border
 * in the accent colour, and the others get 1 dp.
 */
val selectedBorder = BorderStroke(2.dp, (AccentPalette.color01))
val unselectedBorder = BorderStroke(1.dp, (AccentPalette.color25))
/**
 * Light green container colour of AmountChip.
 */
val borderColor = Color(0xFFE8F5E9)
val secondaryTextColor = Color(0xFF2E7D32)
/**
 * Kept in ascending order. The suggestion logic walks it in this order, so the smallest step is
 * tried first.
 */
private val quickAmounts = listOf(1_000L, 2_000L, 5_000L, 10_000L, 20_000L, 50_000L, 100_000L)

/**
 * Shows the amount right-aligned in a rounded, tinted box; zero or negative amounts render as
 * empty text.
 */
@Composable
fun AmountText(amount: Long, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(AccentPalette.color18)
            .padding(16.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            if (amount > 0) amount.formatRupiahLong() else "",
            color = Color.Black,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

@Composable
fun AmountChip(
    amount: Long,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = borderColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // Card body comes from PaymentSummaryCardContent with selector 0; ChangeAmount passes 1
        // and the partial-payment warning in QuickAmountSelector passes 2, each inside its own
        // container colour.
        with(PaymentSummaryCardContent(0, amount)) { invoke() }
    }
}

@Composable
fun NotesField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Focused and unfocused borders share one colour and the container is transparent, so focusing
    // changes neither border nor background colour.
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = (AccentPalette.color18),
        unfocusedBorderColor = (AccentPalette.color18),
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent
    )

    // Controlled field: it shows only value, so typing has no visible effect unless the caller
    // stores the text from onValueChange and passes it back.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .clip(RoundedCornerShape(12.dp)),
        placeholder = { Text("Catatan") },
        singleLine = true,
        colors = textFieldColors
    )
}

@Composable
fun PaymentTypeSelector(
    selectedType: PaymentType,
    onTypeSelected: (PaymentType) -> Unit,
    minimumPayment: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // One card per PaymentType entry, each weighted 1f so they share the row equally; the
            // highlight follows selectedType, so onTypeSelected must update the caller's state for
            // a click to show.
            PaymentType.entries.forEach { type ->
                val isSelected = selectedType == type
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onTypeSelected(type) },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isSelected) AccentPalette.color01.copy(alpha = 0.08f) else Color.White
                    ),
                    border = if (isSelected) selectedBorder else unselectedBorder
                ) {
                    Text(
                        type.name
                    )
                }
            }
        }
        // The minimum-payment note appears only for PartialPayment; minimumPayment arrives as a
        // ready-made string and is not checked against any amount here.
        if(selectedType == PaymentType.PartialPayment){
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF3E0)),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                // The first commit's note ("Minimum pembayaran: " before the amount given).
                WidgetContent(minimumPayment, 2)(this, currentComposer, 0)
            }
        }
    }
}



@Composable
fun ChangeAmount(
    amount: Long,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF3E0)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // Same layout as AmountChip but in an orange container with selector 1;
        // QuickAmountSelector uses it for the balance still owed on a partial payment.
        with(PaymentSummaryCardContent(1, amount)) { invoke() }
    }
}
@Composable
fun QuickAmountSelector(
    amount: Int,
    changeBase: Long,
    selectedAmount: Long?,
    paymentType:PaymentType,
    onQuickAmountSelected: (Long) -> Unit,
    onShowCalculator: () -> Unit,
    notes:String,
    onNotesChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val isPartial = paymentType == PaymentType.PartialPayment
    // amount is multiplied as a Double and toLong truncates, e.g. 12.345 gives 9.258 for 75% and
    // 6.172 for 50%.
    val pas = (amount * 0.75).toLong()
    // The 50% value is also the threshold below which a partial payment gets the warning card
    // instead of the remaining-balance card.
    val equals = (amount * 0.5).toLong()
    val total = amount.toLong()

    // Suggested cash amount: the total rounded up by a denomination to a multiple of 5.000 or 10.000
    val firstQuickAmount =
        quickAmounts.firstNotNullOfOrNull { step ->
            ((total + step - 1) / step * step).takeIf {
                // Each step rounds total up to its own multiple, and the result is kept only if it
                // is also a multiple of 5.000; 12.345 gives 13.000 and 14.000 (both rejected),
                // then 15.000, while 20.000 stays 20.000. The 5.000 step always passes, so the
                // search ends there at the latest.
                it >= total && (it % 10_000 == 0L || it % 5_000 == 0L)
            }
        } ?: ((total + 9_999) / 10_000 * 10_000)

    // Next round amount above the first suggestion
    val secondQuickAmount = when {
        // Tiers of 50.000, 100.000, 150.000 and 200.000, then the next whole 100.000, so the
        // result is always above firstQuickAmount: 15.000 gives 50.000, 50.000 gives 100.000,
        // 200.000 gives 300.000.
        firstQuickAmount < 50_000L -> 50_000L
        firstQuickAmount < 100_000L -> 100_000L
        firstQuickAmount < 150_000L -> 150_000L
        firstQuickAmount < 200_000L -> 200_000L
        else -> 100_000L * (firstQuickAmount / 100_000L + 1)
    }
    val suggestions = listOf(firstQuickAmount, secondQuickAmount)

    // Change applies only to a full payment where the cash exceeds the total, e.g. total 100.000
    // and cash 120.000 give 20.000; otherwise 0 hides the chip.
    val change = if (!isPartial && changeBase > total) changeBase - total else 0L
    // A partial payment of at least 1 but below the total leaves a balance; paying the whole total
    // or more leaves 0 and no card.
    val remaining = if (isPartial && changeBase >= 1 && changeBase < total) total - changeBase else 0L

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        AmountText(
            amount = changeBase,
            modifier = Modifier.fillMaxWidth()
        )
        if (change > 0) {
            AmountChip(
                amount = change,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // With total 100.000, a partial payment of 60.000 shows 40.000 remaining here, while
        // 30.000 falls below the 50.000 threshold and gets the warning card instead.
        if (remaining > 0 && changeBase >= equals) {
            ChangeAmount(
                amount = remaining,
                modifier = Modifier.fillMaxWidth()
            )
        }
        if (isPartial && changeBase >= 1 && changeBase < equals) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE)),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                // The warning card receives the 50% amount, not the remaining balance.
                with(PaymentSummaryCardContent(2, equals)) { invoke() }
            }
        }
        // Quick amount buttons in rows
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Partial payments show 50% and 75% here and the exact total in the next row; full
            // payments show the exact total and the first suggestion here and the second
            // suggestion in the next row.
            if (isPartial) {
                QuickAmountButton(
                    "50%",
                    equals.formatRupiahLong(),
                    selectedAmount == equals,
                    { onQuickAmountSelected(equals) },
                    Modifier.weight(1f)
                )
                QuickAmountButton(
                    "75%",
                    pas.formatRupiahLong(),
                    selectedAmount == pas,
                    { onQuickAmountSelected(pas) },
                    Modifier.weight(1f)
                )
            } else {
                QuickAmountButton(
                    "Uang Pas",
                    amount.formatRupiahInt(),
                    selectedAmount == total,
                    { onQuickAmountSelected(amount.toLong()) },
                    Modifier.weight(1f)
                )
                // When the total is already a multiple of 5.000, suggestions[0] equals total, so
                // selecting either button highlights both together.
                QuickAmountButton(
                    null,
                    suggestions[0].formatRupiahLong(),
                    selectedAmount == suggestions[0],
                    { onQuickAmountSelected(suggestions[0]) },
                    Modifier.weight(1f)
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (isPartial) {
                // Formats the exact total inline: a sign, then "Rp ", then digits grouped in
                // threes with dots, e.g. 1234567 becomes "Rp 1.234.567".
                QuickAmountButton(
                    "Uang Pas",
                    (if (amount < 0) "-" else "") + "Rp " +
                        abs(amount).toString().reversed().chunked(3).joinToString(".").reversed(),
                    selectedAmount == total,
                    { onQuickAmountSelected(amount.toLong()) },
                    Modifier.weight(1f)
                )
            } else {
                QuickAmountButton(
                    null,
                    suggestions[1].formatRupiahLong(),
                    selectedAmount == suggestions[1],
                    { onQuickAmountSelected(suggestions[1]) },
                    Modifier.weight(1f)
                )
            }
            // Highlighted only while selectedAmount is null and changeBase is above 0; with
            // nothing entered, no button in this selector is highlighted.
            CalculatorButton(
                isSelected = selectedAmount == null && changeBase > 0,
                onClick = onShowCalculator,
                modifier = Modifier.weight(1f)
            )
        }
        // Notes text and its change callback pass straight through, so the caller owns the notes
        // as it does the amount.
        NotesField(notes, onValueChange = onNotesChange, modifier = Modifier.fillMaxWidth())
    }
}
