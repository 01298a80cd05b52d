package se.lanvifen.target.presentation.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import se.lanvifen.target.presentation.extensions.getAnnotatedText

@Composable
fun annotatedStringResource(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
    val resources = LocalContext.current.resources
    // Cached per id only, so changing only formatArgs does not rebuild the text.
    return remember(id) {
        resources.getAnnotatedText(id, *formatArgs)
    }
}
