/*
 * Closes the HAAPI repository, clears and restarts the flow, then emits Unit once the first
 * successful token response arrives.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase

class LoginAppleReviewUseCase(
    private val successfulTokenResponse: ObserveSuccessfulTokenResponseUseCase,
    private val haapiRepository: HaapiRepository
) {

    operator fun invoke(): Single<Unit> {
        // Only the first token response is used; if the stream ends without one, singleOrError
        // fails the Single.
        return haapiRepository.close()
            .toSingle {
                /**
                 * Restart the authorization flow once the repository is closed
                 */
                haapiRepository.clear()
                haapiRepository.start()
            }
            .flatMap { successfulTokenResponse().take(1).map { Unit }.singleOrError() }
    }

}
