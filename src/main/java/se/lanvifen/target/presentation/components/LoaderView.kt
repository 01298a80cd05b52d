/*
 * Describes loader variants as a sealed class and renders them: the composable switches on the
 * variant and, for Transparent, stacks a circular spinner sized by its Size over an optional
 * message, centred across the full width.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing

/**
 * What a [LoaderView] shows.
 */
sealed class LoaderViewAction {

    /**
     * A spinner of [size] drawn straight on what lies behind it, with [message] under it when set.
     */
    data class Transparent(
        val message: TextData?,
        val size: Size
    ) : LoaderViewAction()

    /**
     * Large, at a 48dp diameter, is the one size offered, and the spinner's size modifier uses
     * that diameter directly.
     */
    enum class Size(val diameter: Dp) {
        Large(48.dp)
    }
}

@Composable
fun LoaderView(action: LoaderViewAction) {
    // Any new LoaderViewAction subclass needs its own branch here.
    when (action) {
        is LoaderViewAction.Transparent -> {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(modifier = Modifier.size(action.size.diameter))
                // With a null message neither the spacer nor the text is added, so nothing sits
                // below the spinner.
                action.message?.let { message ->
                    Spacer(modifier = Modifier.height(Spacing.lg.value))
                    Text(text = message.text(), style = MaterialTheme.typography.label1)
                }
            }
        }
    }
}
