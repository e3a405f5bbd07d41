package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.LocalLaundryService
import androidx.compose.material.icons.filled.Store
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.IndexedStateAction
import androidx.compose.runtime.ExplicitGroupsComposable

/** Shared composables; here the icons the screens and the navigation read by getter. */
object AppComposables {
    /** A promo's row: its name, code and description; a tap runs [onClick]. Lowered. */
    @JvmStatic
    fun ProviderPromoItem(promo: app.model.ProviderPromo, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Card(onClick = onClick, modifier = (modifier ?: Modifier).then(Modifier.padding(vertical = 4.dp))) {
                androidx.compose.foundation.layout.Column(Modifier.padding(12.dp)) {
                    androidx.compose.material3.Text(promo.promoName, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                    promo.promoCode?.let { androidx.compose.material3.Text(it, style = androidx.compose.material3.MaterialTheme.typography.bodySmall) }
                    promo.description?.let { androidx.compose.material3.Text(it, style = androidx.compose.material3.MaterialTheme.typography.bodySmall) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun getLaundryServiceIcon(): ImageVector = Icons.Filled.LocalLaundryService

    @JvmStatic
    fun getStoreIcon(): ImageVector = Icons.Filled.Store

    @JvmStatic
    fun getErrorIcon(): ImageVector = Icons.Filled.Error

    @JvmStatic
    fun getCloseIcon(): ImageVector = Icons.Filled.Close

    @JvmStatic
    val deleteIcon: ImageVector get() = Icons.Filled.Delete

    @JvmStatic
    fun processItemIcon(): ImageVector = Icons.Filled.LocalLaundryService

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha), lowered: mask bit 2 modifier, 3 alignment, 4 content scale, 5 alpha. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Image(
                painter, contentDescription,
                modifier ?: Modifier,
                if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (default and 32 != 0) 1.0f else alpha,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** app.compose.material.PrimaryButton(text, onClick, modifier, enabled, icon), lowered: mask bit 2 modifier, 3 enabled, 4 icon. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, icon: Function2<Composer, Int, Any?>?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            app.compose.material.PrimaryButton(
                text, onClick, if (default and 4 != 0 || modifier == null) Modifier else modifier, default and 8 != 0 || enabled,
                if (default and 16 != 0 || icon == null) null else { { icon(androidx.compose.runtime.currentComposer, 0) } },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A section's heading (the same as app.navigation2.SectionTitle, whose file is out), lowered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SectionTitle(text: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Text(
                text,
                Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 8.dp),
                style = androidx.compose.material3.MaterialTheme.typography.titleSmall.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /** A slot where a screen keeps an icon it builds once on first use. */
    @JvmStatic
    var iconCache: ImageVector? = null

    /** A selectable chip, chosen while [selected]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun SelectableChip(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.components.SelectableOption(label, selected, onClick)
    // The report's cards over a ReportsState as app.report.ActionCallback's kinds 7-12 and default call them, lowered.
    @JvmStatic fun ReportsHeader(model: app.order.ReportsState, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) {
            app.checkout.ui.RevenueTrendCard(model.dateFilterLabel, model.dailyRevenue.map { (it as app.order.DailyRevenue).let { d -> app.ui.dialogs.LineDataPoint(d.label, d.amount.toFloat()) } }, null, 0L)
        }
    @JvmStatic fun ReportsBody(model: app.order.ReportsState, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { app.ui.screens.BarChart(model) }
    @JvmStatic fun ReportsFooter(model: app.order.ReportsState, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { app.ui.screens.ItemList(model.recentReviews) }
    @JvmStatic fun ReportsRow(model: app.order.ReportsState, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { ChipRow(model.recentReviews) }
    /** The period's revenue per day, one row a day. */
    @JvmStatic fun ReportsList(model: app.order.ReportsState, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) {
            app.ui.screens.SectionCard("PENDAPATAN PER HARI") {
                model.dailyRevenue.forEach { val d = it as app.order.DailyRevenue; app.ui.screens.TitleValueRow(d.label, receipt.CurrencyFormatter.formatRupiahDouble(d.amount)) }
            }
        }
    @JvmStatic fun ReportsGrid(model: app.order.ReportsState, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { OrderStatusChart(model) }
    @JvmStatic fun ReportsDetails(model: app.order.ReportsState, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { OnTimeChart(model) }

    /** A review: its stars and, when it has one, its text. Lowered (app.report.SimpleActionCallback). */
    @JvmStatic
    fun ReviewDetails(review: app.order.ReviewSummary, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) {
            androidx.compose.foundation.layout.Column {
                app.notifications.DashboardUi.StarRow(review.rating)
                review.reviewText?.let { androidx.compose.material3.Text(it) }
            }
        }


    /** The items as a row of chips. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun ChipRow(items: List<*>) {
        val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 12, items))
        androidx.compose.foundation.layout.Row {
            items.forEach { androidx.compose.material3.AssistChip(onClick = {}, label = { androidx.compose.material3.Text(it.toString()) }) }
        }

        RestartGroups.end(currentComposer, restart)
    }

    /**
     * The order statistics of a period ([app.report.PeriodReportPage] with the order summary, status
     * chart, revenue and process cards) as ActionButtonContent calls it, lowered: (flags, modifier, back,
     * select, composer); its restart is that restart lambda's variant 2. No first-commit line opens it.
     */
    @JvmStatic
    fun StatisticsScreen(changed: Int, modifier: Modifier, onBack: Function0<*>, onSelect: Function1<*, *>, composer: Composer) =
        RestartGroups.group(composer, app.report.ActionButtonContent(onBack, onSelect, modifier, changed, 2)) {
            androidx.compose.foundation.layout.Box(modifier) { app.report.PeriodReportPage("Statistik", listOf(12, 13, 14, 16)) { onBack() } }
        }

    /** A bar of three actions along the bottom: back, close and confirm, each firing its own callback. */
    @JvmStatic
    @Composable
    fun BottomActionBar(onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit) =
        androidx.compose.material3.BottomAppBar {
            androidx.compose.material3.IconButton(onFirst) { androidx.compose.material3.Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") }
            androidx.compose.material3.IconButton(onSecond) { androidx.compose.material3.Icon(Icons.Filled.Close, "Tutup") }
            androidx.compose.material3.IconButton(onThird) { androidx.compose.material3.Icon(Icons.Filled.Check, "Simpan") }
        }

    /** The owner's screen: its three entries (outlets, staff, settings), each running its callback; lowered as DispatchLambda3 (kind 6) calls it. */
    @JvmStatic
    fun OwnerScreenContent(changed: Int, modifier: Modifier, onOutlets: Function0<*>, onStaff: Function0<*>, onSettings: Function0<*>, composer: Composer) =
        DashboardSectionsLowered.run(composer, changed) {
            androidx.compose.foundation.layout.Column(modifier.padding(16.dp)) {
                androidx.compose.material3.TextButton({ onOutlets() }) { androidx.compose.material3.Text("Outlets") }
                androidx.compose.material3.TextButton({ onStaff() }) { androidx.compose.material3.Text("Staff") }
                androidx.compose.material3.TextButton({ onSettings() }) { androidx.compose.material3.Text("Settings") }
            }
        }
}
