package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of the report menu's settlement entry. */
fun getAccountBalanceIcon(): ImageVector = Icons.Filled.AccountBalance
