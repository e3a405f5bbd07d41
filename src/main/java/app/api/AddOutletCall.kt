/*
 * Posts an add-outlet request as JSON to the client's base URL plus /add-outlet and decodes a
 * success reply into an AddOutletResponse; other statuses throw an HttpException.
 */
package app.api

import app.dto.AddOutletRequest
import app.dto.AddOutletResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class AddOutletCall(
    private val service: ApiClient,
    private val body: AddOutletRequest
) {
    suspend operator fun invoke(): AddOutletResponse {
        val response: io.ktor.client.statement.HttpResponse = service.httpClient.post("${service.baseUrl}/add-outlet") {
            this.setBody(this@AddOutletCall.body)
            this.contentType(ContentType.Application.Json)
        }

        if (response.status.isSuccess()) {
            return response.body()
        } else {
            // The body is read as plain text, not decoded, so error bodies of any shape reach the
            // exception with the status code.
            val bodyText = response.bodyAsText()
            throw HttpException(response.status.value, bodyText)
        }
    }
}
