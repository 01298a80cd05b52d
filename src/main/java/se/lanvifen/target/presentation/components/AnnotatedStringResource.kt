/*
 * Composable helper that turns a string resource, filled with optional format arguments, into an
 * AnnotatedString through getAnnotatedText and the current context's resources.
 */
package se.lanvifen.target.presentation.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import se.lanvifen.target.presentation.extensions.getAnnotatedText

@Composable
fun annotatedStringResource(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
    // The resources are read on every composition, but only the conversion is cached.
    val resources = LocalContext.current.resources
    // Cached per id and formatArgs, so changing either rebuilds the text.
    return remember(id, *formatArgs) {
        resources.getAnnotatedText(id, *formatArgs)
    }
}
