// Stands in for QRGEncoder of the QR code library com.github.androidmads:QRGenerator, which no
// registry here serves: only the members that StringExtensions.toQrCodeBitmap calls, drawn with
// ZXing core (in the pom).
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

class QRGEncoder(private val data: String, private val type: String, private val dimension: Int) {
  /** Colour of the code's dark modules. */
  var colorBlack: Int = Color.BLACK

  /** Colour of the background. */
  var colorWhite: Int = Color.WHITE

  /** The code as a square bitmap of [dimension] pixels; throws WriterException when [data] cannot be encoded. */
  val bitmap: Bitmap
    get() {
      val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
      val matrix = MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension, hints)
      val width = matrix.width
      val height = matrix.height
      val pixels = IntArray(width * height)
      for (y in 0 until height) {
        for (x in 0 until width) {
          pixels[y * width + x] = if (matrix.get(x, y)) colorBlack else colorWhite
        }
      }
      return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, width, 0, 0, width, height)
      }
    }
}
