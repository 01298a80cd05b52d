/*
 * Renders MediumButton in Compose design previews for different combinations of the enabled and
 * primary flags, and every variant passes Icons.BankId.data as both its leading and trailing icon.
 * The Column-based previews add a 16.dp padding and wrap their content. The Surface previews call
 * those functions inside a Material3 Surface, so the button is shown over that container. The
 * disabled primary variant has no @Preview of its own and appears only through
 * mediumButtonPreviewWithoutIconSlot.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.drawables.Icons

@Composable
private fun mediumButtonPreviewIconCopies() {
    // Padding comes before wrapContentSize in the chain, so the 16.dp margin surrounds the
    // button's own measured size rather than the whole preview area.
    Column(modifier = Modifier.padding(16.dp).wrapContentSize()) {
        MediumButton(
            enabled = false,
            leadingIcon = Icons.BankId.data,
            trailingIcon = Icons.BankId.data
        )
    }
}

@Preview
@Composable
private fun mediumButtonPreviewDefault() {
    Column(modifier = Modifier.padding(16.dp).wrapContentSize()) {
        MediumButton(
            leadingIcon = Icons.BankId.data,
            trailingIcon = Icons.BankId.data
        )
    }
}

@Preview
@Composable
private fun mediumButtonSurfacePreviewDefault() {
    Surface {
        mediumButtonPreviewDefault()
    }
}

@Preview
@Composable
private fun mediumButtonSurfacePreviewSpaced() {
    Surface {
        // Shows the variant that is both disabled and non-primary.
        mediumButtonPreviewBankIdSpaced()
    }
}

@Preview
@Composable
private fun mediumButtonSurfacePreviewAlternate() {
    Surface {
        mediumButtonPreviewBankId()
    }
}

@Preview
@Composable
private fun mediumButtonPreviewBankId() {
    Column(modifier = Modifier.padding(16.dp).wrapContentSize()) {
        MediumButton(
            primary = false,
            leadingIcon = Icons.BankId.data,
            trailingIcon = Icons.BankId.data
        )
    }
}

@Preview
@Composable
private fun mediumButtonPreviewBankIdSpaced() {
    Column(modifier = Modifier.padding(16.dp).wrapContentSize()) {
        MediumButton(
            enabled = false,
            primary = false,
            leadingIcon = Icons.BankId.data,
            trailingIcon = Icons.BankId.data
        )
    }
}

@Preview
@Composable
private fun mediumButtonPreviewWithoutIconSlot() {
    Surface {
        mediumButtonPreviewIconCopies()
    }
}
