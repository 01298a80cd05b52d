/*
 * Creates each RefreshTokenWorker for WorkManager, wiring in a new RefreshAndSaveTokenUseCase
 * built from three of the app component's use cases.
 */
package app.injection

import android.content.Context
import androidx.work.WorkerParameters
import se.lanvifen.target.domain.service.RefreshTokenWorker
import se.lanvifen.target.domain.service.RefreshTokenWorker_AssistedFactory
import se.lanvifen.target.domain.use_case.auth.RefreshAndSaveTokenUseCase

/** Binding 39: builds the token refresh worker when WorkManager runs it. */
class RefreshTokenWorkerFactory(private val provider: SwitchingProvider<*>) : RefreshTokenWorker_AssistedFactory {
    override fun create(context: Context, workerParams: WorkerParameters): RefreshTokenWorker {
        val component = provider.component
        // Order matters: the session use case, then refresh, then save, as
        // RefreshAndSaveTokenUseCase takes them by position.
        return RefreshTokenWorker(
            context,
            workerParams,
            RefreshAndSaveTokenUseCase(component.sessionUseCase(), component.refreshToken(), component.saveToken()),
        )
    }
}
