/*
 * STAND-IN game server (see GameServer.kt): its REST side on the JDK's HTTP server: the server
 * chooser (encrypted), the FAQ and legal pages, the placeholder banner and avatar pictures, the PAN
 * image and report-issue video uploads (the files are kept in a temporary folder).
 */
package standin.server

import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.Executors

object RestServer {
    private var server: HttpServer? = null
    val uploadDir: File by lazy { File(System.getProperty("java.io.tmpdir"), "standin-uploads").apply { mkdirs() } }
    private val uploads = java.util.Collections.synchronizedSet(HashSet<String>())

    fun hasUpload(name: String) = uploads.contains(name)

    fun start(port: Int) {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "standin-rest").apply { isDaemon = true } }
        s.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Throwable) {
                e.printStackTrace()
                respond(ex, 500, """{"success":0,"message":"${e.javaClass.simpleName}"}""")
            }
        }
        s.start()
        server = s
    }

    private fun respond(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        when {
            path == "chooseServer" -> {
                val q = query(ex.requestURI.rawQuery)
                if (q["det"].isNullOrBlank()) { respond(ex, 400, """{"success":0,"message":"det is required"}"""); return }
                val whatsApp = "Play rummy with me! Use my referral code when you sign up."
                val model = mapOf(
                    "IP" to "127.0.0.1", "RemoveAfter" to 0, "SOCKET_URL" to GameServer.socketUrl, "StartAfter" to 0,
                    "config" to mapOf(
                        "BU" to GameServer.settings.getProperty("base.url"), "RABU" to GameServer.settings.getProperty("report.issue.url"),
                        "JUS_PAY_KEY" to "", "JUS_PAY_RETURN_URL" to GameServer.settings.getProperty("base.url").trim().trimEnd('/') + "/payment/return",
                        "PLAY_STORE" to mapOf("BUTTON_VISIBLE" to false, "DONWLOAD_LINK" to "", "IF_RMG_INSTALL" to false,
                            "OFF_WHATAPP_MSG" to whatsApp, "PACKAGE_NAME" to "com.game.rummy7777", "WHATAPP_MSG" to whatsApp)
                    ),
                    "m_mode" to false, "signUpBanner" to banners, "ver_msg" to "", "ver_url" to ""
                )
                respond(ex, 200, GameServer.gson.toJson(JsonPrimitive(GameServer.encrypt(GameServer.gson.toJson(model)))))
            }
            path.startsWith("banner/") || path.startsWith("avatar/") -> banner(ex, path.filter { it.isDigit() }.toIntOrNull() ?: 0)
            path.startsWith("faq/") || path.startsWith("page/") -> {
                val page = Pages.byPath[path]
                if (page == null) respond(ex, 404, """{"success":0,"message":"No such page"}""") else respond(ex, 200, Pages.json(path, page))
            }
            path == "uploadPanCard" || path == "reportIssue/uploadVideo" -> upload(ex, path)
            path == "payment/return" -> respond(ex, 200, """{"success":1,"message":"Payment is confirmed by the server"}""")
            else -> respond(ex, 404, """{"success":0,"message":"Not found"}""")
        }
    }

    /** The onboarding pages: a background and a foreground picture each, plain placeholders served below. */
    private val banners: List<Map<String, String>> get() = listOf("Play rummy for cash", "Withdraw your winnings", "Play safe").mapIndexed { i, text ->
        val base = GameServer.settings.getProperty("base.url").trim().trimEnd('/')
        mapOf("bg_image_upload" to "$base/banner/${2 * i}.png", "fg_image_upload" to "$base/banner/${2 * i + 1}.png",
            "bg_image_alt_text" to text, "fg_image_alt_text" to text)
    }

    /** A placeholder picture (onboarding banner/N.png, avatar/avatarN.png): one solid colour per number. */
    private fun banner(ex: HttpExchange, n: Int) {
        val img = java.awt.image.BufferedImage(360, 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color.getHSBColor(n * 0.13f, 0.6f, 0.8f)
        g.fillRect(0, 0, 360, 200)
        g.dispose()
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
        ex.responseHeaders.add("Content-Type", "image/png")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.contains('=') }.associate {
        val (k, v) = it.split('=', limit = 2)
        java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
    }

    /** Keeps the uploaded file; PAN: {image, isUploaded}, video: {success, message, file}. */
    private fun upload(ex: HttpExchange, path: String) {
        if (ex.requestMethod != "POST") { respond(ex, 405, """{"success":0,"message":"POST only"}"""); return }
        val token = ex.requestHeaders.getFirst("authorization")
        val user = GameServer.onServerThread { token?.let { Users.byAccessToken(it) } }
        if (user == null) { respond(ex, 401, """{"success":0,"message":"Session expired"}"""); return }
        val parts = multipart(ex)
        val fileField = if (path == "uploadPanCard") "photos" else "video_file"
        val file = parts[fileField]
        if (file == null || file.second.isEmpty()) { respond(ex, 400, """{"success":0,"message":"$fileField is missing"}"""); return }
        val ext = file.first?.substringAfterLast('.', "")?.takeIf { it.length in 1..5 && it.all { c -> c.isLetterOrDigit() } } ?: "bin"
        val name = (if (path == "uploadPanCard") "pan_" else "issue_") + user.id + "_" + System.currentTimeMillis() + "." + ext
        File(uploadDir, name).writeBytes(file.second)
        uploads.add(name)
        println("[stand-in server] kept upload ${File(uploadDir, name)}")
        if (path == "uploadPanCard") respond(ex, 200, GameServer.gson.toJson(mapOf("image" to name, "isUploaded" to true)))
        else respond(ex, 200, GameServer.gson.toJson(mapOf("success" to 1, "message" to "Issue reported", "file" to name,
            "player_id" to String(parts["player_id"]?.second ?: ByteArray(0)), "video_timestamp" to String(parts["video_timestamp"]?.second ?: ByteArray(0)))))
    }

    /** Parses multipart/form-data: field name to (file name or null, bytes). */
    private fun multipart(ex: HttpExchange): Map<String, Pair<String?, ByteArray>> {
        val type = ex.requestHeaders.getFirst("Content-Type") ?: return emptyMap()
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1) ?: return emptyMap()
        val body = ex.requestBody.readBytes()
        val delim = ("--$boundary").toByteArray()
        val out = HashMap<String, Pair<String?, ByteArray>>()
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            val start = pos + delim.size
            if (start + 2 <= body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            val next = indexOf(body, delim, start)
            if (next < 0) break
            val part = body.copyOfRange(start + 2, next - 2) // skip CRLF after the delimiter and before the next
            val headerEnd = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            if (headerEnd >= 0) {
                val headers = String(part, 0, headerEnd)
                val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
                val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
                if (name != null) out[name] = fileName to part.copyOfRange(headerEnd + 4, part.size)
            }
            pos = next
        }
        return out
    }

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from..hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }
}
