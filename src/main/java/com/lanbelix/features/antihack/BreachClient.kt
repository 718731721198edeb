/*
 * Sends a blocking GET to the backend's "breaches" endpoint with the URL-encoded address and the
 * API key header, then maps the JSON array it gets back to Breach objects. It must run off the
 * main thread.
 */
package com.lanbelix.features.antihack

import app.core.ServerConfig
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Asks the breach lookup service which known breaches an e-mail address appears in.
 */
object BreachClient {
    fun lookup(email: String): List<Breach> {
        val url = URL(ServerConfig.serverUrl + "breaches?email=" + URLEncoder.encode(email, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("X-Api-Key", ServerConfig.apiKey)
            // Any status outside 200–299 ends in an IOException; for example, 404 / 100 gives 4. A
            // connect or read that takes longer than 10 seconds also fails with an IOException.
            if (connection.responseCode / 100 != 2) throw java.io.IOException("breach lookup answered ${connection.responseCode}")
            val array = JSONArray(connection.inputStream.bufferedReader().use { it.readText() })
            return (0 until array.length()).map { i ->
                val o = array.getJSONObject(i)
                // Only "name" is required. A missing domain or date becomes an empty string, and
                // missing dataClasses become an empty list.
                val classes = o.optJSONArray("dataClasses") ?: JSONArray()
                Breach(o.getString("name"), o.optString("domain"), o.optString("date"),
                    (0 until classes.length()).map { classes.getString(it) })
            }
        } finally {
            // Runs on success and on every exception, so the connection is released either way.
            connection.disconnect()
        }
    }
}
