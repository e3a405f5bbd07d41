package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

/** The export buttons' icons: CSV download, e-mail, PDF download, PDF, and share (WhatsApp). */
fun downloadIcon(): ImageVector = Icons.Filled.Download

fun emailIcon(): ImageVector = Icons.Filled.Email

fun fileDownloadIcon(): ImageVector = Icons.Filled.FileDownload

fun pictureAsPdfIcon(): ImageVector = Icons.Filled.PictureAsPdf

fun shareIcon(): ImageVector = Icons.Filled.Share
