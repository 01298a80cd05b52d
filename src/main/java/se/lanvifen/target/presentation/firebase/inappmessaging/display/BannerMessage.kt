/*
 * Shows a Firebase in-app banner message as a clickable MessageBanner built from the message
 * title, sliding in and out vertically. Visibility is per-message state: a click hides the banner,
 * reports an impression through the callbacks, and then calls onDismiss.
 */
package se.lanvifen.target.presentation.firebase.inappmessaging.display

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.components.MessageBanner
import com.google.firebase.inappmessaging.model.BannerMessage as BannerMessageModel

@Composable
internal fun BannerMessage(
    bannerMessage: BannerMessageModel,
    callbacks: FirebaseInAppMessagingDisplayCallbacks,
    onDismiss: () -> Unit = {}
) {
    // Density converts the 100 dp slide offsets into pixels for the enter and exit animations.
    val density = LocalDensity.current
    // Remembered per message, so once the banner is clicked it stays hidden across recompositions;
    // a new message starts visible.
    var visible by remember(bannerMessage) {
        mutableStateOf(true)
    }

    // A title with null text shows an empty banner instead of failing.
    val message = bannerMessage.title.text ?: ""

    // The banner enters from 100 dp below its resting place and leaves toward 100 dp above it. The
    // offsets ignore the banner's measured height.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically { with(density) { 100.dp.roundToPx() } },
        exit = slideOutVertically { with(density) { -100.dp.roundToPx() } }
    ) {
        MessageBanner(
            modifier = Modifier
                .clickable {
                    // On a click the banner hides first, then callbacks.impressionDetected() runs, then onDismiss.
                    visible = false
                    callbacks.impressionDetected()
                    onDismiss()
                },
            text = message.toTextData()
        )
    }
}
