/*
 * Shows a full-size loading overlay above caller content inside one Box. The content is composed
 * first and the overlay second, so the overlay draws on top. The overlay fades in and out through
 * AnimatedVisibility, driven by isLoading. Content leaves composition only when isLoading and
 * hideContent are both true; otherwise it stays beneath the overlay. Two previews render the
 * overlay in the default theme.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01

/**
 * Stacks content under a full-size loading overlay. With the default isLoading = false only the
 * content is shown.
 */
@Composable
fun LoadingBox(
    modifier: Modifier = Modifier,
    data: TextData = TextData(R.string.generic_loading_content),
    isLoading: Boolean = false,
    backgroundAlpha: Float = 1.0f,
    initialAlpha: Float = 0.0f,
    hideContent: Boolean = false,
    dimmed: Boolean = false,
    backgroundColor: Color = MaterialTheme.colorScheme.surface01,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    content: @Composable BoxScope.() -> Unit
) {
    // Remembered across recompositions; it starts true and is set back to true at the end of every
    // composition.
    val animationVisible = remember { mutableStateOf(true) }
    Box(modifier=modifier.fillMaxSize()) {
        // The content is left out while the loader covers it and it should be hidden
        if (!(isLoading) || !hideContent) {
            // Alpha is 0 only when dimmed is set and animationVisible is false; in every other
            // case the content draws fully opaque.
            Box(modifier=Modifier.fillMaxSize().alpha(alpha=if (dimmed && !(animationVisible.value)) {
        0.0f
    } else {
        1.0f
    })) {
                content()
            }
        }
        // The fade-in starts from initialAlpha, so the default 0 fades in from invisible, while 1
        // makes the overlay appear at full opacity at once.
        AnimatedVisibility(visible=isLoading, enter=fadeIn(initialAlpha=initialAlpha), exit=fadeOut()) {
            // copy replaces the color's alpha with backgroundAlpha, so 0.5 lets the content show
            // through at half strength. The empty clickable consumes taps on the overlay, so they
            // do not reach the content below while loading.
            Box(contentAlignment=Alignment.Center, modifier=Modifier.fillMaxSize().background(color=backgroundColor.copy(alpha=backgroundAlpha), shape=RectangleShape).clickable(onClick={

            })) {
                Column(modifier=Modifier.fillMaxWidth(), horizontalAlignment=Alignment.CenterHorizontally) {
                    CircularProgressIndicator(modifier=Modifier.size(40.dp))
                    Spacer(modifier=Modifier.height(Spacing.lg.value))
                    Text(text=data.text(), color=contentColor, style=MaterialTheme.typography.label1)
                }
            }
        }
    }
    animationVisible.value = true
}

@Preview(showBackground=true)
@Composable
fun LoadingBoxPreview() {
    DefaultMaterial3Theme(false, false) {
        // The content lambda is empty, so only the overlay with its spinner and default loading
        // text is visible.
        LoadingBox(isLoading=true) {
        }
    }
}

@Preview(showBackground=true)
@Composable
fun LoadingBox2Preview() {
    DefaultMaterial3Theme(false, false) {
        // With backgroundAlpha left at 1, the overlay's background is drawn at full alpha over the
        // "contents" text.
        LoadingBox(data=TextData(null, "Some text"), isLoading=true, dimmed=true) {
            Box(contentAlignment=Alignment.Center, modifier=Modifier.fillMaxSize()) {
                Text(text="contents")
            }
        }
    }
}
