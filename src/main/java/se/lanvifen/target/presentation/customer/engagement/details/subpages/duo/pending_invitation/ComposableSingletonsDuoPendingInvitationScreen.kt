/*
 * Keeps two composable lambdas as single shared instances. The surface lambda fills the available
 * space with the theme's surface01 colour and hosts the screen lambda.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01

internal object ComposableSingletonsDuoPendingInvitationScreenKt {

    /**
     * A new DuoPendingInvitationViewModelCompose is built each time this lambda composes, because
     * the constructor call is not remembered.
     */
    val screenLambda: @Composable () -> Unit = {
        DuoPendingInvitationScreen(DuoPendingInvitationViewModelCompose())
    }

    val surfaceLambda: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface01,
            content = screenLambda,
        )
    }
}
