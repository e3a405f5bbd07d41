package app.receipt

import app.laundry.ClientError

class IdAndState {
    var id: String? = null
    var state: ClientError? = null
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is IdAndState) {
            return false
        }
        val idAndState = `object` as IdAndState
        return if (id != idAndState.id) {
            false
        } else state == idAndState.state
    }

    /**
     * Either id or state may be null here, as equals also accepts nulls in either field.
     */
    override fun hashCode(): Int {
        var result: Int = id?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
