/*
 * Exposes the current app feature configuration as a state flow that always holds a value.
 */
package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.local.entities.config.AppFeatures

interface AppFeaturesRepository {
    val features: StateFlow<AppFeatures>
}
