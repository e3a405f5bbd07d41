package app.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.data.Voucher
import app.domain.BundleDeal
import app.domain.Cashback
import app.domain.FixedDiscount
import app.domain.FreeShipping
import app.domain.PercentageDiscount
import app.domain.ShippingDiscount
import app.domain.VoucherType
import kotlinx.datetime.LocalDateTime
import kotlin.math.roundToLong

/** A voucher type's name, e.g. "Diskon Persen". */
fun typeLabel(type: VoucherType): String = when (type) {
    is PercentageDiscount -> "Diskon Persen"
    is FixedDiscount -> "Potongan Harga"
    is FreeShipping -> "Gratis Ongkir"
    is ShippingDiscount -> "Diskon Ongkir"
    is Cashback -> "Cashback"
    is BundleDeal -> "Paket Bundling"
}

/** What a voucher gives: its type's name and its value as set (a percentage, a bundle's plain number or an amount), e.g. "Diskon Persen 10%", "Cashback Rp 10.000". */
fun promoLabel(voucher: Voucher): String = when (voucher.type) {
    is FreeShipping -> typeLabel(voucher.type)
    is PercentageDiscount -> "${typeLabel(voucher.type)} ${app.format.percentLabel(voucher.discountValue)}"
    is BundleDeal -> "${typeLabel(voucher.type)} ${app.format.numberLabel(voucher.discountValue)}"
    else -> "${typeLabel(voucher.type)} ${formatRupiah(voucher.discountValue)}"
}

fun formatRupiah(amount: Double): String = app.navigation2.formatRupiah(amount.roundToLong())

fun formatDate(dateTime: LocalDateTime): String = app.ui.screens.formatDate(dateTime)

/** A status chip: [label] in [color] over a light tint of it. */
@Composable
fun StatusBadge(label: String, color: Color) {
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.12f)),
    ) {
        Text(text = label, color = color, style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp))
    }
}
