package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The settings lists' rows as the lowered settings screens call them (composer, changed flags, default mask). */
@Suppress("UNCHECKED_CAST")
object SettingsRows {
    private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    /** SettingsItem(icon, tint, title, subtitle, subtitleColor, onClick); mask bits 3 and 4 leave subtitle and its colour unset. */
    @JvmStatic
    fun sectionTitleOf(icon: ImageVector, tint: Long, title: String, subtitle: String?, subtitleColor: Long, onClick: Function0<Unit>, composer: Composer, changed: Int, default: Int) =
        run(composer) {
            SettingsItem(
                icon, Color(tint.toULong()), title,
                if (default and 8 != 0) "" else subtitle.orEmpty(),
                if (default and 16 != 0) Color.Unspecified else Color(subtitleColor.toULong()),
                onClick,
            )
        }

    /** The same row as the sync card (ScreenContent5 kind 9) calls it. */
    @JvmStatic
    fun ActionRow(icon: ImageVector, tint: Long, title: String, subtitle: String?, subtitleColor: Long, onClick: Function0<Unit>, composer: Composer, changed: Int, default: Int) =
        sectionTitleOf(icon, tint, title, subtitle, subtitleColor, onClick, composer, changed, default)

    /** SettingsDivider() */
    @JvmStatic
    fun rowDivider(composer: Composer, changed: Int) = run(composer) { SettingsDivider() }

    @JvmStatic
    fun RowDivider(composer: Composer, changed: Int) = rowDivider(composer, changed)

    /** A small upper-case heading over a group of rows: the first commit's section heading (app.ui4's SectionHeader). */
    @JvmStatic
    fun SectionHeader(title: String, composer: Composer, changed: Int) = run(composer) { app.ui4.SectionHeader(title) }

    /** A row with the icon, the title over its subtitle, and a switch that hands the new state to [onCheckedChange]. */
    @JvmStatic
    fun SwitchRow(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onCheckedChange: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        run(composer) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(16.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.bodyLarge)
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Switch(checked = checked, onCheckedChange = { onCheckedChange(it) })
            }
        }

    /** The note under the notification settings. */
    @JvmStatic
    fun FooterText(modifier: Modifier, composer: Composer, changed: Int) = run(composer) {
        Text(
            "Pengaturan notifikasi berlaku untuk perangkat ini.",
            modifier = modifier.padding(vertical = 8.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /**
     * An empty or error state: [title] over [message], an optional [icon] above, and a button
     * [actionLabel] running [onAction]; mask bit 3 leaves the icon unset.
     */
    @JvmStatic
    fun MessageState(message: String, modifier: Modifier, title: String, icon: ImageVector?, actionLabel: String, onAction: () -> Unit,
                     composer: Composer, changed: Int, default: Int) = run(composer) {
        Column(
            modifier = modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        ) {
            if (default and 8 == 0 && icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(48.dp))
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            Text(message, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Button(onClick = onAction) { Text(actionLabel) }
        }
    }

    /**
     * A form's outlined text field as the address form calls it: value, onValueChange, modifier, leading
     * icon, placeholder, trailing icon, prefix, suffix, supporting text, isError, readOnly, singleLine,
     * maxLines, minLines, keyboard options, visual transformation, label, required (a "*" after the
     * label), error text, focus handler and interaction source; a null or 0 leaves the field's default.
     */
    @JvmStatic
    fun FormTextField(
        value: String, onValueChange: (Any?) -> Unit, modifier: Modifier?, leadingIcon: Any?, placeholder: String?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?, supportingText: String?, isError: Boolean, readOnly: Boolean, singleLine: Boolean, maxLines: Int,
        minLines: Int, keyboardOptions: KeyboardOptions?, visualTransformation: Any?, label: String?, required: Boolean, error: String?,
        onFocus: Any?, interactionSource: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = run(composer) {
        val message = error ?: supportingText
        OutlinedTextField(
            value, { onValueChange(it) }, (modifier ?: Modifier).fillMaxWidth(),
            readOnly = readOnly,
            label = label?.let { { Text(if (required) "$it *" else it) } },
            placeholder = placeholder?.let { { Text(it) } },
            supportingText = message?.let { { Text(it) } },
            isError = isError || error != null,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
        )
    }
}
