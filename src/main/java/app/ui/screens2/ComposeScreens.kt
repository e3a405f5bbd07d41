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

/** A label and its value on one row. */
@androidx.compose.runtime.Composable
fun LabelValueRow(label: String, value: String) = app.ui.components.LabelValueRow(label, value)


/** A selectable item, marked while [selected]. */
@androidx.compose.runtime.Composable
fun SelectableItem(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.components.SelectableOption(label, selected, onClick)
