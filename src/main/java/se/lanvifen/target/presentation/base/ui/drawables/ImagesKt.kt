/*
 * Shows every entry of Images as a clickable image in a vertical list, under a header text that
 * names the entry last tapped. DrawImage turns one entry's painter, content description and color
 * filter into an Image with a bounded ripple click. ShowImagesPreview holds the only state, a
 * remembered string. Each entry's click callback overwrites that string with the entry's name,
 * which recomposes the header. The column stacks the header row, a divider, one centered row per
 * entry and a trailing spacer.
 */
@file:JvmName("ImagesKt")

package se.lanvifen.target.presentation.base.ui.drawables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface02

@Composable
private fun Images.DrawImage(onClick: () -> Unit = {}) {
    // Remembering the source keeps one interaction source per image across recompositions, so an
    // in-progress ripple is not reset when the parent recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // A bounded ripple is clipped to the image's own bounds rather than spreading past them.
    val modifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = true),
        onClick = onClick,
    )
    Image(
        painter = painter(),
        contentDescription = contentDescription(),
        modifier = modifier,
        colorFilter = colorFilter(),
    )
}

@Composable
fun ShowImagesPreview() {
    val images = Images.entries
    // Holds "Nothing selected" until the first click; plain remember survives recomposition but
    // not a configuration change.
    var imageInteractionText by remember { mutableStateOf("Nothing selected") }

    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(
            color = MaterialTheme.colorScheme.surface01,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surface01,
                    RectangleShape
                )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                ) {
                    Text(
                        text = imageInteractionText,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.body1
                    )
                }
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                )
                // Entries are iterated in declaration order, giving one full-width row per entry,
                // each 8 dp apart from the spacedBy arrangement.
                images.forEach {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                MaterialTheme.colorScheme.surface02,
                                RectangleShape
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The click lambda takes no parameter, so the it inside it still refers to
                        // the forEach entry; tapping an entry writes that entry's name.
                        it.DrawImage() {
                            imageInteractionText = it.name
                        }
                    }
                }
                // Adds 16 dp below the last image on top of the column's 8 dp item spacing.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
