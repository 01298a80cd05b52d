/*
 * Private composables that put the first-login screen in a Surface and draw a centred loading
 * spinner. The Surface path builds the view model from the current Context and passes it to
 * FirstLoginScreen, while both spinner functions draw the same full-screen Box.
 */
package se.lanvifen.target.presentation.first_login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
private fun invokeScaffoldContent() {
    // Surface paints the theme background behind the screen.
    Surface { invokeFirstLoginContent() }
}

// Full-screen loading indicator shown while the content is animating in
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun invokeAnimatedVisibilityContent(scope: AnimatedVisibilityScope) {
    Box(modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding()) {
        CircularWavyProgressIndicator(modifier = Modifier
            .size(40.dp)
            .align(Alignment.Center))
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun invokeAnimatedVisibilityContentAlt(scope: AnimatedVisibilityScope) {
    // Builds the same layout as invokeAnimatedVisibilityContent.
    Box(modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding()) {
        CircularWavyProgressIndicator(modifier = Modifier
            .size(40.dp)
            .align(Alignment.Center))
    }
}

@Composable
private fun invokeFirstLoginContent() {
    // The view model is not remembered, so each run of this function builds a new instance.
    FirstLoginScreen(viewModel = FirstLoginViewModelCompose(LocalContext.current))
}
