package se.lanvifen.target.data.repository

import ia.f0_2

/**
 * The shown implementation reloads features whenever the brand or environment changes.
 */
interface AppFeaturesRepository {
    val features: f0_2
}
