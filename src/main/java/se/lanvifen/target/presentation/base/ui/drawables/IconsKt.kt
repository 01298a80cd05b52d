/*
 * Shows every Icons entry in a clickable grid so the set can be checked in Compose previews.
 * Tapping an entry writes its name into the selectedName state, and the header Text reads that
 * state, so the name on screen follows the last tap. DrawIconsPreview builds the layout and sends
 * each entry to DrawIcon or DrawImage. Both of those make the same 24dp clickable box, but only
 * DrawIcon passes a tint on. The four @Preview functions wrap DrawIconsPreview in
 * DefaultMaterial3Theme and change only the background, the tint or the drawing path.
 */
@file:JvmName("IconsKt")

package se.lanvifen.target.presentation.base.ui.drawables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01

/**
 * The parameter named modifier is the click callback, not a Modifier, and it becomes onClick. The
 * tint goes through icons.color(tint), so a null tint is passed to Icons unchanged.
 */
@Composable
private fun DrawIcon(
    icons: Icons,
    tint: Color? = null,
    modifier: () -> Unit = {}
) {
    // remember keeps one MutableInteractionSource per call site across recompositions. The bounded
    // ripple stays inside the 24dp box.
    val finalModifier = Modifier
        .size(24.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = true),
            onClick = modifier
        )
    Icon(
        painter = icons.painter(),
        contentDescription = icons.contentDescription(),
        modifier = finalModifier,
        tint = icons.color(tint)
    )
}

@Composable
fun DrawIconsPreview(
    imageLoading: Boolean = false,
    tint: Color? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.surface01
) {
    // entries follows the enum's declaration order, so the grid shows the entries in that same
    // order.
    val icons = Icons.entries
    // Held in remembered state so it survives recomposition. It shows this placeholder until the
    // first tap.
    var selectedName by remember { mutableStateOf("Nothing selected") }
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        color = backgroundColor,
        content =
        {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement
                    .spacedBy(8.dp),
                horizontalAlignment =
                Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier
                        .height(
                            height = 16.dp
                        )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(
                        text = selectedName,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography
                            .body1
                    )
                }
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                )
                // chunked(8) splits the entries into rows of at most eight. For example, 19
                // entries give rows of 8, 8 and 3. SpaceEvenly spreads each row on its own, so the
                // columns of a short last row do not line up with the rows above it.
                icons
                    .chunked(size = 8)
                    .forEach { chunk ->
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            verticalAlignment =
                            Alignment
                                .CenterVertically,
                            horizontalArrangement =
                            Arrangement
                                .SpaceEvenly
                        ) {
                            chunk
                                .forEach { icons ->
                                    if (imageLoading) {
                                        DrawImage(
                                            icons = icons,
                                            modifier = {
                                                selectedName = icons.name
                                            }
                                        )
                                    } else {
                                        DrawIcon(
                                            icons = icons,
                                            tint = tint,
                                            modifier = {
                                                selectedName = icons.name
                                            }
                                        )
                                    }
                                }
                        }
                    }
                Spacer(
                    modifier = Modifier
                        .height(
                            height = 16.dp
                        )
                )
            }
        }
    )
}

/**
 * Uses the same size and click handling as DrawIcon, but Image gets no tint, so the painter is
 * drawn with its own colours.
 */
@Composable
private fun DrawImage(
    icons: Icons,
    modifier: () -> Unit = {}
) {
    val finalModifier = Modifier
        .size(24.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = true),
            onClick = modifier
        )
    Image(
        painter = icons.painter(),
        contentDescription =
        icons.contentDescription(),
        modifier = finalModifier
    )
}

@Composable
@Preview
fun ShowIconsAsIconPreview() {
    // Uses all the defaults: a null tint, a surface01 background and the Icon path.
    DefaultMaterial3Theme(
        dynamicColor = false,
        content = { DrawIconsPreview() }
    )
}

@Composable
@Preview
fun ShowIconsAsIconOnSurfacePreview() {
    // Uses the plain surface colour instead of the default surface01.
    DefaultMaterial3Theme(
        dynamicColor = false,
        content = {
            DrawIconsPreview(backgroundColor = MaterialTheme.colorScheme.surface)
        }
    )
}

@Composable
@Preview
fun ShowIconsAsIconUnspecifiedPreview() {
    // Passes Color.Unspecified instead of null, so icons.color gets an explicit value. What tint
    // reaches Icon depends on that method.
    DefaultMaterial3Theme(
        dynamicColor = false,
        content = {
            DrawIconsPreview(tint = Color.Unspecified)
        }
    )
}

@Composable
@Preview
fun ShowIconsAsImagePreview() {
    // Uses the Image path, so the entries are drawn without any tint.
    DefaultMaterial3Theme(
        dynamicColor = false,
        content = {
            DrawIconsPreview(imageLoading = true)
        }
    )
}
