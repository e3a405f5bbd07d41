package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class LazyItemContent2(
    private val items: List<Any?>,
    private val state: Any?,
    private val labels: Any?,
    private val callback: Any?,
    private val extra: Any?,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    // Compose skip check: the item may be skipped when neither the scope nor the index changed.
    private fun canSkip(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): Boolean {
        // Bits 1 to 2 track scope and bits 4 to 5 track index. When the caller supplied neither,
        // the composer is asked, and 4 or 32 means changed while 2 or 16 means same.
        var dirty = changed
        if ((changed and 6) == 0) dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
        // Skipping needs scope and index both unchanged, bit 0x80 set, bit 0 clear, and the
        // composer skipping.
        return (dirty and 0x93) == 146 && composer.skipping
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Every kind (0, 1 and the dropdown list, with its constructor), which nothing in the tree
        // constructs, stands in [LazyItemContent2Rest].
        when (kind) {
        }
    }
}
