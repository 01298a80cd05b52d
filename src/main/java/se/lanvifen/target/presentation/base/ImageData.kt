/*
 * Describes an image as a drawable resource with an optional URL, description and tint, all
 * resolved during composition. Because the tint is a composable lambda it can read theme colors;
 * color picks the tint and colorFilter wraps it, while the companion builders turn a string
 * resource into TextData.
 */
package se.lanvifen.target.presentation.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

data class ImageData(
    @DrawableRes val resourceId: Int,
    val url: String? = null,
    val description: TextData? = null,
    val tintColor: @Composable () -> Color? = { null }
) {
    @Composable
    fun color(defaultTint: Color? = null): Color? {
        return tintColor() ?: defaultTint
    }

    @Composable
    fun colorFilter(defaultTint: Color? = null): ColorFilter? {
        return color(defaultTint)?.let { ColorFilter.tint(it) }
    }

    @Composable
    fun painter() = painterResource(resourceId)

    @Composable
    fun contentDescription() = description?.text()?.text

    @Composable
    fun url() = url

    companion object {
        fun create(@DrawableRes resourceId: Int, url: String? = null) = ImageData(
            resourceId = resourceId,
            url = url
        )

        fun create(@DrawableRes resourceId: Int, @StringRes description: Int) = ImageData(
            resourceId = resourceId,
            description = TextData(description)
        )

        fun create(@DrawableRes resourceId: Int, url: String?, @StringRes description: Int) = ImageData(
            resourceId = resourceId,
            url = url,
            description = TextData(description)
        )
    }
}
