package app.navigation.internal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Overrides nothing from ViewModel; it only carries handle.
 */
class HandleWrapper(val handle: SavedStateHandle) : ViewModel()
