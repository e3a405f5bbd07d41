package app.ui.screens

import io.ktor.client.plugins.api.MonitoringEvent
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CodecsKt
import kotlin.jvm.functions.Function1

/**
 * Cases 17 to 21 of [InputFilterCallback], which nothing in the tree constructs, moved here
 * unchanged: they call library members under R8 names (`MonitoringEvent.a`, `BuildersKt.j`,
 * `CodecsKt.a`, ...) that no library version has (see README, "Files left out").
 */
class InputFilterCallbackRest(val caseId: Int, val callback: (Any?) -> Unit) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            17 -> {
                // Cases 17 to 21 return the result of the call they delegate to, not Unit.
                return MonitoringEvent.a(p1, callback)
            }
            18 -> {
                return BuildersKt.j(callback, p1 as SSEConfig)
            }
            19 -> {
                return io.ktor.client.plugins.websocket.BuildersKt.k(callback, p1 as WebSockets.Config)
            }
            20 -> {
                return io.ktor.client.plugins.websocket.BuildersKt.q(callback, p1 as HttpRequestBuilder)
            }
            21 -> {
                return CodecsKt.a(callback, p1 as tc.a_2)
            }
        }
        return Unit
    }
}
