package se.lanvifen.target.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp

import androidx.compose.material3.MaterialTheme

import androidx.compose.ui.window.DialogWindowProvider

import se.lanvifen.target.data.util.extensions.findActivity

@Composable
fun DialogBottomSheetContainer(
    modifier: Modifier = Modifier,
    content: BottomSheetContent = BottomSheetContent()
) {

    val view = LocalView.current

    // If the parent is a DialogWindowProvider, its window dim is set to 0 so only the overlays drawn below darken
    // the screen. Nothing happens when that window is null.
    if (view.parent is DialogWindowProvider) {
        (view.parent as DialogWindowProvider).window?.setDimAmount(0f)
    }

    val localContext = LocalContext.current
    localContext.findActivity()?.let { activity ->

        // Use the theme color for the navigation bar while shown, restoring the previous color on dispose

        val dimColor = MaterialTheme.colorScheme.surface.toArgb()

        // This is read on every recomposition, but the effect below keeps the values from its
        // first run, so dispose restores the colour seen then.
        val previousColor = activity.window.navigationBarColor

        // Keyed only on the context, so a theme change to dimColor is not applied until the
        // context changes.
        DisposableEffect(localContext) {
            activity.window.navigationBarColor = dimColor

            onDispose {
                activity.window.navigationBarColor = previousColor
            }
        }
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
    ) {
        // Shifted up by its own 100dp height, so the 0.4-alpha black band sits entirely above the
        // column's top edge.
        Spacer(
            modifier = Modifier
                .offset(y = (-100).dp)
                .background(Color.Black.copy(alpha = 0.4f))
                .fillMaxWidth()
                .height(100.dp)
        )
    }


    // The same 0.4-alpha black as the band above, so the two dark areas match.
    BottomSheetContainer(modifier = modifier, content = content, scrimColor = Color.Black.copy(alpha = 0.4f))


}
