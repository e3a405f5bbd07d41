/*
 * Renders one of three fixed settings blocks, chosen by the kind given at construction: 0 is a
 * gradient performance card, 1 is the bold Simpan label and anything else is the Batal label. The
 * companion builds one shared instance per kind and exposes each as a plain composable lambda.
 * Callers pass the lambda around, and the when picks the block at composition time.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.theme.AppColors as AccentPalette

/**
 * Content blocks of the settings screen: the performance card body and the Simpan / Batal button labels.
 */
internal class SettingsContentLambda(
    private val kind: Int
) {

    /**
     * Takes no parameters and holds no state, so the output depends only on kind and on the
     * current MaterialTheme typography.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> run {
                // Kartu informasi performa dengan latar gradasi
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            n1.r0_2.b(
                                listOf(AccentPalette.color01, AccentPalette.color01.copy(alpha = 0.85f))
                            )
                        )
                        .padding(24.dp)
                ) {
                    // The Column sits inside the padded Box, so its children start 24 dp from each
                    // edge, are aligned to the start and sit 8 dp apart.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Optimized Performance",
                            style = MaterialTheme.typography.titleMedium,
                            color = Color.White,
                            fontWeight = FontWeight.Bold
                        )
                        // The body text is slightly dimmed (alpha 0.9) against the title and uses
                        // a fixed 20 sp line height, so wrapped lines keep even spacing.
                        Text(
                            text = "Bersihir works best when you keep all relevant notifications on to maintain your service level agreements (SLA).",
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color.White.copy(alpha = 0.9f),
                            lineHeight = 20.sp,
                        )
                    }
                }
            }

            // Save is bold in color01, while cancel uses color13 at default weight, which keeps
            // the two labels visually distinct.
            1 ->  run{
                // Label tombol Simpan
                Text(
                    text = "Simpan",
                    color = AccentPalette.color01,
                    fontWeight = FontWeight.Bold
                )
            }
            else -> run {
                // Label tombol Batal
                Text(
                    text = "Batal",
                    color = AccentPalette.color13
                )
            }
        }
    }

    companion object {
        /**
         * Instances hold only an Int, so one shared object per kind is enough; kind 2 here reaches
         * the else branch, which gives the cancel label.
         */
        val SAVE_BUTTON  = SettingsContentLambda(1)
        val CANCEL_BUTTON  = SettingsContentLambda(2)
        val PERFORMANCE_CARD    =   SettingsContentLambda     (0)

        /** The three blocks as the composable lambdas that the Java holders (ScreenComposables, TimeAdjustComposables) wrap. */
        @JvmField val performanceCard: @Composable () -> Unit = { PERFORMANCE_CARD() }
        @JvmField val saveButton: @Composable () -> Unit = { SAVE_BUTTON() }
        @JvmField val cancelButton: @Composable () -> Unit = { CANCEL_BUTTON() }
    }

}
