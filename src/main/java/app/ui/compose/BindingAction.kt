/*
 * Applies three optional strings to the object it is invoked with, casts that object according to
 * mode, and always returns Unit. In mode 0 a null first or second string is skipped. In the
 * statement modes each string is bound at positions 0, 1 and 2, null included.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Mode 0 applies semantics to a receiver; the other modes bind the three strings
 * as statement parameters.
 */
class BindingAction(
    private val mode: Int,
    private val first: String?,
    private val second: String?,
    private val third: String?,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val semantics = obj as SemanticsPropertyReceiver
                if (first != null) {
                    semantics.contentDescription = first
                }
                if (second != null) {
                    semantics.error(second)
                }
                // Unlike the other two values, third must be non-null in this mode, or a
                // NullPointerException is thrown.
                semantics.text = AnnotatedString(third!!)
            }
            1 -> {
                val statement = obj as SqlPreparedStatement
                statement.bindString(0, first)
                statement.bindString(1, second)
                statement.bindString(2, third)
            }
            else -> {
                // This branch binds exactly as mode 1 does.
                val statement2 = obj as SqlPreparedStatement
                statement2.bindString(0, first)
                statement2.bindString(1, second)
                statement2.bindString(2, third)
            }
        }
        return Unit
    }
}
