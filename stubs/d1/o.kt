// Stands for androidx.compose.runtime.saveable's default saver (autoSaver) under its R8 name d1.o.a.
@file:Suppress("ClassName")

package d1

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object o {
    @JvmField val a: Saver<Any?, Any> = autoSaver()
}
