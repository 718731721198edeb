/*
 * Posts one batch of events as JSON to the server's events endpoint, sending the API key, device
 * id, package and push token as headers. The work runs on the IO dispatcher. Any exception becomes
 * a failed Result, including a timeout, a status of 400 or more (which makes inputStream throw)
 * and an unparseable body.
 */
package network

import app.core.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import storage.EventBatchRequest
import java.net.HttpURLConnection
import java.net.URL

/**
 * Uploads event batches to the app's backend for this device.
 */
class SyncSession(private val deviceId: String, private val packageName: String, private val token: String) {

    /** The backend's answer: whether it took the batch. */
    class Response(private val success: Boolean) {
        fun success() = success
    }

    suspend fun sync(request: EventBatchRequest): Result<Response> = withContext(Dispatchers.IO) {
        runCatching {
            val connection = URL(ServerConfig.serverUrl + "events").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                // Each limit is 10 seconds, once for connecting and once for reading, so a silent
                // server fails the call instead of hanging.
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("X-Api-Key", ServerConfig.apiKey)
                connection.setRequestProperty("X-Device-Id", deviceId)
                connection.setRequestProperty("X-Package", packageName)
                connection.setRequestProperty("X-Push-Token", token)
                connection.outputStream.use { it.write(request.toJson().toByteArray()) }
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                // Success needs both a 2xx status and "success": true in the body. A missing key
                // reads as false, which gives a Response reporting failure rather than a failed
                // Result.
                Response(connection.responseCode / 100 == 2 && JSONObject(body).optBoolean("success"))
            } finally {
                // Runs on the failure path as well, so the connection is released even when
                // runCatching captures an exception.
                connection.disconnect()
            }
        }
    }
}
