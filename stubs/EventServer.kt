// Stand-in for the event collector: hands on each POSTed path and body, answers 200.
package stubs

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

fun startEventServer(port: Int, onEvent: (String) -> Unit): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
    createContext("/") {
        onEvent(it.requestURI.path + " " + it.requestBody.reader().readText())
        it.sendResponseHeaders(200, -1)
        it.close()
    }
    start()
}

fun main() {
    startEventServer(8765, ::println)
}
