/*
 * Drives a HAAPI authentication flow and exposes its progress to the UI as LiveData. start loads
 * the accessor through the application and then runs the first step; startHaapi, followLink and
 * submit go through executeHaapi, which raises the loading flag, runs the SDK call and hands the
 * outcome to processHaapiResult. That method drops repeated polling steps, records client id and
 * secret, and either posts the step or, with auto authorization enabled, exchanges the code for
 * tokens through postTokenResponse. Token results go to liveOAuthResponse; clear resets all state
 * and close releases the accessor.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.curity.identityserver.haapi.android.driver.ClientAuthenticationMethodConfiguration
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.HaapiLogger.LogLevel
import se.curity.identityserver.haapi.android.driver.LogSink
import se.curity.identityserver.haapi.android.sdk.HaapiAccessor
import se.curity.identityserver.haapi.android.sdk.models.HaapiResponse
import se.curity.identityserver.haapi.android.sdk.models.Link
import se.curity.identityserver.haapi.android.sdk.models.OAuthAuthorizationResponseStep
import se.curity.identityserver.haapi.android.sdk.models.PollingStep
import se.curity.identityserver.haapi.android.sdk.models.actions.FormActionModel
import se.curity.identityserver.haapi.android.sdk.models.oauth.TokenResponse
import se.lanvifen.target.data.app.HaapiApplication
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.HaapiRepository
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import java.util.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HaapiRepositoryImpl(
    private val context: Context,
    private val brandRepository: BrandRepository
) : HaapiRepository {

    /**
     * Null until start has loaded it and again after clear; each SDK call reads it when it runs,
     * so a call made before loading fails through error() and that failure is posted.
     */
    private var accessor: HaapiAccessor? = null

    init {
        // Forwards each SDK log message to Timber at the matching level, passing the throwable
        // along when there is one.
        HaapiLogger.appendLogSink(object : LogSink { override fun writeLog(logLevel: LogLevel, sender: String?, followUpTag: HaapiLogger.FollowUpTag?, message: String, throwable: Throwable?) {
            when (logLevel) {
                LogLevel.VERBOSE -> throwable?.let { Timber.v(it, message) } ?: Timber.v(message)
                LogLevel.DEBUG -> throwable?.let { Timber.d(it, message) } ?: Timber.d(message)
                LogLevel.INFO -> throwable?.let { Timber.i(it, message) } ?: Timber.i(message)
                LogLevel.WARN -> throwable?.let { Timber.w(it, message) } ?: Timber.w(message)
                LogLevel.ERROR -> throwable?.let { Timber.e(it, message) } ?: Timber.e(message)
            }
        } })
    }

    /**
     * All work launched here runs off the main thread, which is why every LiveData update below
     * uses postValue rather than setValue.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Read again on each access, so it reflects the current brand value; the cast throws if that
     * value is not a Curity configuration.
     */
    private val configuration: BrandRepository.Curity
        get() = brandRepository.curity.value as BrandRepository.Curity

    /**
     * Does nothing with the exceptions it receives; the catch blocks that call it post the failure
     * themselves.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Null means no step has arrived yet or the repository was cleared.
     */
    private val _liveStep: MutableLiveData<Result<HaapiResponse>?> =
        MutableLiveData(null)

    private val _liveOAuthResponse: MutableLiveData<Result<TokenResponse>?> =
        MutableLiveData(null)

    private val _isLoading = MutableLiveData(false)

    private val _secret = MutableLiveData<Optional<String>>(Optional.empty())

    private val _clientId = MutableLiveData<Optional<String>>(Optional.empty())

    /**
     * The loading flag is raised on the caller's thread before launching, so it is set even before
     * the coroutine starts.
     */
    private fun executeHaapi(haapiResultCommand: suspend (CoroutineContext) -> HaapiResponse) {
        _isLoading.postValue(true)

        scope.launch {
            try {
                // ensureActive throws a CancellationException, which the catch below treats like
                // any other failure and posts on liveStep.
                ensureActive()
                val haapiResult =
                    haapiResultCommand(Dispatchers.IO + coroutineExceptionHandler)
                ensureActive()
                _isLoading.postValue(false)
                processHaapiResult(Result.success(haapiResult))
            } catch (exception: Exception) {
                coroutineExceptionHandler.handleException(coroutineContext, exception)
                _isLoading.postValue(false)
                processHaapiResult(Result.failure(exception))
            }
        }
    }

    // True when the new polling step repeats the previous one, unless it is the BankID wait page.
    private fun isContentTheSame(
        pollingStep: PollingStep,
        liveStep: PollingStep
    ): Boolean {
        // A missing metadata gives false here, so such steps are only compared by status, type and
        // URL.
        val isGenericControllerWaitPage = pollingStep.metadata?.viewName == "authenticator/bankid/wait/index"
        val sameStatus = liveStep.properties.status == pollingStep.properties.status
        val sameType = liveStep.type == pollingStep.type
        val sameUrl = liveStep.mainAction.model.href == pollingStep.mainAction.model.href
        // Example: two polling steps with the same status, the same type and the same main action
        // href give true and the new one is dropped; if the new step's view is the BankID wait
        // page, the result is false and every poll is posted.
        return (sameStatus && sameType && sameUrl) && !isGenericControllerWaitPage
    }

    private fun processHaapiResult(haapiResult: Result<HaapiResponse>) {
        // Reads the value already applied on the main thread; a step posted but not yet dispatched
        // is not seen here.
        val previousStep: HaapiResponse? = _liveStep.value?.getOrNull()
        val newResult: HaapiResponse? = haapiResult.getOrNull()
        // Failures yield a null newResult, so they never take part in the duplicate check.
        if (newResult is PollingStep && previousStep is PollingStep) {
            if (isContentTheSame(newResult, previousStep)) {
                return
            }
        }

        // Runs for every result that is not a dropped duplicate, failures included.
        saveClientId()
        saveSecret()

        if (newResult is OAuthAuthorizationResponseStep) {
            // With auto authorization enabled the authorization step itself is never posted; only
            // the token outcome appears, on liveOAuthResponse.
            if (configuration.isAutoAuthorizationChallengedEnabled) {
                fetchAccessToken(newResult)
                return
            }
        }

        _liveStep.postValue(haapiResult)
    }

    private fun saveClientId() {
        // Posts only when a client id exists; otherwise the earlier value stays.
        val clientId = accessor?.haapiManager?.haapiConfiguration?.clientId
        clientId?.let {
            this._clientId.postValue(Optional.ofNullable(it))
        }
    }

    private fun saveSecret() {
        // Only secret-based client authentication updates the secret; any other method leaves the
        // previous value in place.
        when (val clientAutenticationMethodConfiguration = accessor?.oAuthTokenManager?.clientAuthenticationMethodConfiguration) {
            is ClientAuthenticationMethodConfiguration.Secret -> {
                this._secret.postValue(Optional.ofNullable(clientAutenticationMethodConfiguration.secret))
            }
            else -> {  }
        }
    }

    override val liveStep: LiveData<Result<HaapiResponse>?>
        get() = _liveStep

    override val liveOAuthResponse: LiveData<Result<TokenResponse>?>
        get() = _liveOAuthResponse

    override val isAutoPolling: Boolean
        get() = configuration.isAutoPollingEnabled

    override val isLoading: LiveData<Boolean>
        get() = _isLoading

    override val clientId: LiveData<Optional<String>>
        get() = _clientId

    override val secret: LiveData<Optional<String>>
        get() = _secret

    override fun start() {
        scope.launch {
            try {
                // A context that is not a HaapiApplication throws here, and like any loading error
                // it is posted as a failed step.
                val application = context as HaapiApplication

                accessor = withContext(Dispatchers.IO) {
                    application.loadAccessor(configuration, true)
                }

                // Must follow the assignment above, since startHaapi reads accessor when its
                // command runs.
                startHaapi()
            } catch (exception: Throwable) {
                coroutineExceptionHandler.handleException(coroutineContext, exception)
                processHaapiResult(
                    Result.failure(exception)
                )
            }
        }
    }

    private fun startHaapi() {
        executeHaapi {
            accessor?.haapiManager?.start(it)
                ?: error("Haapi Accessor is not initialised in startHaapi.")
        }
    }

    override fun followLink(link: Link) {
        executeHaapi {
            accessor?.haapiManager?.followLink(link, it)
                ?: error("Haapi Accessor is not initialised in followLink.")
        }
    }

    override fun fetchAccessToken(authorizationCode: String) = postTokenResponse {
        // coroutineContext here belongs to the scope receiver supplied by withContext in
        // postTokenResponse, so the SDK call gets the IO context.
        accessor?.oAuthTokenManager?.fetchAccessToken(authorizationCode, coroutineContext)
            ?: error("Haapi Accessor is not initialised in fetchAccessToken.")
    }

    override fun refreshAccessToken(refreshToken: String) = postTokenResponse {
        accessor?.oAuthTokenManager?.refreshAccessToken(refreshToken, coroutineContext)
            ?: error("Haapi Accessor is not initialised in refreshAccessToken.")
    }

    /**
     * Called by processHaapiResult for auto authorization; the code comes from the step's
     * properties.
     */
    override fun fetchAccessToken(oAuthAuthorizationResponseStep: OAuthAuthorizationResponseStep) = postTokenResponse {
        accessor
            ?.oAuthTokenManager
            ?.fetchAccessToken(oAuthAuthorizationResponseStep.properties.code, coroutineContext)
            ?: error("Haapi Accessor is not initialised in fetchAccessToken.")
    }

    /** Runs [request] on the IO dispatcher and posts its token, or its failure, on liveOAuthResponse; loading is reset either way. */
    private fun postTokenResponse(request: suspend CoroutineScope.() -> TokenResponse) {
        _isLoading.postValue(true)

        scope.launch {
            try {
                val tokenResponse = withContext(Dispatchers.IO, request)

                _isLoading.postValue(false)
                _liveOAuthResponse.postValue(Result.success(tokenResponse))
            } catch (exception: Exception) {
                // Token failures are logged here, whereas step failures from executeHaapi go only
                // to the empty handler and liveStep.
                Timber.e(exception)
                _isLoading.postValue(false)
                _liveOAuthResponse.postValue(Result.failure(exception))
            }
        }
    }

    override fun submit(form: FormActionModel, parameters: Map<String, String>) {
        executeHaapi {
            val manager = accessor?.haapiManager
                ?: error("Haapi Accessor is not initialised in submit.")

            // The parameters are passed to the SDK as given, together with the form's action
            // model.
            manager.submitForm(form, parameters, it)
        }
    }

    override fun clear() {
        // Only drops the reference; releasing the accessor through the application happens in
        // close. Coroutines already launched are not cancelled and can still post after these
        // resets.
        this.accessor = null

        _liveStep.postValue(null)
        _liveOAuthResponse.postValue(null)
        _isLoading.postValue(false)
        _clientId.postValue(Optional.empty())
        _secret.postValue(Optional.empty())
    }

    override fun close(): Completable {
        // The work starts on each subscription, so every subscriber triggers its own closeAccessor
        // call.
        return Completable.create { emitter ->
            scope.launch {
                try {
                    val application = context as HaapiApplication

                    withContext(Dispatchers.IO) {
                        application.closeAccessor()
                    }

                    emitter.onComplete()

                } catch (exception: Throwable) {
                    coroutineExceptionHandler.handleException(coroutineContext, exception)
                    // A close failure is posted on liveStep as well as signalled to the
                    // subscriber.
                    processHaapiResult(
                        Result.failure(exception)
                    )
                    emitter.onError(exception)
                }
            }
        }
    }

}
