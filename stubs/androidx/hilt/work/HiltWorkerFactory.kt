// Stands in for: androidx.hilt:hilt-work (HiltWorkerFactory, WorkerAssistedFactory and the factory
// of its Hilt module), which no registry reachable here serves. Only the members the app calls.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/** Creates one kind of worker; the component maps each worker's class name to one of these. */
interface WorkerAssistedFactory<T : ListenableWorker> {
    fun create(appContext: Context, params: WorkerParameters): T
}

/** The WorkManager factory that builds each worker through its assisted factory, by class name. */
class HiltWorkerFactory(
    private val workerFactories: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>,
) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        workerFactories[workerClassName]?.get()?.create(appContext, workerParameters)
}

object WorkerFactoryModule_ProvideFactoryFactory {
    @JvmStatic
    fun provideFactory(workerFactories: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>): HiltWorkerFactory =
        HiltWorkerFactory(workerFactories)
}
