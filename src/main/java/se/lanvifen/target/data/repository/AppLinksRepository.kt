/*
 * Exposes the app links and the links configuration as state flows, which callers can read at any
 * time or collect for updates.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.Links

import kotlinx.coroutines.flow.StateFlow

interface AppLinksRepository {
    val appLinks: StateFlow<AppLinks>

    val links: StateFlow<Links>
}
