package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

/**
 * The fixed pieces of [FinanceSummaryContent]'s period cards, in the lowered form its Surface and
 * Button calls take: the full card ("PERIODE AKTIF") with its badge and "Tutup Periode", the
 * compact card ("PERIODE SEBELUMNYA") with its badge and "Lihat Laporan".
 */
@Suppress("UNCHECKED_CAST")
object ComposableLambdas {
    private val activeBadge: @Composable () -> Unit = {
        Text(
            "Aktif",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = AccentPalette.badgeColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    private val closedBadge: @Composable () -> Unit = {
        Text(
            "Ditutup",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    /** A button label in the lowered row-content form, its text drawn with the caller's composer. */
    private fun rowLabel(text: String): Function3<RowScope, Composer, Int, Any?> {
        val body: @Composable () -> Unit = { Text(text) }
        return { _: RowScope, composer: Composer, _: Int -> (body as (Composer, Int) -> Unit)(composer, 0) }
    }

    @JvmField
    val statusBadge: Function2<Composer, Int, Any?> = activeBadge as Function2<Composer, Int, Any?>

    @JvmField
    val compactStatusBadge: Function2<Composer, Int, Any?> = closedBadge as Function2<Composer, Int, Any?>

    @JvmField
    val reportButtonLabel: Function3<RowScope, Composer, Int, Any?> = rowLabel("Tutup Periode")

    @JvmField
    val compactButtonLabel: Function3<RowScope, Composer, Int, Any?> = rowLabel("Lihat Laporan")
}
