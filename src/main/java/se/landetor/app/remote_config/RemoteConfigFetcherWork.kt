/*
 * Runs a remote-config fetch as a WorkManager job: it subscribes a BlockingObserver to the service
 * from ServiceLocator and blocks the worker thread until that observer finishes. No error returns
 * success with empty data. Any error, including an interruption, returns failure, so WorkManager
 * does not retry this run.
 */
package se.landetor.app.remote_config

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import locator.ServiceLocator
import observers.BlockingObserver

class RemoteConfigFetcherWork (context: Context, workerParams: WorkerParameters):
    Worker(context, workerParams) {
    override fun doWork(): Result {
        val context = applicationContext
        val remoteConfigService = ServiceLocator.forContext(context)

        val observer = BlockingObserver()
        remoteConfigService.subscribe(observer)

        // Block until the fetch ends; an interruption disposes it and counts as the error
        val error: Throwable? = try {
            if (observer.count != 0L) {
                observer.await()
            }
            observer.error
        } catch (e: InterruptedException) {
            observer.disposed = true
            observer.upstream?.dispose()
            e
        }

        return if (error == null)
            Result.success(Data.EMPTY)
        else
            Result.failure()
    }
}
