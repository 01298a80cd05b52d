/*
 * Holds the app's current brand, environment, client type and several string settings as state
 * flows, and picks the matching Curity and Feedback objects for the brand. Six Curity objects, one
 * per brand and client-type group, and two Feedback objects are built once at construction and are
 * afterwards only selected, never rebuilt. Most update methods return an Rx Completable whose
 * subscribe action launches a coroutine on the IO scope, writes the flows there and completes or
 * errors the emitter from that coroutine. Brand and client type together decide which Curity the
 * curity flow holds, so updateBrand and updateClientType both go through curityFor.
 */
package se.lanvifen.target.domain.repository.brand

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.lanvifen.target.data.remote.models.identity.OpenIdConfiguration
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.BrandRepository.Brand
import se.lanvifen.target.data.repository.BrandRepository.ClientType
import se.lanvifen.target.data.repository.BrandRepository.Environment
import se.lanvifen.target.domain.repository.brand.exceptions.ClientTypeNotSupportedException
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

class BrandRepositoryImpl(
    brand: Brand,
    environment: BrandRepository.Environment,
    client: BrandRepository.Client,
    clientType: ClientType,
) : BrandRepository {

    /**
     * Coroutines launched here run on the IO dispatcher, so emitters are signalled from a
     * background thread and may complete after the subscribe call has returned.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val _client: BrandRepository.Client
    private val _defaultBrand: Brand
    private val _brand = MutableStateFlow<Brand>(brand)
    private val _environment = MutableStateFlow(environment)
    private val _curity: MutableStateFlow<BrandRepository.Curity>
    private val _feedback: MutableStateFlow<Feedback>
    private val _openIdConfiguration = MutableStateFlow<Optional<OpenIdConfiguration>>(Optional.empty())
    private val _appVersion = MutableStateFlow<Optional<String>>(Optional.empty())
    private val _clientIp = MutableStateFlow<Optional<String>>(Optional.empty())
    private val _connectionType = MutableStateFlow<Optional<String>>(Optional.empty())
    /**
     * A plain var, not a flow: updateBrand reads it through curityFor, and after init it is
     * changed only inside updateClientType's coroutine.
     */
    private var _clientType: ClientType

    private val _appId = MutableStateFlow<Optional<String>>(Optional.empty())

    /**
     * Each Curity gets the constructor environment and the httpHeadersProvider function. The
     * provider is a getter with no backing field, so using it before its declaration below works,
     * and each access builds a fresh lambda.
     */
    private val curityTele2AppleReview = Curity(Brand.TELE2, environment, ClientType.APPLE_REVIEW, httpHeadersProvider)
    private val curityTele2 = Curity(Brand.TELE2, environment, ClientType.USER_DEFAULT, httpHeadersProvider)
    private val curityTele2Impersonation = Curity(Brand.TELE2, environment, ClientType.IMPERSONATION, httpHeadersProvider)
    private val curityLandetorAppleReview = Curity(Brand.LANDETOR, environment, ClientType.APPLE_REVIEW, httpHeadersProvider)
    private val curityLandetor = Curity(Brand.LANDETOR, environment, ClientType.USER_DEFAULT, httpHeadersProvider)
    private val curityLandetorImpersonation = Curity(Brand.LANDETOR, environment, ClientType.IMPERSONATION, httpHeadersProvider)

    private val feedbackTele2 = Feedback(Brand.TELE2, environment)
    private val feedbackLandetor = Feedback(Brand.LANDETOR, environment)

    init {
        _client = client
        _defaultBrand = brand
        _clientType = clientType

        // Assigned in init, after the Curity fields above are initialised, because curityFor
        // returns those fields.
        _curity = MutableStateFlow(curityFor(brand, clientType))
        _feedback = MutableStateFlow(feedbackFor(brand))
    }

    /**
     * Maps brand and client type to one of the six prebuilt Curity objects. Any client type other
     * than APPLE_REVIEW and IMPERSONATION, such as USER_DEFAULT or ANONYMOUSLY, falls to the
     * brand's default Curity; for example LANDETOR with ANONYMOUSLY gives curityLandetor.
     */
    private fun curityFor(brand: Brand, clientType: ClientType): BrandRepository.Curity =
        when (brand) {
            Brand.TELE2 -> when (clientType) {
                ClientType.APPLE_REVIEW -> curityTele2AppleReview
                ClientType.IMPERSONATION -> curityTele2Impersonation
                else -> curityTele2
            }

            Brand.LANDETOR -> when (clientType) {
                ClientType.APPLE_REVIEW -> curityLandetorAppleReview
                ClientType.IMPERSONATION -> curityLandetorImpersonation
                else -> curityLandetor
            }
        }

    private fun feedbackFor(brand: Brand): Feedback =
        when (brand) {
            Brand.TELE2 -> feedbackTele2
            Brand.LANDETOR -> feedbackLandetor
        }

    /**
     * Pushes the configuration into all three Curity objects of the given brand, whatever brand is
     * current, then publishes it. If a setter throws, the remaining setters and the flow update
     * are skipped and the emitter receives the error.
     */
    override fun updateOpenIdConfiguration(brand: Brand, openIdConfiguration: OpenIdConfiguration): Completable =
        Completable.create { emitter ->
            scope.launch {
                try {
                    when (brand) {
                        Brand.TELE2 -> {
                            curityTele2.setOpenIdConfiguration(openIdConfiguration)
                            curityTele2AppleReview.setOpenIdConfiguration(openIdConfiguration)
                            curityTele2Impersonation.setOpenIdConfiguration(openIdConfiguration)
                        }

                        Brand.LANDETOR -> {
                            curityLandetor.setOpenIdConfiguration(openIdConfiguration)
                            curityLandetorAppleReview.setOpenIdConfiguration(openIdConfiguration)
                            curityLandetorImpersonation.setOpenIdConfiguration(openIdConfiguration)
                        }
                    }
                    _openIdConfiguration.update { Optional.of(openIdConfiguration) }
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

    /**
     * Each string updater passes its own kind number, 0 through 3, and the update runs again on
     * every subscription.
     */
    override fun updateAppId(appId: String): Completable = Completable.create(BrandRepositoryAction(this, appId, 0))

    override fun updateConnectionType(connectionType: String): Completable = Completable.create(BrandRepositoryAction(this, connectionType, 1))

    override fun updateClientIp(clientIp: String): Completable = Completable.create(BrandRepositoryAction(this, clientIp, 2))

    override fun updateAppVersion(appVersion: String): Completable = Completable.create(BrandRepositoryAction(this, appVersion, 3))

    override fun updateBrand(brand: Brand): Completable = Completable.create { emitter ->
        scope.launch {
            try {
                // The brand flow is set before curity and feedback, so a collector of brand can
                // briefly see the new brand alongside the old Curity.
                _brand.update { brand }
                // A brand switch selects the new brand's Curity for the current _clientType, with
                // the same mapping as init, and the new brand's Feedback.
                _curity.update { curityFor(brand, _clientType) }
                _feedback.update { feedbackFor(brand) }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun restoreBrand(): Completable {
        // Goes back to the brand passed to the constructor, with the same Curity and Feedback
        // selection as updateBrand.
        return updateBrand(_defaultBrand)
    }

    override fun updateEnvironment(environment: Environment): Completable = Completable.create { emitter ->
        scope.launch {
            try {
                // Only the environment flow changes; the Curity and Feedback objects keep the
                // environment given at construction.
                _environment.update { environment }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun updateClientType(clientType: ClientType): Completable {
        // Checked against the brand at call time, before subscription. TELE2 rejects ANONYMOUSLY
        // and LANDETOR accepts every type.
        when (brand.value) {
            Brand.TELE2 ->
                if (clientType == ClientType.ANONYMOUSLY) {
                    return Completable.error(ClientTypeNotSupportedException("ClientType not supported"))
                }

            Brand.LANDETOR -> {
            }
        }

        // Same type as now: completes at once, with no coroutine and no curity emission. For
        // example, asking for USER_DEFAULT while already USER_DEFAULT returns
        // Completable.complete().
        if (_clientType == clientType) {
            return Completable.complete()
        }

        return Completable.create { emitter ->
            scope.launch {
                try {
                    // Set inside the coroutine, so until it runs, another updateClientType call
                    // still compares against the old value.
                    _clientType = clientType

                    // Uses the brand current when the coroutine runs, which can differ from the
                    // brand checked above.
                    val curity = curityFor(brand.value, clientType)

                    _curity.update { curity }
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }
    }

    override val client: BrandRepository.Client
        get() = _client

    override val environment: StateFlow<Environment>
        get() = _environment

    /**
     * Wrapped with asStateFlow into a read-only view; the other flow getters return the mutable
     * flow typed as StateFlow.
     */
    override val appVersion: StateFlow<Optional<String>>
        get() = _appVersion.asStateFlow()

    override val clientIp: StateFlow<Optional<String>>
        get() = _clientIp

    override val connectionType: StateFlow<Optional<String>>
        get() = _connectionType

    /**
     * A snapshot value, not a flow; it changes only once updateClientType's coroutine has run.
     */
    override val clientType: ClientType
        get() = _clientType

    override val brand: StateFlow<Brand>
        get() = _brand

    override val appId: StateFlow<Optional<String>>
        get() = _appId

    override val feedback: StateFlow<Feedback>
        get() = _feedback

    override val curity: StateFlow<BrandRepository.Curity>
        get() = _curity

    override val openIdConfiguration: StateFlow<Optional<OpenIdConfiguration>>
        get() = _openIdConfiguration

    /**
     * The returned function reads appId each time it is invoked, so it adds X-Installations-Id
     * only once an app id is set and otherwise returns an empty map.
     */
    private val httpHeadersProvider: () -> Map<String, String>
        get() = {
            val headers = mutableMapOf<String, String>()
            appId.value.getOrNull()?.let { headers["X-Installations-Id"] = it }
            headers
        }

    /** The update*(String) subscribe actions, which BrandRepositoryAction dispatches by kind. */
    companion object {
        @JvmStatic
        fun emitAppIdUpdate(repository: BrandRepositoryImpl, appId: String, emitter: CompletableEmitter) {
            repository.scope.launch {
                try {
                    repository._appId.update { Optional.ofNullable(appId) }
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

        @JvmStatic
        fun emitConnectionTypeUpdate(repository: BrandRepositoryImpl, connectionType: String, emitter: CompletableEmitter) {
            repository.scope.launch {
                try {
                    repository._connectionType.update { Optional.ofNullable(connectionType) }
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

        @JvmStatic
        fun emitClientIpUpdate(repository: BrandRepositoryImpl, clientIp: String, emitter: CompletableEmitter) {
            repository.scope.launch {
                try {
                    repository._clientIp.update { Optional.ofNullable(clientIp) }
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

        @JvmStatic
        fun emitAppVersionUpdate(repository: BrandRepositoryImpl, appVersion: String, emitter: CompletableEmitter) {
            repository.scope.launch {
                try {
                    repository._appVersion.update { Optional.ofNullable(appVersion) }
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }
    }
}
