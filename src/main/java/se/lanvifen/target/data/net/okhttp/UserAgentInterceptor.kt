/*
 * Replaces the User-Agent header on every request with one built once from the app name, version
 * and device build fields. The string is filtered so that every character outside printable ASCII
 * becomes '?'.
 */
package se.lanvifen.target.data.net.okhttp

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class UserAgentInterceptor(
    private val appName: String,
    private val versionName: String,
    private val versionCode: Int
) : Interceptor {

    companion object {
        @Suppress("SameParameterValue")
        fun fixUserAgent(userAgent: String): String =
            toHumanReadableAscii(userAgent)

        /**
         * Converts a string to include only printable ascii characters.
         */
        private fun toHumanReadableAscii(input: String): String {
            var i = 0
            val length = input.length
            var c: Int
            // Scans by code point; the input is returned as it is unless a control or non-ASCII
            // character is found.
            while (i < length) {
                c = input.codePointAt(i)
                if (c <= 0x1f || c >= 0x7f) {
                    // From the first bad character on, the prefix is copied once and each later
                    // code point is kept or replaced by '?'. Example: "Café 1" becomes "Caf? 1",
                    // and a surrogate pair counts as one character, so it yields a single '?'.
                    val buffer: Buffer = Buffer()
                    buffer.writeUtf8(input, 0, i)
                    while (i < length) {
                        c = input.codePointAt(i)
                        buffer.writeUtf8CodePoint(if (c > 0x1f && c < 0x7f) c else '?'.code)
                        i += Character.charCount(c)
                    }
                    return buffer.readUtf8()
                }
                i += Character.charCount(c)
            }

            return input
        }
    }

    /**
     * Built lazily on the first request and reused afterwards, since the Build values do not
     * change while the app runs. Shape: "App/1.2 (build: 12) Android/33 (release: 13;
     * manufacturer: …; bootloader: …)".
     */
    private val userAgent by lazy {
        val androidLevel = Build.VERSION.SDK_INT
        val androidVersion = Build.VERSION.RELEASE

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val board = Build.BOARD
        val device = Build.DEVICE
        val bootloader = Build.BOOTLOADER

        val userAgent = StringBuilder()

        userAgent.append(appName)
        userAgent.append("/")
        userAgent.append(versionName)

        userAgent.append(" (build: ")
        userAgent.append(versionCode)
        userAgent.append(") ")

        userAgent.append("Android/")
        userAgent.append(androidLevel)
        userAgent.append(" (release: ")
        userAgent.append(androidVersion)
        userAgent.append("; manufacturer: ").append(manufacturer)
        userAgent.append("; model: ").append(model)
        userAgent.append("; board: ").append(board)
        userAgent.append("; device: ").append(device)
        userAgent.append("; bootloader: ").append(bootloader)
        userAgent.append(")")

        fixUserAgent(userAgent.toString())
    }

    /**
     * Any User-Agent set earlier in the chain is replaced, so the request carries only this value.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder()
            .removeHeader("User-Agent")
            .header("User-Agent", userAgent)
            .build()
            .let(chain::proceed)
}
