/*
 * Hands a HAAPI Link model to the repository to follow and returns the repository's result as it
 * is.
 */
package se.lanvifen.target.domain.use_case.haapi.actions

import se.curity.identityserver.haapi.android.sdk.models.Link
import se.lanvifen.target.data.repository.HaapiRepository

class FollowLinkUseCase(
    private val haapiRepository: HaapiRepository
) {

    operator fun invoke(link: Link) = haapiRepository.followLink(link)

}
