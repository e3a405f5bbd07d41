// Stands for the R8-merged factory lambda of Compose foundation's bring-into-view composition local under the name app.gesture's Java holders read (app.gesture.ApiResponseWrapper): scrollableDefault gives the default spec (DefaultScrollSetup.defaultSpring); stateDefault (GestureDefaultsHolder's) is a no-op default that gives nothing.
package app.gesture

class ApiResponseWrapper private constructor(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) DefaultScrollSetup.defaultSpring else null

    companion object {
        @JvmField
        val scrollableDefault = ApiResponseWrapper(0)

        @JvmField
        val stateDefault = ApiResponseWrapper(1)
    }
}
