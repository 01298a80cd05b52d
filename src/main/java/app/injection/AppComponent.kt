/*
 * Assembles the application's object graph. The init block wraps one SwitchingProvider per field
 * in a caching provider, and the factory methods combine the cached objects with the constructor
 * inputs into use cases, interceptors and repositories. Every field is typed Provider<*>, so each
 * read is a get() followed by a cast to the expected type. The application and the widget receiver
 * receive their members through the two inject methods, and retainedComponentBuilder passes this
 * component to the per-activity builder. The companion functions expose the two module instances
 * to code that holds a component.
 */
package app.injection

import android.content.Context
import app.di.ApiClientHelpers
import app.di.HeaderChainFunction
import app.di.AppModule
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import javax.inject.Provider
import se.landetor.app.LandetorApp
import se.lanvifen.target.analytics.services.IAnalyticsServices
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.repository.ApplicationRepository
import se.lanvifen.target.data.repository.FileLoggingRepository
import se.lanvifen.target.domain.service.RefreshTokenWorker
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import se.lanvifen.target.data.net.AuthAuthenticator
import se.lanvifen.target.data.net.InstallationIdInterceptor
import se.lanvifen.target.data.remote.models.auth.AuthApiService
import se.lanvifen.target.data.repository.AuthRepository
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.EngagementRepository
import se.lanvifen.target.data.repository.ProductSettingsRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.domain.use_case.auth.GetNonceUseCase
import se.lanvifen.target.domain.use_case.auth.GetOpenIdConfiguration
import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase
import se.lanvifen.target.domain.use_case.auth.LoadOpenIdConfigurationUseCase
import se.lanvifen.target.domain.use_case.auth.RefreshAndSaveTokenUseCase
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase
import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase
import se.lanvifen.target.domain.use_case.session.GetSessionUseCase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import se.lanvifen.target.widget.engagement.domain.service.EngagementWidgetSyncWorker
import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper
import se.lanvifen.target.data.repository.CoreBalancesRepository
import se.lanvifen.target.data.repository.SharedRoamingRepository
import se.lanvifen.target.domain.use_case.balances.GetCoreBalancesUseCase
import se.lanvifen.target.domain.use_case.roaming.GetRoamingBalanceUseCase
import se.lanvifen.target.widget.engagement.EngagementAppWidgetReceiver
import se.lanvifen.target.widget.engagement.EngagementAppWidgetReceiver_MembersInjector
import se.lanvifen.target.widget.engagement.EngagementWidgetUpdater
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesCoreBalanceWidgetDaoFactory
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesEngagementWidgetDaoFactory
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesGlanceWidgetDaoFactory
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository
/**
 * Builds the app's objects from the three constructor inputs and the numbered provider fields. Each
 * accessor below creates a new object on every call, while its repositories, services and context
 * come from those fields through get().
 */
class AppComponent(
    val apiClientHelpers: ApiClientHelpers,
    val repositoryProvider: AppModule,
    val applicationModule: ApplicationContextModule,
) : ComponentBase() {
    val self = this

    /**
     * Like every field below, this is typed Provider<*>, so each use casts get() to a concrete
     * type. A cast to the wrong type fails with ClassCastException at that call, not when the
     * component is constructed.
     */
    @JvmField val brandRepository: Provider<*>

    @JvmField val analyticsRepository: Provider<*>

    /**
     * Read by openIdConfiguration and roamingBalance. widgetRepository does not use this provider
     * and takes its context from applicationModule instead.
     */
    @JvmField val context: Provider<*>

    @JvmField val firebaseAnalytics: Provider<*>

    @JvmField val targetPreferences: Provider<*>

    @JvmField val appConsentRepository: Provider<*>

    @JvmField val firebaseAnalyticsService: Provider<*>

    @JvmField val crashReporter: Provider<*>

    @JvmField val crashlyticsService: Provider<*>

    @JvmField val analyticsServices: Provider<*>

    @JvmField val fileRepository: Provider<*>

    @JvmField val fileLoggingRepository: Provider<*>

    @JvmField val applicationRepository: Provider<*>

    /**
     * Read by many factory methods below. Since its wrapper caches the first result, the
     * authenticator, the header interceptors, the token use cases and the widget repository all
     * receive one SessionRepository instance.
     */
    @JvmField val sessionRepository: Provider<*>

    @JvmField val authBaseUrl: Provider<*>

    @JvmField val authenticationHelper: Provider<*>

    @JvmField val moshi: Provider<*>

    /**
     * Shared by nonceUseCase and by the GetOpenIdConfiguration built in openIdConfiguration, and
     * both receive the same cached service.
     */
    @JvmField val authApiService: Provider<*>

    @JvmField val authRepository: Provider<*>

    @JvmField val cache: Provider<*>

    @JvmField val acceptLanguageInterceptor: Provider<*>

    @JvmField val okHttpBuilder: Provider<*>

    @JvmField val engagementsUrl: Provider<*>

    @JvmField val networkResponseAdapterFactory: Provider<*>

    @JvmField val emptyBodyConverterFactory: Provider<*>

    @JvmField val customerEngagementsApi: Provider<*>

    @JvmField val developerSettingsRepository: Provider<*>

    /**
     * widgetRepository calls get() on this three times. After the first call the cache returns the
     * same database, so all three DAOs are taken from one instance.
     */
    @JvmField val widgetEngagementRoomDatabase: Provider<*>

    @JvmField val engagementRepository: Provider<*>

    @JvmField val sharedRoamingUrl: Provider<*>

    @JvmField val sharedRoamingApi: Provider<*>

    /**
     * roamingBalance passes this cached repository alongside a new core-balances use case.
     */
    @JvmField val sharedRoamingRepository: Provider<*>

    @JvmField val coreBalancesUrl: Provider<*>

    @JvmField val coreBalancesApi: Provider<*>

    /**
     * Reaches roamingBalance only wrapped in a GetCoreBalancesUseCase, never passed on directly.
     */
    @JvmField val coreBalancesRepository: Provider<*>

    @JvmField val productSettingsUrl: Provider<*>

    @JvmField val customerProductSettingsApi: Provider<*>

    /**
     * Read by getProducts, which pairs it with the cached BrandRepository.
     */
    @JvmField val productSettingsRepository: Provider<*>

    /**
     * Kept as a provider and never unwrapped in this class. injectLandetorApp puts the provider
     * itself into the worker factory map, so its object is built when a worker is requested.
     */
    @JvmField val engagementWidgetSyncWorkerFactory: Provider<*>

    /**
     * Paired with the key RefreshTokenWorker::class.java.name in injectLandetorApp. Like the field
     * above, it goes into the map as a provider.
     */
    @JvmField val refreshTokenWorkerFactory: Provider<*>

    /**
     * injectEngagementAppWidgetReceiver reads this, so its object is created at the first receiver
     * injection unless another caller has already asked for it.
     */
    @JvmField val engagementWidgetUpdater: Provider<*>

    @JvmField val residentialV2Url: Provider<*>

    @JvmField val residentialV2SettingsApi: Provider<*>

    @JvmField val residentialV2SettingsRepository: Provider<*>

    @JvmField val appSettingsRepository: Provider<*>

    @JvmField val customerUrl: Provider<*>

    @JvmField val customerSettingsApi: Provider<*>

    @JvmField val settingsRepository: Provider<*>

    @JvmField val customerSimCardsApi: Provider<*>

    @JvmField val ioExecutor: Provider<*>

    @JvmField val targetRoomDatabase: Provider<*>

    @JvmField val simCardRepository: Provider<*>

    @JvmField val bankIdUrl: Provider<*>

    @JvmField val bankIdServiceApi: Provider<*>

    @JvmField val deepLinkRepository: Provider<*>

    @JvmField val bankIdRepository: Provider<*>

    @JvmField val swishRepository: Provider<*>

    @JvmField val productLinkerUrl: Provider<*>

    @JvmField val productLinkerApi: Provider<*>

    @JvmField val productLinkerRepository: Provider<*>

    @JvmField val customerInvoicesUrl: Provider<*>

    @JvmField val customerInvoicesApi: Provider<*>

    @JvmField val invoicesRepository: Provider<*>

    @JvmField val customerPaymentsUrl: Provider<*>

    @JvmField val customerPaymentsApi: Provider<*>

    @JvmField val paymentsRepository: Provider<*>

    @JvmField val sharedCustomerUrl: Provider<*>

    @JvmField val customerUsagesApi: Provider<*>

    @JvmField val usagesRepository: Provider<*>

    @JvmField val cartUrl: Provider<*>

    @JvmField val cartApi: Provider<*>

    @JvmField val cartRepository: Provider<*>

    @JvmField val orderUrl: Provider<*>

    @JvmField val orderApi: Provider<*>

    @JvmField val orderRepository: Provider<*>

    @JvmField val remoteConfigRepository: Provider<*>

    @JvmField val networkMonitor: Provider<*>

    @JvmField val alertRepository: Provider<*>

    @JvmField val haapiRepository: Provider<*>

    @JvmField val customerLoggedOutApi: Provider<*>

    @JvmField val loggedOutRepository: Provider<*>

    @JvmField val customerLoyaltyApi: Provider<*>

    @JvmField val duoRepository: Provider<*>

    @JvmField val refillUrl: Provider<*>

    @JvmField val refillApi: Provider<*>

    @JvmField val refillRepository: Provider<*>

    @JvmField val aggregatorUrl: Provider<*>

    @JvmField val aggregatorApi: Provider<*>

    @JvmField val aggregatorRepository: Provider<*>

    @JvmField val customerBannersApi: Provider<*>

    @JvmField val bannersRepository: Provider<*>

    @JvmField val loyaltyRepository: Provider<*>

    @JvmField val customerOrderStatusApi: Provider<*>

    @JvmField val orderStatusRepository: Provider<*>

    @JvmField val salesProductsUrl: Provider<*>

    @JvmField val salesProductsApi: Provider<*>

    @JvmField val subscriptionRepository: Provider<*>

    /**
     * Each val is assigned exactly once here, as Kotlin requires for a property without an
     * initializer. Wrapping is lazy, so the order of these lines does not set construction order.
     * A SwitchingProvider is asked for its object only at the first get() on its wrapper, and no
     * get() runs in this block.
     */
    init {
        // DoubleCheck's provider calls the SwitchingProvider on the first get(), stores the result
        // under a lock and returns that stored object on every later get(). For example,
        // getProducts() and clientType() both receive the one BrandRepository created by the first
        // brandRepository.get(), whichever of them runs first.
        brandRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 0))
        analyticsRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 3))
        // Indices do not follow field order (context takes 5, firebaseAnalytics 4).
        // SwitchingProvider receives the number written here, not the position in this block.
        context = DoubleCheck.provider<Any>(SwitchingProvider(this, 5))
        firebaseAnalytics = DoubleCheck.provider<Any>(SwitchingProvider(this, 4))
        targetPreferences = DoubleCheck.provider<Any>(SwitchingProvider(this, 6))
        appConsentRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 7))
        firebaseAnalyticsService = DoubleCheck.provider<Any>(SwitchingProvider(this, 2))
        crashReporter = DoubleCheck.provider<Any>(SwitchingProvider(this, 9))
        crashlyticsService = DoubleCheck.provider<Any>(SwitchingProvider(this, 8))
        analyticsServices = DoubleCheck.provider<Any>(SwitchingProvider(this, 1))
        fileRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 11))
        fileLoggingRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 10))
        applicationRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 12))
        sessionRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 15))
        authBaseUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 17))
        authenticationHelper = DoubleCheck.provider<Any>(SwitchingProvider(this, 18))
        moshi = DoubleCheck.provider<Any>(SwitchingProvider(this, 19))
        authApiService = DoubleCheck.provider<Any>(SwitchingProvider(this, 16))
        authRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 14))
        cache = DoubleCheck.provider<Any>(SwitchingProvider(this, 23))
        acceptLanguageInterceptor = DoubleCheck.provider<Any>(SwitchingProvider(this, 24))
        okHttpBuilder = DoubleCheck.provider<Any>(SwitchingProvider(this, 22))
        engagementsUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 25))
        networkResponseAdapterFactory = DoubleCheck.provider<Any>(SwitchingProvider(this, 26))
        emptyBodyConverterFactory = DoubleCheck.provider<Any>(SwitchingProvider(this, 27))
        customerEngagementsApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 21))
        developerSettingsRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 28))
        widgetEngagementRoomDatabase = DoubleCheck.provider<Any>(SwitchingProvider(this, 29))
        engagementRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 20))
        sharedRoamingUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 32))
        sharedRoamingApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 31))
        sharedRoamingRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 30))
        coreBalancesUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 35))
        coreBalancesApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 34))
        coreBalancesRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 33))
        productSettingsUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 38))
        customerProductSettingsApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 37))
        productSettingsRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 36))
        // Single-checked: the cache starts out holding the uninitialized marker
        val switchingProvider13 = SwitchingProvider<Any>(this, 13)
        // Only indices 13 and 39 are wired this way, not through DoubleCheck. If either index
        // changes, update both its SwitchingProvider and the field it is stored in.
        engagementWidgetSyncWorkerFactory = SingleCheck.provider<Any>(switchingProvider13)
        // SingleCheck does not lock. If two threads make the first get() at once, both may run the
        // SwitchingProvider and either result can be the one kept. Once a result is stored, later
        // get() calls return it.
        val switchingProvider39 = SwitchingProvider<Any>(this, 39)
        refreshTokenWorkerFactory = SingleCheck.provider<Any>(switchingProvider39)
        engagementWidgetUpdater = DoubleCheck.provider<Any>(SwitchingProvider(this, 40))
        residentialV2Url = DoubleCheck.provider<Any>(SwitchingProvider(this, 44))
        residentialV2SettingsApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 43))
        residentialV2SettingsRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 42))
        appSettingsRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 41))
        customerUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 47))
        customerSettingsApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 46))
        settingsRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 45))
        customerSimCardsApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 49))
        ioExecutor = DoubleCheck.provider<Any>(SwitchingProvider(this, 51))
        targetRoomDatabase = DoubleCheck.provider<Any>(SwitchingProvider(this, 50))
        simCardRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 48))
        bankIdUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 54))
        bankIdServiceApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 53))
        deepLinkRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 55))
        bankIdRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 52))
        swishRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 1952))
        productLinkerUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 58))
        productLinkerApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 57))
        productLinkerRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 56))
        customerInvoicesUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 61))
        customerInvoicesApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 60))
        invoicesRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 59))
        customerPaymentsUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 64))
        customerPaymentsApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 63))
        paymentsRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 62))
        sharedCustomerUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 67))
        customerUsagesApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 66))
        usagesRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 65))
        cartUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 70))
        cartApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 69))
        cartRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 68))
        orderUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 73))
        orderApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 72))
        orderRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 71))
        remoteConfigRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 74))
        networkMonitor = DoubleCheck.provider<Any>(SwitchingProvider(this, 75))
        alertRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 76))
        haapiRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 77))
        customerLoggedOutApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 79))
        loggedOutRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 78))
        customerLoyaltyApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 81))
        duoRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 80))
        refillUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 84))
        refillApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 83))
        refillRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 82))
        aggregatorUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 87))
        aggregatorApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 86))
        aggregatorRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 85))
        customerBannersApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 89))
        bannersRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 88))
        loyaltyRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 90))
        customerOrderStatusApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 92))
        orderStatusRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 91))
        salesProductsUrl = DoubleCheck.provider<Any>(SwitchingProvider(this, 95))
        salesProductsApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 94))
        // After this last assignment every field holds a wrapper, but none of the wrappers has yet
        // been asked for its object. Each object is built at its wrapper's first get().
        subscriptionRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 93))
    }

    /**
     * Builds a new RefreshTokenUseCase and UpdateClientTypeUseCase through refreshToken() and
     * clientType() on each call. Both wrap the cached AuthRepository and BrandRepository, so
     * separate authenticators still reach the same repository instances.
     */
    fun authAuthenticator() =
        AuthAuthenticator(sessionRepository.get() as SessionRepository, refreshToken(), clientType())

    /**
     * The four header interceptor methods differ only in the third HeaderChainFunction argument: 0
     * here and 2, 3 and 10 in the others. Each passes the same apiClientHelpers and the cached
     * SessionRepository.
     */
    fun apiHeaderInterceptor() =
        ApiHeaderInterceptor(HeaderChainFunction(apiClientHelpers, sessionRepository.get() as SessionRepository, 0))

    /**
     * Same shape as apiHeaderInterceptor with 2 as the third argument. A new interceptor and a new
     * HeaderChainFunction are made on each call.
     */
    fun coreBalancesHeaderInterceptor() =
        ApiHeaderInterceptor(HeaderChainFunction(apiClientHelpers, sessionRepository.get() as SessionRepository, 2))

    /**
     * As above with 3. The interceptors share nothing except apiClientHelpers and the cached
     * SessionRepository.
     */
    fun engagementsHeaderInterceptor() =
        ApiHeaderInterceptor(HeaderChainFunction(apiClientHelpers, sessionRepository.get() as SessionRepository, 3))

    /**
     * Builds a new RefreshAndSaveTokenUseCase from three freshly made use cases. The
     * GetSessionUseCase and SaveTokenUseCase inside it wrap the same cached SessionRepository that
     * GetNonceUseCase receives first, so all of them work on one repository instance.
     */
    fun nonceUseCase() =
        GetNonceUseCase(
            sessionRepository.get() as SessionRepository,
            brandRepository.get() as BrandRepository,
            authApiService.get() as AuthApiService,
            RefreshAndSaveTokenUseCase(sessionUseCase(), refreshToken(), saveToken()),
        )

    /**
     * Each call returns a new use case, but both repositories it wraps are the cached instances.
     * So two GetProductsUseCase objects see the same ProductSettingsRepository.
     */
    fun getProducts() =
        GetProductsUseCase(productSettingsRepository.get() as ProductSettingsRepository, brandRepository.get() as BrandRepository)

    /**
     * Also used inside nonceUseCase. isLoggedIn and saveToken follow the same pattern of a new use
     * case over the cached SessionRepository.
     */
    fun sessionUseCase() =
        GetSessionUseCase(sessionRepository.get() as SessionRepository)

    /**
     * Makes a new interceptor per call, and every one holds the one cached BrandRepository.
     */
    fun installationIdInterceptor() =
        InstallationIdInterceptor(brandRepository.get() as BrandRepository)

    fun isLoggedIn() =
        IsLoggedInUseCase(sessionRepository.get() as SessionRepository)

    /**
     * brandRepository.get() is called twice, and the DoubleCheck cache returns the same object
     * both times. So GetOpenIdConfiguration and the outer LoadOpenIdConfigurationUseCase share one
     * BrandRepository, and the inner use case also gets the cached AuthApiService and Context.
     */
    fun openIdConfiguration() =
        LoadOpenIdConfigurationUseCase(
            GetOpenIdConfiguration(
                authApiService.get() as AuthApiService,
                brandRepository.get() as BrandRepository,
                context.get() as Context,
            ),
            brandRepository.get() as BrandRepository,
        )

    /**
     * Called by authAuthenticator and nonceUseCase, so each of those gets its own
     * RefreshTokenUseCase over the cached AuthRepository.
     */
    fun refreshToken() =
        RefreshTokenUseCase(authRepository.get() as AuthRepository)

    /**
     * As apiHeaderInterceptor, with 10 as the third argument.
     */
    fun sharedRoamingHeaderInterceptor() =
        ApiHeaderInterceptor(HeaderChainFunction(apiClientHelpers, sessionRepository.get() as SessionRepository, 10))

    fun saveToken() =
        SaveTokenUseCase(sessionRepository.get() as SessionRepository)

    /**
     * Called by authAuthenticator. Each call wraps the cached BrandRepository in a new
     * UpdateClientTypeUseCase.
     */
    fun clientType() =
        UpdateClientTypeUseCase(brandRepository.get() as BrandRepository)

    /**
     * Returns a new use case per call over the cached EngagementRepository, which
     * engagementRepository builds on its first get().
     */
    fun engagements() =
        UpdateEngagementsUseCase(engagementRepository.get() as EngagementRepository)

    /**
     * Fills the application's members. Its worker factory builds the two workers through their
     * single-checked assisted factories (ids 13 and 39), keyed by worker class name.
     */
    override fun injectLandetorApp(landetorApp: LandetorApp) {
        // Each member is read through its caching provider. So the application holds the same
        // repository and preferences instances that the factory methods here hand out.
        landetorApp.applicationRepository = applicationRepository.get() as ApplicationRepository
        landetorApp.brandRepository = brandRepository.get() as BrandRepository
        landetorApp.preferences = targetPreferences.get() as TargetPreferences
        landetorApp.fileLoggingRepository = fileLoggingRepository.get() as FileLoggingRepository
        // The map is built from Provider<*> values and cast without a runtime check on the element
        // types, so a provider yielding the wrong type fails only when the worker factory uses it.
        // The first key must equal EngagementWidgetSyncWorker's fully qualified class name. It is
        // written as a literal, so it has to be edited by hand if that class moves, while the
        // second key follows RefreshTokenWorker through its class reference.
        @Suppress("UNCHECKED_CAST")
        landetorApp.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            mapOf(
                "se.lanvifen.target.widget.engagement.domain.service.EngagementWidgetSyncWorker" to engagementWidgetSyncWorkerFactory,
                RefreshTokenWorker::class.java.name to refreshTokenWorkerFactory,
            ) as Map<String, Provider<androidx.hilt.work.WorkerAssistedFactory<out androidx.work.ListenableWorker>>>
        )
        // Set last. The object comes from the same cache as every other read of analyticsServices.
        landetorApp.analyticsServices = analyticsServices.get() as IAnalyticsServices
    }

    /** Each activity that Hilt's runtime manages gets its retained component from here. */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityComponent.Builder(this)

    /**
     * Each call builds a new GetCoreBalancesUseCase and BalanceMapper around the cached
     * CoreBalancesRepository and Context. The roaming use case gets core balances through that use
     * case rather than from the repository itself.
     */
    fun roamingBalance() =
        GetRoamingBalanceUseCase(
            sharedRoamingRepository.get() as SharedRoamingRepository,
            GetCoreBalancesUseCase(coreBalancesRepository.get() as CoreBalancesRepository),
            BalanceMapper(context.get() as Context),
        )

    /**
     * The three DAOs are each taken from widgetEngagementRoomDatabase.get(), so they come from whichever
     * database that provider returns. The application context is passed straight through as the
     * repository's context.
     */
    override fun widgetRepository(): EngagementWidgetRepository =
        EngagementWidgetRepository(
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule),
            DbModule_ProvidesEngagementWidgetDaoFactory.providesEngagementWidgetDao(widgetEngagementRoomDatabase.get() as WidgetEngagementRoomDatabase),
            DbModule_ProvidesCoreBalanceWidgetDaoFactory.providesCoreBalanceWidgetDao(widgetEngagementRoomDatabase.get() as WidgetEngagementRoomDatabase),
            DbModule_ProvidesGlanceWidgetDaoFactory.providesGlanceWidgetDao(widgetEngagementRoomDatabase.get() as WidgetEngagementRoomDatabase),
            sessionRepository.get() as SessionRepository,
        )
    /**
     * Fills the receiver's updater from engagementWidgetUpdater. Members of a receiver that never
     * goes through this call are left unset.
     */
    override fun injectEngagementAppWidgetReceiver(receiver: EngagementAppWidgetReceiver) {
        // The updater comes from a DoubleCheck provider, so every receiver injected here gets the
        // same EngagementWidgetUpdater instance.
        EngagementAppWidgetReceiver_MembersInjector.injectUpdater(receiver, engagementWidgetUpdater.get() as EngagementWidgetUpdater)
    }

    /**
     * Both functions read the constructor properties on each call and return them as they are.
     * Nothing is created or cached here.
     */
    companion object {
        /** The app module instance that the module functions take as their first argument. */
        @JvmStatic
        fun repositoryProviderOf(component: AppComponent): AppModule = component.repositoryProvider

        /** The network module instance that the API and client functions take first. */
        @JvmStatic
        fun apiClientHelpersOf(component: AppComponent): ApiClientHelpers = component.apiClientHelpers
    }
}
