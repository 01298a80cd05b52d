/*
 * Reports to the caller whenever spoken-feedback accessibility is switched on or off while the
 * host lifecycle is started. It keeps the last known state, adds an accessibility-state listener
 * on ON_START and removes it on ON_STOP. On each ON_START it also re-checks the state, so changes
 * made while stopped are still reported. Disposing the effect removes both the lifecycle observer
 * and the listener.
 */
package se.lanvifen.target.data.util.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import se.lanvifen.target.data.util.extensions.isTalkbackEnabled

@Composable
fun ObserveTalkbackChanged(
    onChanged: (isEnabled: Boolean) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val accessibilityManager = remember {
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    // Seeded with the current state, so the first ON_START reports only if something changed since
    // composition.
    val isTalkbackEnabled = remember { mutableStateOf(context.isTalkbackEnabled()) }
    // Lets the listener, created once per accessibility manager, call the newest onChanged lambda
    // without restarting the effect.
    val currentOnChanged = rememberUpdatedState(onChanged)
    DisposableEffect(accessibilityManager) {
        // Re-reads the TalkBack state on every accessibility change and reports it
        val listener = AccessibilityManager.AccessibilityStateChangeListener {
            isTalkbackEnabled.value = context.isTalkbackEnabled()
            currentOnChanged.value(isTalkbackEnabled.value)
        }
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    accessibilityManager.addAccessibilityStateChangeListener(listener)
                    // This re-read reports to onChanged only when the state differs from the last known one.
                    val isEnabled = context.isTalkbackEnabled()
                    if (isEnabled != isTalkbackEnabled.value) {
                        isTalkbackEnabled.value = isEnabled
                        currentOnChanged.value(isEnabled)
                    }
                }

                Lifecycle.Event.ON_STOP -> {
                    accessibilityManager.removeAccessibilityStateChangeListener(listener)
                }

                else -> { /* Do nothing */
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            // Removing the listener here too covers disposal while still started, when no ON_STOP
            // will arrive to remove it.
            accessibilityManager.removeAccessibilityStateChangeListener(listener)
        }
    }
}
