/*
 * Binds an ILifecycleViewModel to the lifecycle of the hosting composable. OnStart calls onStart
 * whenever the lifecycle reaches started and calls onStop on stop or when it leaves composition.
 * OnResume does the same with onResume and onPause.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

@Composable
fun ILifecycleViewModel.OnStart(key: Any = Unit) {
    // A new key value disposes the effect, calling onStop, then reruns it, calling onStart. The
    // default Unit key never changes.
    LifecycleStartEffect(key) { createStartEffect(this) }
}

private fun ILifecycleViewModel.createStartEffect(
    scope: LifecycleStartStopEffectScope,
): LifecycleStopOrDisposeEffectResult {
    onStart()
    return scope.onStopOrDispose { onStop() }
}

@Composable
fun ILifecycleViewModel.OnResume(key: Any = Unit) {
    LifecycleResumeEffect(key) { createResumeEffect(this) }
}

private fun ILifecycleViewModel.createResumeEffect(
    scope: LifecycleResumePauseEffectScope,
): LifecyclePauseOrDisposeEffectResult {
    onResume()
    return scope.onPauseOrDispose { onPause() }
}
