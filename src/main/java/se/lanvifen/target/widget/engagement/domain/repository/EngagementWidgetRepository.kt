/*
 * Serves widget data from three DAOs as flows keyed by a widget's glance id, and keeps that data
 * in step with the widget host and the login session. A per-widget record maps a glance id to an
 * msisdn. The engagement and balance flows follow that record and switch to the matching row
 * whenever it changes. updateWidget writes or removes the record and redraws the widget, and the
 * init block clears all stored data and redraws every widget on logout.
 */
package se.lanvifen.target.widget.engagement.domain.repository

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.updateAll
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.RxHelper
import se.lanvifen.target.widget.engagement.EngagementWidget
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetItem
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class EngagementWidgetRepository(
    private val appContext: Context,
    private val engagementWidgetDao: EngagementWidgetDao,
    private val coreBalanceWidgetDao: CoreBalanceWidgetDao,
    private val glanceWidgetDao: EngagementGlanceWidgetDao,
    sessionRepository: SessionRepository) {

    /**
     * Cleanup coroutines started by the logout handler run in this scope on the IO dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the session subscription created in init.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts as false, so collectors see a logged-out state until the session stream first emits.
     */
    private var loggedInStateFlow = MutableStateFlow(false)

    fun getEngagements(): Flow<List<EngagementWidgetItem>> = engagementWidgetDao.getAll().filterNotNull()

    fun getLoggedInState(): StateFlow<Boolean> = loggedInStateFlow.asStateFlow()

    /**
     * flatMapLatest drops the previous balance flow each time the widget's record changes. A
     * missing record or a null or empty msisdn gives a flow that completes without emitting.
     */
    fun getCoreBalance(glanceId: Int): Flow<CoreBalanceWidgetItem?> =
        glanceWidgetDao.getItem(glanceId).flatMapLatest {
            when {
                it != null && it.msisdn?.isNotEmpty() == true -> {
                    try {
                        coreBalanceWidgetDao.getItem(it.msisdn)
                    } catch (ex: Exception) {
                        Timber.e(ex, "Error getting core balance")
                        emptyFlow()
                    }
                }
                else -> emptyFlow()
            }
        }

    /**
     * Uses the same record lookup as getCoreBalance, but without the try/catch around the DAO
     * call.
     */
    fun getEngagement(glanceId: Int): Flow<EngagementWidgetItem?> =
        glanceWidgetDao.getItem(glanceId).flatMapLatest {
            if (it != null && it.msisdn?.isNotEmpty() == true) {
                engagementWidgetDao.getItem(it.msisdn)
            } else {
                emptyFlow()
            }
        }

    /**
     * Redraws every placed instance of the widget, not just one.
     */
    suspend fun notifyItemsUpdated() {
        EngagementWidget().updateAll(appContext)
    }

    /**
     * Stores or removes an engagement widget.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun updateWidget(glanceId: Int, msisdn: String?) {
        // A null or empty msisdn means the widget has no number, so its mapping row is removed.
        if (msisdn.isNullOrEmpty()) {
            glanceWidgetDao.delete(glanceId)
            Timber.i("Widget with ID: $glanceId deleted.")
        } else {
            glanceWidgetDao.insert(EngagementGlanceWidgetItem(glanceId, msisdn))
        }

        // Looking up the glance id throws IllegalArgumentException for widgets that no longer exist.
        try {
            // getGlanceIdBy turns the host's integer widget id into a GlanceId, and update then
            // redraws only that widget.
            EngagementWidget().update(appContext, GlanceAppWidgetManager(appContext).getGlanceIdBy(glanceId))
        } catch (ex: IllegalArgumentException) {
            Timber.w("Widget with ID: $glanceId doesn't exists.")
            // Only a row that was just inserted needs to be undone, because the delete branch has
            // already removed it.
            if (!msisdn.isNullOrEmpty()) {
                glanceWidgetDao.delete(glanceId)
                Timber.i("Widget with ID: $glanceId deleted.")
            }
        }
    }

    /**
     * Hilt entry point that lets callers holding only a Context reach this repository through get.
     */
    interface EngagementWidgetRepositoryEntryPoint {
        fun widgetRepository(): EngagementWidgetRepository
    }

    companion object {
        fun get(applicationContext: Context): EngagementWidgetRepository =
            EntryPoints.get(applicationContext, EngagementWidgetRepositoryEntryPoint::class.java).widgetRepository()
    }

    init {
        // distinctUntilChanged compares only isLoggedIn, so other session changes do not repeat
        // the cleanup. For example, sessions with isLoggedIn true, true, false produce emissions
        // true and then false.
        compositeDisposable.add(
            RxHelper.defaultSchedulers(sessionRepository.sessionObservable)
                .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
                .map { it.isLoggedIn }
                .subscribe(
                    { isLoggedIn ->
                        if (!isLoggedIn) {
                            // Deletion runs asynchronously, so the login flow can already read
                            // false before the tables are empty.
                            scope.launch {
                                glanceWidgetDao.deleteAll()
                                engagementWidgetDao.deleteAll()
                                coreBalanceWidgetDao.deleteAll()
                                notifyItemsUpdated()
                                Timber.d("Cleanup EngagementWidgetRepository")
                            }
                        }
                        loggedInStateFlow.update { isLoggedIn }
                    },
                    {
                        // Errors are only logged. An Rx error ends the subscription, so the login
                        // state stops updating after one.
                        Timber.e(it)
                    }
                )
        )
    }
}
