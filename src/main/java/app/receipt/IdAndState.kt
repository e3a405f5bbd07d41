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
     * Both id and state must be non-null here, although equals accepts nulls in either field.
     */
    override fun hashCode(): Int {
        var result: Int = id!!.hashCode()
        result = 31 * result + state!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
