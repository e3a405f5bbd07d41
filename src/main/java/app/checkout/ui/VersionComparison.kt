/*
 * Draws a sync conflict as a three-column table, with the field name, this device's value and the
 * server's value, under a header with both version numbers, and two buttons below that resolve it.
 * The whole Column is drawn between RestartGroups.start and RestartGroups.end. ScreenSlotContent
 * is built with every parameter and 0 and handed to start. Each button only calls its callback, so
 * choosing a version is left to the caller.
 */
@file:JvmMultifileClass
@file:JvmName("CheckoutScreenKt")

package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.config.ConflictEntry
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.ScreenSlotContent
import androidx.compose.runtime.ExplicitGroupsComposable

/**
 * A sync conflict's two versions side by side: each field of [localValues] and [remoteValues], the
 * [changedKeys] in bold and coloured; [onKeepLocal] keeps this device's version, [onKeepRemote] the server's.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun showVersionComparison(
    conflict: ConflictEntry, localValues: Map<*, *>, remoteValues: Map<*, *>, changedKeys: Set<*>,
    onKeepLocal: () -> Unit, onKeepRemote: () -> Unit,
) {
    // The value returned here must be passed to the end call after the Column, which keeps the
    // group balanced.
    val restart = RestartGroups.start(currentComposer, ScreenSlotContent(conflict, localValues, remoteValues, changedKeys, onKeepLocal, onKeepRemote, 0))
     Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("${conflict.entityType} ${conflict.entityId}", style = MaterialTheme.typography.titleMedium)
        Row(Modifier.fillMaxWidth()) {
            // The empty first header cell lines the version headings up over the value columns of
            // the rows below.
            Text("", Modifier.weight(1f))
            Text("Perangkat (v${conflict.localVersion})", Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            Text("Server (v${conflict.serverVersion})", Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
        }
        (localValues.keys + remoteValues.keys).forEach { key ->
            val changed = key in changedKeys
            // Both value cells of a changed key share this weight and colour: a key in changedKeys
            // is bold in the error colour, and any other key is normal weight in onSurface.
            val weight = if (changed) FontWeight.Bold else FontWeight.Normal
            val color = if (changed) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
            // The keys come from the union of the two key sets, so a key in both maps gets one
            // row, the local keys come first, and a key only the server has still appears.
            Row(Modifier.fillMaxWidth()) {
                Text(key.toString(), Modifier.weight(1f))
                // An absent key and a key mapped to null both show "-", so the two cases look the
                // same.
                Text(localValues[key]?.toString() ?: "-", Modifier.weight(1f), color = color, fontWeight = weight)
                Text(remoteValues[key]?.toString() ?: "-", Modifier.weight(1f), color = color, fontWeight = weight)
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The local choice is an outlined button and the server choice a filled one, each
            // taking half of the row.
            OutlinedButton(onKeepLocal, Modifier.weight(1f)) { Text("Pakai Versi Perangkat") }
            Button(onKeepRemote, Modifier.weight(1f)) { Text("Pakai Versi Server") }
        }
    } 
    // This closes the group opened before the Column, using the value that start returned.
    RestartGroups.end(currentComposer, restart)
}
