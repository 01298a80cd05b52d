/*
 * Draws a QR code from a QrCodeImageModel. The model's dimension resource becomes a pixel size,
 * the model's data is encoded into a bitmap in the given colors, and the bitmap is shown at the
 * top of a full-width padded Box. Two previews render it in the default theme with different
 * background colors.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.common

import androidx.annotation.ColorInt
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.extensions.toQrCodeBitmap

/**
 * By default the surface color is used for the foreground and onSurface for the background, which
 * reverses the usual theme pairing.
 */
@Composable
fun QrCodeImageView(
    padding: PaddingValues = PaddingValues(60.dp),
    @ColorInt fgColor: Int = MaterialTheme.colorScheme.surface.toArgb(),
    @ColorInt bgColor: Int = MaterialTheme.colorScheme.onSurface.toArgb(),
    model: QrCodeImageModel
) {
    val resources = LocalResources.current
    // getDimension already returns pixels, and toDp then toPx converts them back. With density 2,
    // a 100 dp resource gives 200f, then 100.dp, then 200f, and finally 200 after truncation.
    val dimension = with(LocalDensity.current) { resources.getDimension(model.dimensionResId).toDp().toPx().toInt() }
    val qrCode = model.qrCodeData.toQrCodeBitmap(fgColor = fgColor, bgColor = bgColor, dimen = dimension)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        contentAlignment = Alignment.TopCenter
    ) {
        // If the bitmap is null, nothing is drawn, but the Box still takes the full width and
        // padding.
        qrCode?.let {
            // The height is fixed at 200 dp, and Fit scaling resizes the bitmap to fit, so the
            // bitmap's pixel size affects sharpness rather than its size on screen.
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = "Image of a QR code",
                modifier = Modifier.fillMaxWidth().height(200.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Preview
@Composable
fun QrCodeImageViewPreview() {
    DefaultMaterial3Theme {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface),
        ) {
            QrCodeImageView(
                model = QrCodeImageModel()
            )
        }
    }
}

@Preview
@Composable
fun QrCodeImageViewSurfaceOnSurfacePreview() {
    DefaultMaterial3Theme {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface),
        ) {
            QrCodeImageView(
                fgColor = MaterialTheme.colorScheme.surface.toArgb(),
                bgColor = MaterialTheme.colorScheme.primary.toArgb(),
                model = QrCodeImageModel()
            )
        }
    }
}
