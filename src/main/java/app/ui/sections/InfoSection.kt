package app.ui.sections

import androidx.compose.runtime.Composable
import app.form.ProductFieldContent
import app.inventory.Lowered

/** A detail card titled [title] over [content]: the first commit's titled section card (ProductFieldContent kind 6). */
@Composable
fun InfoSection(title: String, content: @Composable () -> Unit) =
    Lowered(ProductFieldContent(title, composable.ComposableLambda(content, true, 0), 0, 6))
