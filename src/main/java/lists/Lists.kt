package lists

import app.ui.compose2.ItemCandidate
import app.ui.compose2.Selection

/** List helpers the pickers' callbacks call. */
object Lists {
    /** The entries of [items] whose key (a picked node's or a candidate's id, else the entry itself) is in [keys], in their order. */
    @JvmStatic
    fun retainKeys(items: List<*>, keys: Set<*>): List<Any?> = items.filter { item ->
        val key = when (item) {
            is Selection -> item.id
            is ItemCandidate -> item.id
            else -> item
        }
        key in keys
    }
}
