package se.lanvifen.target.presentation.web.components

import android.util.Base64
import android.webkit.JavascriptInterface

class BlobDownloaderInterface(
    private val onBlobDownloaded: (ByteArray, String, String?) -> Unit // (data, mimetype, filename)
) {
    /**
     * Called from the fetch script built by getBlobFetchToDataUriJs. Receives base64-encoded data
     * from a Blob.
     *
     * @param base64Data The Base64 string representation of the file's data.
     * @param mimeType The MIME type of the file (e.g., "application/pdf").
     * @param filename The suggested filename for the saved file.
     */
    @JavascriptInterface
    fun processBase64Blob(
        base64Data: String,
        mimeType: String,
        filename: String?,
    ) {
        // The data URI format is "data:[<mediatype>][;base64],<data>".
        // We need to strip the header ("data:application/pdf;base64,") to get to
        // the Base64 data itself.
        val commaIndex = base64Data.indexOf("base64,")
        // Only the text after the first "base64," is kept. For example,
        // "data:application/pdf;base64,QUJD" yields "QUJD". Base64.decode throws
        // IllegalArgumentException on malformed input.
        val pureBase64 = if (commaIndex != -1) {
            base64Data.substring(commaIndex + "base64,".length)
        } else {
            base64Data // Assume it's already pure Base64
        }

        // Decode the Base64 string into a byte array.
        val decodedData = Base64.decode(pureBase64, Base64.DEFAULT)

        // Hand the raw data to the callback.
        onBlobDownloaded(decodedData, mimeType, filename)
    }
}
