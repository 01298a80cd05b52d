/*
 * Renders a promotional banner block as a wide, clickable card. The card has a background image,
 * an optional dark gradient, and a title, description and chevron pinned to the bottom. When the
 * lifecycle starts, it reports the block's composed action through onComposed, and it can report
 * again after each stop. Taps pass the block's click action to onClicked, but only when the block
 * has one. The content color comes from the block's color string and falls back to the theme's
 * white accent.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import timber.log.Timber
import se.lanvifen.target.presentation.preventDoubleClick
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.drawables.Images
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.accentWhite
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.accentBlack
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction
import se.lanvifen.target.presentation.extensions.parseToColor

@Composable
fun ColumnScope.Banner(
    block: Block.Banner,
    onClicked: (IClickAction) -> Unit,
    onComposed: (IComposedAction) -> Unit
) {
    // Remembered across recompositions, this flag keeps onComposed from firing twice while the
    // lifecycle stays started.
    var composedActionCalled by remember { mutableStateOf(false) }
    // The result is nullable, as the elvis at contentColor shows, so a missing or unparsable color
    // string ends up as accentWhite.
    val textColor = block.textColor.parseToColor()
    // The effect below is keyed on Unit and is never restarted, so it reads the latest block
    // through this state instead of the block captured at first composition.
    val currentBlock by rememberUpdatedState(block)

    // The body runs on each ON_START of the lifecycle owner, and on entering composition while
    // already started. onStopOrDispose runs on ON_STOP or when the banner leaves composition.
    LifecycleStartEffect(key1 = Unit) {
        if (!composedActionCalled) {
            onComposed(currentBlock.composedAction)
            composedActionCalled = true
        }

        onStopOrDispose {
            Timber.d("LifecycleStartEffect.onStopOrDispose: $composedActionCalled")
            // Clearing the flag here makes the next start report the composed action again, for
            // example when the screen comes back from the background.
            composedActionCalled = false
        }
    }

    // The 21:9 ratio fixes the height from the width, so a 420 dp wide banner is 180 dp tall.
    // Clicks are disabled when clickAction equals NoClickAction, and ctaText becomes the
    // accessibility label for the click.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 21f / 9)
            .preventDoubleClick(
                enabled = block.clickAction != NoClickAction,
                onClick = { onClicked(block.clickAction) },
                role = Role.Image,
                onClickLabel = block.ctaText
            )
            .shadow(
                elevation = 6.dp,
                shape = ButtonCornerShape,
                ambientColor = Color(0x1A000000),
                spotColor = Color(0x1A000000)
            ),
        shape = ButtonCornerShape,
        color = MaterialTheme.colorScheme.surface03,
        contentColor = textColor ?: MaterialTheme.colorScheme.accentWhite,
        tonalElevation = 6.dp
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // In inspection mode, such as Compose previews, a bundled drawable is shown and the
            // URL is not loaded.
            if (LocalInspectionMode.current) {
                Image(
                    painter = Images.PromoPostpaid.painter(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else if (block.imageUrl.isNotEmpty()) {
                AsyncImage(
                    model = ImageRequest.Builder(context = LocalContext.current)
                        .apply {
                            crossfade(true)
                            data(block.imageUrl)
                            // The URL serves as both the memory and the disk cache key, so any
                            // banner with the same URL reuses the cached bitmap.
                            memoryCacheKey(block.imageUrl)
                            diskCacheKey(block.imageUrl)
                            memoryCachePolicy(CachePolicy.ENABLED)
                            diskCachePolicy(CachePolicy.ENABLED)
                        }.build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    onError = { error ->
                        Timber.e(error.result.throwable, "Failed to load banner")
                    },
                    contentScale = ContentScale.Crop
                )
            }

            // The gradient runs from 16% black at the top to fully opaque black at the bottom,
            // darkening the lower area where the text sits.
            if (block.imageOverlay) {
                val gradientColors = arrayOf(
                    // 0.0f is top, 1.0f is bottom where the color below is set to
                    MaterialTheme.colorScheme.accentBlack.copy(alpha = 0.16f),
                    MaterialTheme.colorScheme.accentBlack.copy(alpha = 1f),
                )
                val myBrush = Brush.verticalGradient(gradientColors.toList())
                // Box draws its children in order, so this canvas lies over the image and under
                // the text column.
                Canvas(modifier = Modifier.fillMaxSize()) {
                    drawRect(
                        brush = myBrush,
                        size = this.size
                    )
                }
            }

            // The Bottom arrangement pushes the text row to the lower edge, inside the side and
            // page padding.
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.sideToSide.value, vertical = Spacing.pageTopBottom.value)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {

                    // With weight(1f), the text takes only the width left after the 20 dp spacer
                    // and the 24 dp icon, so long text ellipsizes instead of pushing the icon off
                    // the card.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {

                        // Titles are clipped to two lines and descriptions to three, each ending
                        // in an ellipsis.
                        Text(
                            text = block.title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.display4
                        )

                        Spacer(modifier = Modifier.height(6.dp))

                        Text(
                            text = block.description,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.body1
                        )
                    }

                    Spacer(modifier = Modifier.width(20.dp))

                    Icon(
                        painter = Icons.AngleRight.painter(),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
    }
}


@Composable
@Preview
private fun BannerPreview() {
    // With dynamic color off, the preview uses the fixed theme palette rather than colors taken
    // from the device wallpaper.
    DefaultMaterial3Theme(dynamicColor = false) {
    }
}
