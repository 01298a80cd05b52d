/*
 * Holds two LoadingBox states, one loading and one not, each with a "Hello World" text as content
 * and each wrapped by a lambda that places it in a Surface filling the available size.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsLoadingBoxKt {

    internal val `lambda$_1245038459`: @Composable BoxScope.() -> Unit = {
        Text("Hello World")
    }

    internal val `lambda$_565728543`: @Composable () -> Unit = {
        LoadingBox(
            isLoading = true,
            content = `lambda$_1245038459`
        )
    }

    internal val `lambda$578940614`: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = `lambda$_565728543`)
    }

    /**
     * The content is typed as a BoxScope extension, so it runs with a Box scope as its receiver.
     * This variant adds its own full-size Box that centres the text, while the loading variant
     * leaves the text at default placement.
     */
    internal val `lambda$_1281921919`: @Composable BoxScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Hello World")
        }
    }

    internal val `lambda$_1698151003`: @Composable () -> Unit = {
        LoadingBox(
            isLoading = false,
            content = `lambda$_1281921919`
        )
    }

    internal val `lambda$_573145504`: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = `lambda$_1698151003`)
    }
}
