/*
 * Recolors a bitmap for Coil, replacing pixels that exactly match either source color with its
 * paired target color in a mutable copy.
 */
package se.lanvifen.target.presentation.base.coil.transformations

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

data class SwapColorTransformation(
    override val cacheKey: String,
    val colorA: ColorSwap,
    val colorB: ColorSwap,
): Transformation {

    data class ColorSwap(val fromColor: Int, val toColor: Int)

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val pixels = IntArray(input.width * input.height)
        input.getPixels(pixels, 0, input.width, 0, 0, input.width, input.height)
        val swappedPixels = pixels.map {
            // Exact ARGB match, alpha included; colorA is tested first, so it wins when both pairs
            // share a fromColor.
            when (it) {
                colorA.fromColor -> colorA.toColor
                colorB.fromColor -> colorB.toColor
                else -> it
            }
        }
        /**
         * Mutable copy, so setPixels can write; null config uses ARGB_8888.
         */
        val newBitmap = input.copy(input.config ?: Bitmap.Config.ARGB_8888, true)

        val intArr = swappedPixels.toTypedArray().toIntArray()
        newBitmap.setPixels(intArr, 0, input.width, 0, 0, input.width, input.height)

        return newBitmap
    }

}
