/*
 * Serves fixed link configurations taken from MockedData instead of reading brand-specific
 * resources.
 */
package se.lanvifen.target.domain.repository

import android.content.Context

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.Links

import kotlinx.coroutines.flow.MutableStateFlow

import se.lanvifen.target.data.repository.AppLinksRepository

class AppLinksRepositoryMocked(
    context: Context
) : AppLinksRepository {

    private val mockedData = MockedData(context)

    /**
     * Nothing updates these flows after construction, so both keep the values MockedData supplies
     * at creation.
     */
    private val _links = MutableStateFlow(mockedData.appLinks.links)
    private val _appLinks = MutableStateFlow(mockedData.appLinks.appLinks)

    /**
     * Returns the mutable flow itself, typed as a read-only state flow.
     */
    override val appLinks: StateFlow<AppLinks>
        get() = _appLinks

    override val links: StateFlow<Links>
        get() = _links

}
