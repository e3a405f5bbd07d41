/*
 * Builds stateless Compose pieces for order screens: a cancel-order sheet, two lists of tappable
 * action cards, and a button that moves an order to its next status. None of them keeps state.
 * They draw the values passed in (selected reason, notes, loading flag, status code) and report
 * taps and edits through callbacks, so the caller must store those changes and pass the new values
 * back before anything on screen updates. The photo and receipt lists build every row through
 * ActionItem. The status button maps the current status code to a next status and a role string
 * and hands both to onTransition.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.compose.theme.AppColors.accent as AccentViewsColor

// ─── Cancel Order ───────────────────────
val CANCEL_REASONS = listOf(
    "customer_request" to "Permintaan Pelanggan",
    "provider_unavailable" to "Penyedia Tidak Tersedia",
    "no_pickup_response" to "Pelanggan Tidak Bisa Dihubungi (Jemput)",
    "no_delivery_response" to "Pelanggan Tidak Bisa Dihubungi (Antar)",
    "payment_failed" to "Pembayaran Gagal/Kedaluwarsa",
    "item_issue" to "Masalah pada Item",
    "force_majeure" to "Force Majeure (Bencana, dll.)",
    "other" to "Alasan Lainnya"
)

/**
 * The caller controls both the selected reason and the notes. Tapping a card only calls
 * onReasonSelected with its code, so the highlight moves only after the caller passes that code
 * back as selectedReason. A non-null selectedReason that is not in CANCEL_REASONS highlights no
 * card but still enables the confirm button.
 */
@Composable
fun CancelOrderSheet(
    selectedReason: String?,
    onReasonSelected: (String) -> Unit,
    notes: String,
    onNotesChanged: (String) -> Unit,
    onConfirm: () -> Unit,
    isLoading: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Batalkan Pesanan",
            modifier = Modifier.fillMaxWidth(1.0f),
            color = AccentPalette.Danger,
            fontWeight = s2.k_2.k,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "Pilih alasan pembatalan:",
            fontWeight = s2.k_2.i,
            style = MaterialTheme.typography.bodyMedium
        )

        // Each pair is split into code and label. Selection compares the code, never the label, so
        // onReasonSelected receives strings such as "item_issue".
        CANCEL_REASONS.forEach { (code, label) ->
            val isSelected = selectedReason == code
            // A selected card gets an 8% alpha danger tint and a 1.5 dp danger border. An
            // unselected card gets a 0.5 dp outline border.
            Card(
                modifier = Modifier.fillMaxWidth(1.0f).clickable { onReasonSelected(code) },
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (isSelected) AccentPalette.Danger.copy(alpha = 0.08f) else Color(n1.y_2.f.toULong())
                ),
                border = BorderStroke(
                    if (isSelected) 1.5.dp else 0.5.dp,
                    if (isSelected) AccentPalette.Danger else AccentPalette.Outline
                )
            ) {
                // Color.Unspecified lets unselected labels fall back to the card's default content
                // color.
                Text(
                    text = label,
                    color = if (isSelected) AccentPalette.Danger else Color.Unspecified
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))

        // Notes do not affect whether the confirm button is enabled. The supporting text only
        // shows the current character count, for example "12", and no length limit is applied
        // here. minLines and maxLines limit the field's visible height, not how much text it
        // accepts.
        OutlinedTextField(
            value = notes,
            onValueChange = onNotesChanged,
            modifier = Modifier.fillMaxWidth(1.0f),
            label = { Text("Catatan") },
            supportingText = { Text("${notes.length}") },
            maxLines = 4,
            minLines = 2
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The button is enabled only when a reason is set and no request is running. With
        // selectedReason "other" and isLoading false it is enabled. When isLoading turns true it
        // is disabled, which blocks repeat taps while the caller's request runs.
        Button(
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(50.dp),
            enabled = selectedReason != null && !isLoading,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.Danger)
        ) {
            // While loading, a 20 dp spinner replaces the label and the button keeps its fixed 50
            // dp height.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                Text(text = "Batalkan Pesanan")
            }
        }
        // Adds bottom space on top of the column's 24 dp vertical padding.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

// ─── Photo Source Picker ─────────────────────────────
@Composable
fun PhotoSourcePicker(
    onTakePhoto: () -> Unit,
    onSelectFromGallery: () -> Unit
) {
    // The user's choice goes straight to the caller's callback, so this picker opens neither the
    // camera nor the gallery itself.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ActionItem(
            icon = t4.b0_2.j0(),
            title = "Take Photo",
            subtitle = "Use camera to capture photo",
            onClick = onTakePhoto,
            color = AccentPalette.Primary
        )
        ActionItem(
            icon = m0.c_2.a0(),
            title = "Choose from Gallery",
            subtitle = "Select photo from your gallery",
            onClick = onSelectFromGallery,
            color = AccentPalette.Primary
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

// ─── WhatsApp Receipt Actions ────────────────────────
@Composable
fun ReceiptActions(
    onShareWhatsApp: () -> Unit,
    onPrintReceipt: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // This row uses a fixed color literal, unlike the other rows, which take the palette's
        // Primary color.
        ActionItem(
            icon = m0.h_2.S(),
            title = "WhatsApp",
            subtitle = "Kirim struk via WhatsApp",
            onClick = onShareWhatsApp,
            color = Color(0xFF25D366)
        )
        ActionItem(
            icon = m0.h_2.Q(),
            title = "Print Struk",
            subtitle = "Cetak struk via printer Bluetooth",
            onClick = onPrintReceipt,
            color = AccentPalette.Primary
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The whole card is the click target. The icon's contentDescription is null, so accessibility
 * services read only the title and subtitle. The color argument tints both the icon and the title,
 * while the subtitle keeps the default text color.
 */
@Composable
fun ActionItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    color: Color = AccentPalette.Primary
) {
    // Zero elevation keeps the card flat, so only CardBackground separates it from the content
    // behind it.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AccentPalette.CardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = icon, contentDescription = null, tint = color)
            Column {
                Text(text = title, color = color)

                Text(text = subtitle)
            }
        }
    }
}

// ═══════════════════════════════════════════════════════
// STATUS TRANSITION BUTTONS
// ═══════════════════════════════════════════════════════

@Composable
fun StatusTransitionButton(
    statusCode: String,
    isLoading: Boolean,
    onTransition: (String, String) -> Unit
) {
    // Next step for each status; completed or cancelled orders have none.
    val action = when (statusCode) {
        "pending" -> StatusAction(AccentPalette.Primary, "Terima Pesanan", "confirmed", "cashier")
        "confirmed" -> StatusAction(AccentPalette.Primary, "Barang Diterima", "received", "cashier")
        "received" -> StatusAction(AccentPalette.Primary, "Mulai Antrian Cuci", "queue_washing", "operator")
        "queue_washing" -> StatusAction(AccentPalette.Primary, "Mulai Cuci", "washing", "operator")
        "washing" -> StatusAction(AccentPalette.Primary, "Selesai Cuci", "drying", "operator")
        "drying" -> StatusAction(AccentPalette.Primary, "Selesai Kering", "queue_ironing", "operator")
        "queue_ironing" -> StatusAction(AccentPalette.Primary, "Mulai Setrika", "ironing", "operator")
        "ironing" -> StatusAction(AccentPalette.Primary, "Selesai Setrika", "quality_check", "operator")
        "quality_check" -> StatusAction(AccentViewsColor, "Lolos QC", "packing", "operator")
        "packing" -> StatusAction(AccentViewsColor, "Selesai Packing", "ready", "operator")
        "ready" -> StatusAction(AccentPalette.Primary, "Serahkan ke Pelanggan", "delivered", "cashier")
        "delivered" -> StatusAction(AccentViewsColor, "Selesaikan Pesanan", "completed", "cashier")
        "completed", "cancelled" -> null
        else -> null
    } ?: return

    // Drawing only reaches this point when the status has a next step. For "completed",
    // "cancelled" or any unrecognised code, the function has already returned and draws nothing.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The click passes nextStatus first and role second. For example, status "washing" sends
        // ("drying", "operator"), and "ready" sends ("delivered", "cashier").
        Button(
            onClick = { onTransition(action.nextStatus, action.role) },
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            enabled = !isLoading,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = action.color,
                disabledContainerColor = AccentPalette.Outline,
                disabledContentColor = AccentPalette.TextMuted,
            )
        ) {
            // The spinner replaces the label, so the user cannot see which step is running. The
            // fixed 52 dp height keeps the layout from shifting.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                Text(
                    text = action.label
                )
            }
        }
    }
}
