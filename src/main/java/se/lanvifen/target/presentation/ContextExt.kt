/*
 * Exposes the current display rotation as Compose State. Both composables create the state once
 * with remember and update it from a DisplayManager listener. The listener is registered while the
 * composable stays in composition for a given context and is removed on dispose.
 * rememberDeviceRotationAsState also re-reads the rotation each time LocalConfiguration changes.
 * Rotation is read through an API-level check: API R and later use the context's display, and
 * earlier releases use WindowManager's default display.
 */
package se.lanvifen.target.presentation

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberDisplayRotation(): State<Int> {
    fun getRotation(context: Context): Int {
        // The result is a Surface.ROTATION_* constant in the range 0 to 3.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display.rotation
        } else {
            val display = (context.getSystemService(
                Context.WINDOW_SERVICE
            ) as WindowManager).defaultDisplay
            @Suppress("DEPRECATION")
            display.rotation
        }
    }

    val context = LocalContext.current
    // remember has no keys, so a new context does not reset this value; it keeps the old reading
    // until the next display change.
    val rotationState = remember {
        mutableIntStateOf(getRotation(context))
    }
    // Keyed on context, so a new context unregisters the old listener and registers one against
    // its own DisplayManager.
    DisposableEffect(context) {
        val displayManager = context.getSystemService(
            Context.DISPLAY_SERVICE
        ) as DisplayManager

        val displayListener = object : DisplayManager.DisplayListener {
            override fun onDisplayChanged(displayId: Int) {
                // Called for a change on any display id, not only this context's display, so the
                // rotation is re-read every time.
                rotationState.intValue = getRotation(context)
            }

            override fun onDisplayAdded(displayId: Int) = Unit
            override fun onDisplayRemoved(displayId: Int) = Unit
        }

        // A null handler delivers callbacks on the calling thread's looper, which is the
        // composition's main thread here.
        displayManager.registerDisplayListener(displayListener, null)

        // Unregistering on dispose stops callbacks from writing to state that is no longer in
        // composition.
        onDispose {
            displayManager.unregisterDisplayListener(displayListener)
        }
    }
    return rotationState
}

@Composable
fun rememberDeviceRotationAsState(): State<Int> {
    val context = LocalContext.current
    val rotationState = remember {
        mutableIntStateOf(context.getRotation())
    }

    // Detect orientation via configuration changes (handles portrait ↔ landscape)
    val configuration = LocalConfiguration.current
    // The effect restarts whenever a new Configuration object arrives, such as after a
    // portrait-to-landscape change, and writes a fresh reading.
    LaunchedEffect(configuration) {
        rotationState.intValue = context.getRotation()
    }

    // Also observe display changes
    DisposableEffect(context) {
        val displayManager = context.getSystemService(
            Context.DISPLAY_SERVICE
        ) as DisplayManager

        val displayListener = object : DisplayManager.DisplayListener {
            override fun onDisplayChanged(displayId: Int) {
                rotationState.intValue = context.getRotation()
            }

            override fun onDisplayAdded(displayId: Int) = Unit
            override fun onDisplayRemoved(displayId: Int) = Unit
        }

        displayManager.registerDisplayListener(displayListener, null)

        onDispose {
            displayManager.unregisterDisplayListener(displayListener)
        }
    }
    return rotationState
}

/**
 * Shared by rememberDeviceRotationAsState; on API R and later a context without a display yields
 * 0.
 */
private fun Context.getRotation(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        display?.rotation ?: 0
    } else {
        val display = (getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager).defaultDisplay
        @Suppress("DEPRECATION")
        display.rotation
    }
}
