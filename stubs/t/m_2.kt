// Stands for an R8 outline class (t.m) of sequences the compiler repeats: a closed-and-reopened replace group with a changed check, and a string built around a number.
package t

import androidx.compose.runtime.Composer

object m_2 {
    /** endReplaceGroup (the false is end's isNode), startReplaceGroup(key), then changed(value). */
    @JvmStatic
    fun z(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }

    /** prefix + value + suffix. */
    @JvmStatic
    fun e(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
