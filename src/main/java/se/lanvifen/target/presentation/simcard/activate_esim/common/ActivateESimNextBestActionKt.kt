/*
 * Builds an eSIM activation card for one phone number and renders it through the shared
 * NextBestAction component inside a T2Card. The number is formatted and placed into the body text,
 * and the header, body and action label all come from string resources. These values go into a
 * Block.NextBestAction model with a single button. The button's own click action is never used;
 * any click that NextBestAction reports calls this function's onClick.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.common

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.NextBestAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction

@Composable
fun ActivateESimNextBestAction(
    msisdn: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    T2Card(
        modifier = modifier,
        paddingContent = PaddingValues(0.dp)
    ) {
        val infoText = msisdn.formatToLocalNumber(true)
        val headerText = stringResource(R.string.sim_activate_voice_esim_digital_header)
        // The body string takes the formatted number, not the raw msisdn, as its format argument.
        val bodyText = stringResource(R.string.sim_activate_voice_esim_digital_info, infoText)
        val buttonText = stringResource(R.string.sim_activate_voice_esim_digital_action)

        // AnyClickAction is only passed along; the click itself is handled through
        // onClicked below.
        val buttonModel = Block.NextBestAction.Button(
            text = buttonText,
            clickAction = AnyClickAction
        )

        // The buttons list holds exactly one button, so any click NextBestAction reports comes
        // from that button.
        val nextBestActionModel = Block.NextBestAction(
            header = headerText,
            subText = bodyText,
            buttons = mutableListOf(buttonModel),
        )

        // onComposed is a no-op, and the onClicked lambda ignores what it receives and just calls
        // onClick.
        NextBestAction(
            block = nextBestActionModel,
            onComposed = { },
            onClicked = {
                onClick()
            }
        )
    }
}

@Preview(name = "Light Mode")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ActivateEsimNextBestActionPreview() {
    // Dynamic colour is off, so the preview uses the theme's fixed colours.
    DefaultMaterial3Theme(dynamicColor = false) {
        ActivateESimNextBestAction(
            msisdn = "123456789",
            modifier = Modifier,
            onClick = {}
        )
    }
}
