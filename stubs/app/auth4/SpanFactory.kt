// Stands for EmojiCompat's SpanFactory (androidx.emoji2, not served), which app/receipt/LifecycleSubscriptions.kt
// holds and checks is set.
package app.auth4

class SpanFactory
