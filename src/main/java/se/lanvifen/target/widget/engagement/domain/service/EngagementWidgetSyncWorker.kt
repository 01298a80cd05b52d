/*
 * Refreshes the data shown by the engagement home-screen widgets as a WorkManager background job.
 * doWork first runs a chain of checks: the permanent ones (no widgets, sync turned off, not logged
 * in) end the job with failure, while the passing ones (screen off, device locked, recently
 * synced) ask WorkManager to retry until the attempt limit. Once every check passes,
 * doUpdateWidgetData refreshes credentials and engagements, waits for an engagement, and maps it
 * with products and roaming balances into widget rows. It then replaces both DAO tables, redraws
 * all widgets and records the update time. An invalid refresh token turns widget sync off, and any
 * other error goes through the same retry-or-fail rule.
 */
package se.lanvifen.target.widget.engagement.domain.service

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.reactive.awaitFirst
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.auth.RefreshTokenException
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.getAllMsisdn
import se.lanvifen.target.data.remote.models.customer.engagements.getAllRoamingMsisdn
import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase
import se.lanvifen.target.domain.use_case.auth.LoadOpenIdConfigurationUseCase
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase
import se.lanvifen.target.domain.use_case.engagement.ObserveEngagementsUseCase
import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase
import se.lanvifen.target.domain.use_case.roaming.GetRoamingBalanceUseCase
import se.lanvifen.target.presentation.customer.engagement.list.WidgetMapper
import se.lanvifen.target.widget.core.domain.use_case.IsWidgetSyncAvailableUseCase
import se.lanvifen.target.widget.core.domain.use_case.IsWidgetSyncEnabledUseCase
import se.lanvifen.target.widget.core.domain.use_case.SetWidgetSyncEnabledUseCase
import se.lanvifen.target.widget.core.domain.use_case.SetWidgetSyncLastUpdatedUseCase
import se.lanvifen.target.widget.engagement.EngagementWidget
import se.lanvifen.target.widget.engagement.EngagementWidgetsCountUseCase
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Timeout in minutes, applied to the engagement stream in doUpdateWidgetData.
 */
const val WAIT_FOR_BALANCES = 3.toLong()

class EngagementWidgetSyncWorker(
    val context: Context,
    val params: WorkerParameters,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val updateEngagementsUseCase: UpdateEngagementsUseCase,
    private val observeEngagementsUseCase: ObserveEngagementsUseCase,
    private val getRoamingBalanceUseCase: GetRoamingBalanceUseCase,
    private val getProductsUseCase: GetProductsUseCase,
    private val engagementWidgetDao: EngagementWidgetDao,
    private val coreBalanceWidgetDao: CoreBalanceWidgetDao,
    private val loadOpenIdConfiguration: LoadOpenIdConfigurationUseCase,
    private val isWidgetSyncEnabled: IsWidgetSyncEnabledUseCase,
    private val setWidgetSyncEnabled: SetWidgetSyncEnabledUseCase,
    private val isWidgetSyncAvailable: IsWidgetSyncAvailableUseCase,
    private val setWidgetSyncLastUpdated: SetWidgetSyncLastUpdatedUseCase,
    private val engagementWidgetsCount: EngagementWidgetsCountUseCase,
    private val isLoggedIn: IsLoggedInUseCase,
    private val widgetMapper: WidgetMapper
) : CoroutineWorker(context, params) {

    // The body is empty, so every debug call is silent; only the Timber.e branch in
    // doUpdateWidgetData writes a log.
    private fun debug(message: String, error: Throwable? = null) {
        // Debug logging is a no-op.
    }

    // Each blockingAwait/blockingGet blocks until its step finishes, so the OpenID configuration
    // loads before the token refresh, and the refresh finishes before engagements update. Any
    // error in these Rx calls is rethrown here and handled by the catch block.
    private suspend fun doUpdateWidgetData(): Result {
        return try {
            debug("EngagementWidgetSyncWorker - doUpdateWidgetData started")
            loadOpenIdConfiguration().blockingAwait()
            refreshTokenUseCase(Session.Action.SYSTEM).ignoreElement().blockingAwait()
            updateEngagementsUseCase(false).blockingAwait()

            // The filter drops empty Optionals, and awaitFirst suspends until the first present
            // one arrives. The timeout sits before the filter, so empty emissions also restart the
            // three-minute window. If the stream goes silent for three minutes, the timeout error
            // reaches the catch block and leads to a retry or a failure.
            val engagement = observeEngagementsUseCase()
                .timeout(
                    WAIT_FOR_BALANCES,
                    TimeUnit.MINUTES,
                    Schedulers.io()
                )
                .filter { it.isPresent }
                .awaitFirst()
                .get()

            val allProducts = getProductsUseCase().blockingGet()
            val allProductsSet = allProducts.toList()
            val engagementItems = widgetMapper.mapEngagement(engagement, allProductsSet)
            // Balances are requested for the roaming MSISDNs and all MSISDNs, then keyed by
            // msisdn. If two balances share an msisdn, the later one overwrites the earlier, so
            // the map keeps one entry per number.
            val balanceMap = getRoamingBalanceUseCase(
                    engagement.getAllRoamingMsisdn(),
                    engagement.getAllMsisdn()
                )
                .flatMap { balances: List<Balance> ->
                    val map = HashMap<String, Balance>()
                    for (b in balances) {
                        map.put(b.msisdn, b)
                    }
                    Single.just(map)
                }.blockingGet() as HashMap<String, Balance>

            val coreBalanceItems =
                widgetMapper.mapCoreBalance(balanceMap = balanceMap)
            // Writes the rows before updateAll below, so the redrawn widgets see the new data.
            update(engagementItems, coreBalanceItems)

            EngagementWidget().apply { updateAll(context) }
            setWidgetSyncLastUpdated()

            Result.success()
        } catch (e: Exception) {
            // A RefreshTokenException with isInvalidRefresh true turns sync off and fails without
            // a retry. If isInvalidRefresh is false or null, execution falls through to the retry
            // rule without a Timber log.
            when (e) {
                is RefreshTokenException -> {
                    debug("EngagementWidgetSyncWorker: Update failed", e)
                    if (e.isInvalidRefresh == true) {
                        setWidgetSyncEnabled.invoke(false)
                        return Result.Failure()
                    }
                }
                else -> {
                    Timber.e(e, "EngagementWidgetSyncWorker: Update failed")
                }
            }
            getRetryOrFailureResult()
        }
    }

    // runAttemptCount starts at 0, so counts 0 through 4 return Retry and count 5 returns Failure.
    // That allows at most six runs in total.
    private fun getRetryOrFailureResult(): Result {
        return if (runAttemptCount < MAX_RETRIES) {
            debug("EngagementWidgetSyncWorker - Retry Attempt Result")
            Result.Retry()
        } else {
            debug("EngagementWidgetSyncWorker - Retry Attempt Reached - Failed")
            Result.Failure()
        }
    }

    // Because this is false, the lock check in doWork never returns early, although isLocked() is
    // still evaluated.
    private val isLockedRequired: Boolean
        get() = false

    private fun isLocked(): Boolean {
        return (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
    }

    // Because this is true, doWork retries whenever PowerManager reports the device as
    // non-interactive.
    private val isScreenOnRequired: Boolean
        get() = true

    private fun isScreenOn(): Boolean {
        return (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
    }

    // Replaces the engagement table first, then the core balance table, each through its DAO's
    // deleteAndInsert.
    private suspend fun update(
        engagementItems: List<EngagementWidgetItem>,
        coreBalanceItems: List<CoreBalanceWidgetItem>
    ) {
        engagementWidgetDao.deleteAndInsert(engagementItems)
        coreBalanceWidgetDao.deleteAndInsert(coreBalanceItems)
    }

    // The first three checks return Failure directly and never consult the retry counter. The
    // later three use getRetryOrFailureResult, so a screen-off device or a recent sync defers the
    // work rather than dropping it.
    override suspend fun doWork(): Result {
        // Checks
        if (engagementWidgetsCount() == 0) {
            debug("EngagementWidgetSyncWorker - 0 Active Widgets")
            return Result.Failure()
        }

        if (!isWidgetSyncEnabled()) {
            debug("EngagementWidgetSyncWorker - Widget sync is disabled")
            return Result.Failure()
        }

        if (!isLoggedIn()) {
            debug("EngagementWidgetSyncWorker - User is not logged in")
            return Result.Failure()
        }

        if (!isScreenOn() && isScreenOnRequired) {
            debug("EngagementWidgetSyncWorker - Screen is off")
            return getRetryOrFailureResult()
        }

        if (isLocked() && isLockedRequired) {
            debug("EngagementWidgetSyncWorker - Device is Locked")
            return getRetryOrFailureResult()
        }

        // Checked last, so a recent sync only delays the work after all the other conditions
        // already pass.
        if (!isWidgetSyncAvailable()) {
            debug("EngagementWidgetSyncWorker - We have recently synced")
            return getRetryOrFailureResult()
        }

        return doUpdateWidgetData()
    }

    companion object {
        private const val MAX_RETRIES: Int = 5
    }
}
