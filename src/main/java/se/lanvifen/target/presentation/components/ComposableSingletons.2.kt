package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons

/**
 * Preview content for [WhiteLabelTextButton], alone in a padded column or framed in a surface.
 */
public object ComposableSingletons {
    /**
     * Each unframed preview pads its button by 18 dp on every side; the framed previews reuse them
     * inside a Surface.
     */
    @Composable
    fun sendToAnotherAddressButton(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            WhiteLabelTextButton(
                model = ButtonModel(
                    text = TextData(text = "Skicka till en annan adress")
                )
            )
        }
    }

    @Composable
    fun largeButton(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            // Only the size differs from the ButtonModel defaults.
            WhiteLabelTextButton(
                model = ButtonModel(
                    size = ButtonModel.Size.Large
                )
            )
        }
    }

    @Composable
    fun framedDefaultButton(): Unit {
        Surface {
            // Shows the large-size button, not a default-size one, on the surface.
            ComposableSingletons.largeButton()
        }
    }

    @Composable
    fun oneRowIconButton(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            // The ThumbsUp icon gets an empty click handler, so tapping it in a preview does
            // nothing.
            WhiteLabelTextButton(
                model = ButtonModel(
                    text = TextData(text = "One Row"),
                    icon = Icons.ThumbsUp
                        .data
                        .copy(
                            onClick = {}
                        )
                )
            )
        }
    }

    @Composable
    fun smallButton(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            WhiteLabelTextButton(
                model = ButtonModel(
                    size = ButtonModel.Size.Small
                )
            )
        }
    }

    @Composable
    fun framedSmallButtonRow(): Unit {
        Surface {
            // Delegates to framedSmallButtonWithIcon, which adds no Surface of its own, so this is
            // the only frame.
            ComposableSingletons.framedSmallButtonWithIcon()
        }
    }

    @Composable
    fun framedSmallButtonWithIcon(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            // Only the size is set, so this matches smallButton: default text and no icon.
            WhiteLabelTextButton(
                model = ButtonModel(
                    size = ButtonModel.Size.Small
                )
            )
        }
    }

    @Composable
    fun framedLongTextButton(): Unit {
        Surface {
            ComposableSingletons.longTextButton()
        }
    }

    @Composable
    fun framedSmallButton(): Unit {
        Surface {
            ComposableSingletons.smallButton()
        }
    }

    @Composable
    fun framedOneRowButton(): Unit {
        Surface {
            ComposableSingletons.oneRowIconButton()
        }
    }

    @Composable
    fun longTextButton(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            // The text is long enough to wrap inside the 18 dp padding, showing multi-line layout
            // beside the icon.
            WhiteLabelTextButton(
                model = ButtonModel(
                    text = TextData(
                        text =
                        "This is a much longer text that will definitely wrap onto multiple lines within the available space."
                    ),
                    icon = Icons.ThumbsUp
                        .data
                        .copy(
                            onClick = {}
                        )
                )
            )
        }
    }

    @Composable
    fun framedSendToAddressButton(): Unit {
        Surface {
            ComposableSingletons.sendToAnotherAddressButton()
        }
    }
}
