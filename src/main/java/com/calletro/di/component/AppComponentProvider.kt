/*
 * Provides one HTTP client through fixed objects, and doPost writes the body and returns the full
 * response text.
 */
package com.calletro.di.component

import java.net.HttpURLConnection
import java.net.URL

class Calletro2Client {
    fun doPost(url: String, body: String, headers: Map<String, String>): String {
        val server = System.getProperty("calletro.server")
        val connection = URL(if (server == null) url else server + URL(url).path).openConnection() as HttpURLConnection
        connection.doOutput = true
        headers.forEach(connection::setRequestProperty)
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.reader().readText()
    }
}

object AppComponent {
    val calletro2Client = Calletro2Client()
}

object AppComponentProvider {
    fun getInstance() = this

    fun appComponent() = AppComponent
}
