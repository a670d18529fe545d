/*
 * Sends one JPEG image as the raw body of an HTTPS POST to the server's upload endpoint, passing
 * the profile slug, the point index and the point's azimuth, altitude and roll as request headers.
 * The caller's shared counter is incremented only when the response status is in the 2xx range.
 */
package app.pipeline

import app.shade.ServerConfig
import app.shade.TerrainPoint
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

class PhotoUploadRequest(
  private val server: ServerConfig,
  private val point: TerrainPoint,
  private val uploadedCount: Ref.IntRef,
  private val bytes: ByteArray,
  private val slug: String,
  private val index: Int,
) {

  suspend operator fun invoke() {
    val url = URL("https://${server.host}/api/${server.atlas}/upload-profile-image")
    val conn = url.openConnection() as HttpURLConnection
    conn.requestMethod = "POST"
    conn.setRequestProperty("Content-Type", "image/jpeg")
    conn.setRequestProperty("X-API-Key", server.apiKey)
    conn.setRequestProperty("X-Profile-Slug", slug)
    conn.setRequestProperty("X-Point-Index", index.toString())
    conn.setRequestProperty("X-Point-Azimuth", point.azimuthDeg.toString())
    conn.setRequestProperty("X-Point-Altitude", point.altitudeDeg.toString())
    conn.setRequestProperty("X-Point-Roll", point.rollDeg.toString())
    conn.doOutput = true
    conn.connectTimeout = 15000
    conn.readTimeout = 15000

    conn.outputStream.use { it.write(bytes) }
    // Reading responseCode completes the exchange; a connection failure or timeout throws here or
    // at the write above, so the counter is left unchanged.
    val code = conn.responseCode
    // Only successful uploads are counted
    if (code in 200..299) {
      uploadedCount.element++
    }
  }
}
