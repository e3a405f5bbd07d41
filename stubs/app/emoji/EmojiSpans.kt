// Stand for EmojiCompat's span pieces (androidx.emoji2, not served) under the names app/receipt/LifecycleSubscriptions.kt
// imports: an emoji's metadata (its flags), the span that draws it, the callback the emoji processor hands each emoji
// found, and the spannable text the spans are set on.
package app.emoji

import android.text.Spannable

class SpanMetadata(@JvmField val flags: Int)

class MetadataSpan(@JvmField val metadata: SpanMetadata)

interface SpanProcessCallback {
    fun getSpannable(): SpannableHolder?

    fun applySpan(sequence: CharSequence, start: Int, end: Int, textStyle: SpanMetadata): Boolean
}

class SpannableHolder(private val text: Spannable) {
    fun setSpan(span: Any, start: Int, end: Int, flags: Int) = text.setSpan(span, start, end, flags)
}
