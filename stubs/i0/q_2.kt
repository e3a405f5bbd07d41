// Stands for androidx.compose.runtime.saveable's Saver(save, restore) under its R8 name i0.q_2.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package i0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class q_2(private val saveValue: (Any?, Any?) -> Any?, private val restoreValue: (Any?) -> Any?) : Saver<Any, Any> {
    override fun SaverScope.save(value: Any): Any? = saveValue(this, value)
    override fun restore(value: Any): Any? = restoreValue(value)
}
