/*
 * Renders a round floating action button whose container color switches from the theme's primary
 * to inverse primary while it is pressed or hovered. Its content uses the onPrimary color. One
 * remembered interaction source is passed to the button and also collected into pressed and
 * hovered states, so recomposition follows this button's own input. A preview function is
 * included.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme

@Composable
fun AddFloatingActionButton(
    modifier: Modifier = Modifier,
    contentDescription: String = stringResource(R.string.product_overview_add_product),
    onClick: () -> Unit
) {
    // Remembered so that the same source, and so the same collected states, survive recomposition.
    // Handing it to FloatingActionButton below is what makes those states follow this button.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    val isHovered: Boolean by interactionSource.collectIsHoveredAsState()

    // Highlight the button while it is pressed or hovered
    val targetColor = if (isPressed || isHovered) {
        MaterialTheme.colorScheme.inversePrimary
    } else {
        MaterialTheme.colorScheme.primary
    }

    // Navigation bar padding comes before the caller's modifier, so the button keeps clear of the
    // system navigation bar whatever the caller adds. CornerSize(100) means 100 percent, which
    // rounds the corners fully into a circle or pill.
    FloatingActionButton(
        onClick = { onClick() },
        modifier = Modifier
            .navigationBarsPadding()
            .then(modifier)
            .semantics {
                // Replaces the accessibility label, which defaults to the add-product string.
                this.contentDescription = contentDescription
            },
        shape = RoundedCornerShape(CornerSize(100)),
        containerColor = targetColor,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        interactionSource = interactionSource
    ) {
        plusIconContent()
    }
}

@Preview
@Composable
fun AddFloatingActionButtonPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
    }
}
