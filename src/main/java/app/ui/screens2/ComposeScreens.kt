package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tune
import androidx.compose.ui.graphics.vector.ImageVector

// Icons the screens and the navigation read by getter.

fun getInventoryIcon(): ImageVector = Icons.Filled.Inventory

fun getPeopleIcon(): ImageVector = Icons.Filled.People

fun getSearchIcon(): ImageVector = Icons.Filled.Search

fun searchIcon(): ImageVector = Icons.Filled.Search

fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh

fun getMoreVertIcon(): ImageVector = Icons.Filled.MoreVert

fun getTuneIcon(): ImageVector = Icons.Filled.Tune

/** The debit and credit totals row ([accounts.TotalRow]), lowered (accounts.PairedAction). */
fun totalsRow(totalDebit: Double, totalCredit: Double, composer: androidx.compose.runtime.Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, changed) { accounts.TotalRow(totalDebit, totalCredit) }

/** A statement figure with its margin on the given background ([AmountRow]), lowered (accounts.LabeledValueAction); bit 2 of [default] leaves the margin out. */
fun labeledValue(title: String, amount: Double, margin: Double?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    DashboardSectionsLowered.run(composer, changed) {
        AmountRow(title, amount, if (default and 4 != 0) null else margin, androidx.compose.ui.graphics.Color(color.toULong()))
    }
