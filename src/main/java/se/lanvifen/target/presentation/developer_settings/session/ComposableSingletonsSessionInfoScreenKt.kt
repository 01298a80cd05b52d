/*
 * Keeps composable lambdas as vals on one internal object, so each lambda is created once and the
 * same instance is returned on every read. Three of them draw a single empty list row with a fixed
 * message. The other two build the session screen over the preview view model, either on its own
 * or filling a surface.
 */
package se.lanvifen.target.presentation.developer_settings.session

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow

internal object ComposableSingletonsSessionInfoScreenKt {
    /**
     * The receiver is ColumnScope, so these row lambdas can only be invoked inside a column scope,
     * and each one marks its single row as the last block.
     */
    val noSessionRow: @Composable ColumnScope.() -> Unit = {
        DrawRow(
            block = Block.ListItemEmpty("No Valid Session"),
            isLastBlock = true,
        )
    }

    val noOAuthTokenRow: @Composable ColumnScope.() -> Unit = {
        DrawRow(
            block = Block.ListItemEmpty("No Valid OAuthToken.Token"),
            isLastBlock = true,
        )
    }

    val noJwtPayloadRow: @Composable ColumnScope.() -> Unit = {
        DrawRow(
            block = Block.ListItemEmpty("No Valid JWT Payload"),
            isLastBlock = true,
        )
    }

    val sessionInfoScreenContent: @Composable () -> Unit = {
        SessionInfoScreen(SessionInfoViewModelCompose())
    }

    // Preview: the screen with fixed data, filling a surface
    val sessionInfoScreenSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = sessionInfoScreenContent,
        )
    }
}
