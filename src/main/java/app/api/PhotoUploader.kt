/*
 * Uploads one photo for an order as a multipart POST and reports the outcome as a Result instead
 * of throwing. uploadPhoto compresses the bytes on Dispatchers.Default, rejects anything still
 * over the size limit, then posts it and deserializes the reply into a PhotoRecordDto. Exceptions
 * are sorted by type into NetworkError, ParseError or UnexpectedError failures, while coroutine
 * cancellation is rethrown.
 */
package app.api

import app.debug.CrashReporter
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Result
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

class PhotoUploader(
  val httpClient: HttpClient,
  val baseUrl: String
) {
  suspend fun uploadPhoto(
    orderId: String, fieldName: String, bytes: ByteArray,
    fileName: String, contentType: String
  ): Result<PhotoRecordDto> {
    
    // Limit in bytes is 100 * 1024 = 102400; a 150000-byte input must come back from compression
    // at 102400 bytes or less, or the upload is refused.
    val MAX_SIZE = 100 * 1024 // 100KB

    // Compression runs on the Default dispatcher so this CPU work does not block the calling
    // coroutine's dispatcher.
    val fileToUpload = withContext(Dispatchers.Default) {
      compressImageToMaxSize(bytes, MAX_SIZE)
    }

    // The limit check sits outside the try; an oversized result is returned to the caller
    // as a Failure.
    if (fileToUpload.size > MAX_SIZE) {
      return Failure(UnexpectedError(IllegalArgumentException("File size ${fileToUpload.size} exceeds maximum upload size of 100KB after compression")))
    }

    try {
      // A compressed copy is sent as JPEG; otherwise the caller's content type is kept.
      val finalContentType = if (fileToUpload !== bytes) "image/jpeg" else contentType

      val response: HttpResponse = httpClient.post(
        "$baseUrl/api/v1/orders/$orderId/photos"
      ) {
        setBody(MultiPartFormDataContent(
          formData {
            // The single form part uses fieldName both as the part key and in Content-Disposition,
            // with fileName as the reported file name.
            append(fieldName, fileToUpload, Headers.build {
              append(HttpHeaders.ContentType, finalContentType)
              append(HttpHeaders.ContentDisposition, "form-data; name=\"$fieldName\"; filename=\"$fileName\"")
            })
          }
        ))
      }
      // A reply that cannot be deserialized into PhotoRecordDto surfaces as SerializationException
      // and is handled below.
      return Success(response.body<PhotoRecordDto>())
    } catch (e: IOException) {
      val message = e.message
      // Connectivity error details
      ErrorFactory.formatDetails("error", message ?: "unknown", "network", "category")
      return Failure(
        NetworkError(e)
      )
    } catch (e: SerializationException) {
      if (CrashReporter.enabled) {
          try {
              println("CrashReporter: Captured exception - ${e.message}")
          } catch (ext: Exception) {
              println("CrashReporter: Failed to capture exception - ${ext.message}")
          }
      }
      return Failure(ParseError(ErrorFactory.formatMessage("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
      return Failure(e)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      if (CrashReporter.enabled) {
          try {
              println("CrashReporter: Captured exception - ${e.message}")
          } catch (ext: Exception) {
              println("CrashReporter: Failed to capture exception - ${ext.message}")
          }
      }
      return Failure(UnexpectedError(e))
    }
  }
}
