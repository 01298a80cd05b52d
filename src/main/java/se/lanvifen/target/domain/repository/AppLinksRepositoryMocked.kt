package se.lanvifen.target.domain.repository

import android.content.Context

import ia.f0_2

import kotlinx.coroutines.flow.MutableStateFlow

import se.lanvifen.target.data.repository.AppLinksRepository

/**
 * Both flows keep their construction-time values, because nothing here ever updates them.
 */
class AppLinksRepositoryMocked(
    context: Context
) : AppLinksRepository {

    private val mockedData = MockedData(context)

    /**
     * getAppLinks is called separately for each flow.
     */
    private val _links = MutableStateFlow(mockedData.getAppLinks().links)
    private val _appLinks = MutableStateFlow(mockedData.getAppLinks().appLinks)

    override val appLinks: f0_2
        get() = _appLinks

    override val links: f0_2
        get() = _links

}
