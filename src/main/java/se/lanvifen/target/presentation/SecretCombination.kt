/*
 * Adds hidden gesture sequences to a modifier that call onSuccess once completed. The default
 * sequence counts four taps, then switches the same element to drag mode; a drag unlocks it when a
 * recomposition sees the pointer at least 100 dp right of the start more than the timeout after
 * the drag began, and releasing then succeeds, while any drag end or cancel resets everything. The
 * login sequence needs a long press followed by three double taps. Progress lives in remembered
 * state, so each call site keeps its own.
 */
package se.lanvifen.target.presentation

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.lifecycle.compose.LifecycleResumeEffect
import java.util.concurrent.TimeUnit
import se.lanvifen.target.presentation.util.pxToDp

enum class SecretCombination {
    DEFAULT,
    LOGIN
}

@Composable
fun Modifier.applySecretCombination(
    combination: SecretCombination = SecretCombination.DEFAULT,
    onSuccess: () -> Unit
) = when (combination) {
    SecretCombination.DEFAULT -> applyDefaultSecretCombination(onSuccess)
    SecretCombination.LOGIN -> applyLoginSecretCombination(onSuccess)
}

@Composable
private fun Modifier.applyDefaultSecretCombination(
    onSuccess: () -> Unit,
    timeoutMillis: Long = TimeUnit.SECONDS.toMillis(3)
): Modifier {
    val numberOfTaps = remember { mutableIntStateOf(0) }
    val startOffset = remember { mutableStateOf(Offset.Zero) }
    val currentOffset = remember { mutableStateOf(Offset.Zero) }
    val isUnlocked = remember { mutableStateOf(false) }

    // Need a timestamp so we don't accept an instant drag gesture:
    val dragTimeStarted = remember { mutableLongStateOf(Long.MAX_VALUE) }

    // The combination is reset if it was started more than a minute ago:
    val combinationStarted = remember { mutableLongStateOf(System.currentTimeMillis()) }

    val resetValues = remember {
        {
            numberOfTaps.intValue = 0
            startOffset.value = Offset.Zero
            currentOffset.value = Offset.Zero
            dragTimeStarted.longValue = Long.MAX_VALUE
            combinationStarted.longValue = System.currentTimeMillis()
            isUnlocked.value = false
        }
    }

    // This check runs only when the composable recomposes, so a sequence left idle for over a
    // minute is cleared on the next recomposition, for example one caused by a tap that changes
    // the count.
    if (System.currentTimeMillis() - combinationStarted.longValue > TimeUnit.MINUTES.toMillis(1)) {
        resetValues()
    }

    // This is evaluated on recomposition, which each drag move triggers through currentOffset. For
    // example, a start x of 50 dp and a current x of 160 dp give 110, and a drag begun 4 s ago
    // passes the 3 s default.
    if ((pxToDp(currentOffset.value.x) - pxToDp(startOffset.value.x)) >= 100) {
        if (System.currentTimeMillis() - dragTimeStarted.longValue > timeoutMillis) {
            isUnlocked.value = true
        }
    }

    LifecycleResumeEffect(key1 = Unit) {
        onPauseOrDispose {
            // Reset state when the app is paused or the effect leaves composition:
            resetValues()
        }
    }

    // The gesture detector is keyed on the tap count, so it restarts whenever the count changes. A
    // count of 4 selects drag mode, and after resetValues sets the count to 0 the detector returns
    // to taps.
    return pointerInput(numberOfTaps.intValue) {
        if (numberOfTaps.intValue % 5 == 4) {
            // Activate the dragable element:
            detectDragGestures(
                onDragStart = {
                    dragTimeStarted.longValue = System.currentTimeMillis()
                    startOffset.value = it
                    currentOffset.value = it
                },
                onDragEnd = {
                    if (isUnlocked.value) {
                        // onSuccess fires only on release, and the reset that follows means each
                        // drag needs the full tap sequence again.
                        onSuccess()
                    }
                    resetValues()
                },
                onDragCancel = {
                    resetValues()
                },
                onDrag = { change, _ ->
                    currentOffset.value = change.position
                },
            )
        } else {
            // Default tap mode:
            detectTapGestures(onTap = {
                if (numberOfTaps.intValue == 0) {
                    combinationStarted.longValue = System.currentTimeMillis()
                }

                numberOfTaps.intValue++

                numberOfTaps.intValue = numberOfTaps.intValue % 5
            })
        }
    }
}

@Composable
private fun Modifier.applyLoginSecretCombination(
    onSuccess: () -> Unit
): Modifier {
    val longPressEnabled = remember { mutableStateOf(false) }
    val numberOfDoubleTaps = remember { mutableIntStateOf(0) } // Keeps count of number of taps successfully combined with a long press

    return pointerInput(Unit) {
        detectTapGestures(
            onDoubleTap = {
                if (longPressEnabled.value) {
                    // Double taps count only after a long press. A double tap without one zeroes
                    // the count, and a new long press restarts it.
                    numberOfDoubleTaps.intValue++

                    if (numberOfDoubleTaps.intValue == 3) {
                        onSuccess()

                        // Clearing the flag means the next round needs a fresh long press.
                        longPressEnabled.value = false
                        numberOfDoubleTaps.intValue = 0
                    }
                } else {
                    numberOfDoubleTaps.intValue = 0
                }
            },
            onLongPress = {
                longPressEnabled.value = true
                numberOfDoubleTaps.intValue = 0
            }
        )
    }
}
