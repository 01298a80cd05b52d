/*
 * Compose Modifier extensions for throttled clicks, focus-dependent background and border, sizing,
 * bottom navigation-bar padding, orientation-aware width and arrow-key scrolling. The focus
 * helpers only react if the same MutableInteractionSource is also given to a focusable or
 * clickable element that emits focus interactions. Both keyboard helpers need a caller-owned
 * CoroutineScope: the key handler consumes the event at once and runs the scroll animation later
 * in that scope. preventDoubleClick keeps its own enabled flag per element, which is set false on
 * a click and restored by a delayed coroutine.
 */
package se.lanvifen.target.presentation

import android.content.res.Configuration

import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs onClick at most once per delayMs window. Example with delayMs 500: taps at 0 ms and 300 ms
 * run onClick once, and a tap at 600 ms runs it again. While the window is open, clickable also
 * receives enabled = false, so its indication and semantics show the disabled state.
 */
@Composable
fun Modifier.preventDoubleClick(
    enabled: Boolean = true,
    onClick: () -> Unit,
    role: Role? = null,
    onClickLabel: String? = null,
    delayMs: Long = 500L,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication = ripple(),
): Modifier = composed {
    // Held inside composed, so each element using this modifier has its own independent window.
    var isClickEnabled by remember { mutableStateOf(true) }
    // This scope belongs to the composition, so the re-enable coroutine is cancelled if the
    // element leaves composition before delayMs passes.
    val coroutineScope = rememberCoroutineScope()

    val clickableModifier = enabled && isClickEnabled
    // isClickEnabled is read through a state delegate, so the lambda sees its current value
    // without being a remember key. It is rebuilt only when enabled, onClick, the scope or delayMs
    // change.
    val adaptiveClick = remember(enabled, onClick, coroutineScope, delayMs) {
        {
            // Catches a second click that arrives before recomposition has passed enabled = false
            // to clickable.
            if (isClickEnabled) {
                if (enabled) {
                    isClickEnabled = false
                    onClick()
                    // Clicks are accepted again once delayMs has passed
                    coroutineScope.launch {
                        delay(delayMs)
                        isClickEnabled = true
                    }
                }
            }
        }

    }

    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = clickableModifier,
        onClickLabel = onClickLabel,
        role = role,
        onClick = adaptiveClick,
    )
}

/**
 * Draws the background only while the interaction source reports focus; otherwise the modifier is
 * returned unchanged.
 */
@Composable
fun Modifier.addBackgroundIndicatorIfFocused(
    interactionSource: MutableInteractionSource,
    color: Color = LocalContentColor.current,
    shape: Shape = RectangleShape,
) = composed {
    // Reading this state recomposes the element on every focus gain or loss.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    if (isFocused) background(color = color, shape = shape) else this
}

/**
 * Same as the background variant, but draws a border, 2 dp wide by default.
 */
@Composable
fun Modifier.addBorderIfFocused(
    interactionSource: MutableInteractionSource,
    width: Dp = 2.dp,
    color: Color = LocalContentColor.current,
    shape: Shape = RectangleShape,
) = composed {
    // Reading this state recomposes the element on every focus gain or loss.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    if (isFocused) border(width = width, color = color, shape = shape) else this
}

@Composable
fun Modifier.minButtonHeight(minHeight: Dp = 48.dp) = this.heightIn(min = minHeight)

@Composable
fun Modifier.maxButtonWidth() = this.heightIn(max = Dp.Unspecified)

/**
 * The true branch uses the default alignment of wrapContentHeight.
 */
@Composable
fun Modifier.wrapContentHeight(alignCenter: Boolean): Modifier {
    return if (alignCenter) {
        wrapContentHeight()
    } else {
        // When alignCenter is false the element wraps its content height, aligned to the top.
        wrapContentHeight(align = Alignment.Top)
    }
}

/**
 * Pads by the bottom navigation-bar inset plus a fixed extra amount. add sums the two per side, so
 * a 24 dp bar with bottom = 16 dp gives 40 dp.
 */
@Composable
fun Modifier.navigationBarsPaddingBottom(bottom: Dp = 0.dp): Modifier {
    return windowInsetsPadding(
        WindowInsets.navigationBars
            .only(WindowInsetsSides.Bottom)
            .add(WindowInsets(bottom = bottom))
    )
}

@Composable
fun Modifier.fillMaxPortraitWidth(): Modifier {
    val configuration = LocalConfiguration.current

    // In landscape the element becomes a square sized to the shorter screen side. For example, 800
    // by 400 dp gives 400 by 400 dp. In any other orientation it fills the full width.
    return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        val shortestSide = min(configuration.screenWidthDp, configuration.screenHeightDp)
        size(width = shortestSide.dp, height = shortestSide.dp)
    } else {
        fillMaxWidth(fraction = 1f)
    }
}

/**
 * Not composable, so the caller supplies the scope. focusable is needed so the element can receive
 * key events. When enabled is false the receiver is returned with no key handling.
 */
fun Modifier.keyboardScrollable(
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
    scrollAmountPx: Float = 100f,
    enabled: Boolean = true,
): Modifier {
    if (enabled) {
        return this.focusable()
            .onKeyEvent {
                // Only key-down events of the up and down arrows are consumed. Key-up and other
                // keys return false so parents can handle them. Each repeated key-down launches
                // another scroll of scrollAmountPx.
                if (it.type == KeyEventType.KeyDown) {
                    when (it.key) {
                        Key.DirectionDown -> {
                            coroutineScope.launch {
                                scrollState.animateScrollBy(value = scrollAmountPx)
                            }
                            return@onKeyEvent true
                        }
                        Key.DirectionUp -> {
                            coroutineScope.launch {
                                scrollState.animateScrollBy(value = -scrollAmountPx)
                            }
                            return@onKeyEvent true
                        }
                        else -> {
                            return@onKeyEvent false
                        }
                    }
                }
                return@onKeyEvent false
            }
    }
    return this
}

/**
 * Moves one list item per arrow press by scrolling to the item next to the first visible one.
 */
fun Modifier.lazyKeyboardScrollable(
    lazyListState: LazyListState,
    coroutineScope: CoroutineScope,
    enabled: Boolean = true,
): Modifier = composed {
    if (!enabled)
        return@composed this

    // The handler is remembered on the scope and list state, so it is rebuilt only when one of
    // these changes.
    return@composed this.focusable()
        .onKeyEvent(
            onKeyEvent = remember(coroutineScope, lazyListState) {
                { keyEvent: KeyEvent ->
                    val result = if (keyEvent.type == KeyEventType.KeyDown) {
                        when (keyEvent.key) {
                            Key.DirectionDown -> {
                                coroutineScope.launch {
                                    val firstVisibleIndex =
                                        lazyListState.firstVisibleItemIndex + 1
                                    lazyListState.firstVisibleItemScrollOffset
                                    // Bounds check: with 10 items and index 9 first visible, the
                                    // target 10 is not below 10, so no scroll happens.
                                    if (firstVisibleIndex < (lazyListState.layoutInfo.totalItemsCount)) {
                                        lazyListState.animateScrollToItem(
                                            firstVisibleIndex
                                        )
                                    }
                                }
                                true
                            }

                            Key.DirectionUp -> {
                                coroutineScope.launch {
                                    val firstIndex = lazyListState.firstVisibleItemIndex - 1
                                    // At index 0 nothing scrolls, yet the event is still reported
                                    // as consumed.
                                    if (firstIndex >= 0) {
                                        lazyListState.animateScrollToItem(
                                            firstIndex
                                        )
                                    }
                                }
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    } else {
                        false
                    }

                    result
                }
            }
        )
}
