package app.navigation.internal

import androidx.lifecycle.SavedStateHandle as n0_2
import androidx.lifecycle.ViewModel as w0_2

/**
 * Overrides nothing from w0_2; it only carries handle.
 */
class HandleWrapper(val handle: n0_2) : w0_2()
