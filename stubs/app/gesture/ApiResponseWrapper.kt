// Stands for the R8-merged factory lambda of Compose foundation's bring-into-view composition local under the name app.gesture's Java holders read (app.gesture.ApiResponseWrapper): scrollableDefault gives the default spec (DefaultScrollSetup.defaultSpring).
package app.gesture

class ApiResponseWrapper private constructor() : () -> Any? {
    override fun invoke(): Any? = DefaultScrollSetup.defaultSpring

    companion object {
        @JvmField
        val scrollableDefault = ApiResponseWrapper()
    }
}
