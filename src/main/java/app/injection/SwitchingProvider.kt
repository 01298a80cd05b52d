/*
 * Builds one object of the app's dependency graph per call to get(), picking how to build it by
 * the integer id fixed when the provider is created. Each branch reads its inputs from provider
 * fields or methods of the shared AppComponent, casts them to the needed types, and passes them to
 * a module function or a constructor. As a result, resolving one id can pull in a chain of others,
 * for example a repository that needs its API, which in turn needs the HTTP builder, a base URL
 * and converters. Many repository branches read a flag on DeveloperSettingsRepository and return a
 * mocked implementation instead of the network-backed one. The two private helpers build header
 * interceptors and service interfaces for the branches that create APIs inline, and an id with no
 * branch throws AssertionError.
 */
package app.injection

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import se.lanvifen.target.data.repository.ResidentialV2SettingsRepository
import se.lanvifen.target.domain.repository.AppSettingsRepositoryImpl
import se.lanvifen.target.domain.repository.BankIdRepositoryImpl
import se.lanvifen.target.domain.repository.SwishRepositoryImpl
import se.lanvifen.target.domain.repository.SwishRepositoryMocked
import se.lanvifen.target.domain.repository.BankIdRepositoryMocked
import se.lanvifen.target.domain.repository.RemoteConfigRepositoryImpl
import se.lanvifen.target.domain.repository.SimCardRepositoryImpl
import se.lanvifen.target.domain.repository.SimCardRepositoryMocked
import android.content.Context
import app.di.ApiClientHelpers
import app.di.AppModule
import app.di.AppServicesModule
import app.di.CoreBalancesModule
import app.di.CustomerEngagementsModule
import app.di.HeaderChainFunction
import app.di.OkHttpClientModule
import app.di.ProductSettingsModule
import app.di.SharedRoamingModule
import app.network.NetworkMonitor
import androidx.room.Room
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.Executor
import se.lanvifen.target.analytics.repository.AnalyticsRepository
import se.lanvifen.target.analytics.services.CrashlyticsService
import se.lanvifen.target.analytics.services.FirebaseAnalyticsService
import se.lanvifen.target.data.di.ThreadingModule_Companion_ProvideIOThreadExecutorFactory
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.local.TargetRoomDatabase
import se.lanvifen.target.data.net.AcceptLanguageInterceptor
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.net.CacheInterceptor
import se.lanvifen.target.data.net.HttpLoggingInterceptor
import se.lanvifen.target.data.remote.common.EmptyDataClassOnEmptyBodyConverterFactory
import se.lanvifen.target.data.remote.common.NetworkResponseAdapterFactory
import se.lanvifen.target.data.remote.models.auth.AuthApiService
import se.lanvifen.target.data.remote.models.bankid.BankIdServiceApi
import se.lanvifen.target.data.remote.models.cart.CartApi
import se.lanvifen.target.data.remote.Tele2CartApi
import se.lanvifen.target.data.remote.Tele2CustomerBannersApi
import se.lanvifen.target.data.remote.Tele2CustomerSimCardsApi
import se.lanvifen.target.data.remote.models.customer.aggregator.AggregatorApi
import se.lanvifen.target.data.remote.models.customer.banners.CustomerBannersApi
import se.lanvifen.target.data.remote.models.customer.logged_out.CustomerLoggedOutApi
import se.lanvifen.target.data.remote.models.customer.settings.CustomerSettingsApi
import se.lanvifen.target.data.remote.models.customer.simcards.CustomerSimCardsApi
import se.lanvifen.target.data.remote.models.customer.usages.CustomerUsagesApi
import se.lanvifen.target.data.remote.models.invoices.CustomerInvoicesApi
import se.lanvifen.target.data.remote.models.loyalty.CustomerLoyaltyApi
import se.lanvifen.target.data.remote.models.order.OrderApi
import se.lanvifen.target.data.remote.models.orderstatus.CustomerOrderStatusApi
import se.lanvifen.target.data.remote.models.product_linker.ProductLinkerApi
import se.lanvifen.target.data.remote.models.products.subscriptions.SalesProductsApi
import se.lanvifen.target.data.remote.models.refill.RefillApi
import se.lanvifen.target.data.remote.models.residential.v2.settings.ResidentialV2SettingsApi
import se.lanvifen.target.data.repository.AppConsentRepository
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.DeepLinkRepository
import se.lanvifen.target.data.repository.DeveloperSettingsRepository
import se.lanvifen.target.data.repository.FileRepository
import se.lanvifen.target.data.repository.RemoteConfigRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.domain.repository.AggregatorRepositoryImpl
import se.lanvifen.target.domain.repository.AlertRepositoryImpl
import se.lanvifen.target.domain.repository.BannersRepositoryImpl
import se.lanvifen.target.domain.repository.BannersRepositoryMocked
import se.lanvifen.target.domain.repository.DeepLinkRepositoryImpl
import se.lanvifen.target.domain.repository.DeepLinkRepositoryMocked
import se.lanvifen.target.domain.repository.HaapiRepositoryImpl
import se.lanvifen.target.domain.repository.LoggedOutRepositoryImpl
import se.lanvifen.target.domain.repository.LoggedOutRepositoryMocked
import se.lanvifen.target.domain.repository.RefillRepositoryImpl
import se.lanvifen.target.domain.repository.RefillRepositoryMocked
import se.lanvifen.target.domain.repository.ResidentialV2SettingsRepositoryImpl
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesWidgetEngagementRoomDatabaseFactory
import se.lanvifen.target.domain.repository.CartRepositoryImpl
import se.lanvifen.target.domain.repository.CartRepositoryMocked
import se.lanvifen.target.data.remote.models.customer.balances.CoreBalancesApi
import se.lanvifen.target.data.remote.models.customer.engagements.CustomerEngagementsApi
import se.lanvifen.target.data.remote.models.payment.CustomerPaymentsApi
import se.lanvifen.target.data.remote.models.customer.product_settings.CustomerProductSettingsApi
import se.lanvifen.target.domain.repository.DuoRepositoryImpl
import se.lanvifen.target.domain.repository.DuoRepositoryMocked
import se.lanvifen.target.widget.engagement.EngagementWidgetUpdater
import se.lanvifen.target.domain.repository.InvoicesRepositoryImpl
import se.lanvifen.target.domain.repository.InvoicesRepositoryMocked
import se.lanvifen.target.domain.repository.LoyaltyRepositoryImpl
import se.lanvifen.target.domain.repository.LoyaltyRepositoryMocked
import se.lanvifen.target.domain.repository.OrderRepositoryImpl
import se.lanvifen.target.domain.repository.OrderRepositoryMocked
import se.lanvifen.target.domain.repository.OrderStatusRepositoryImpl
import se.lanvifen.target.domain.repository.OrderStatusRepositoryMocked
import se.lanvifen.target.domain.repository.PaymentsRepositoryImpl
import se.lanvifen.target.domain.repository.PaymentsRepositoryMocked
import se.lanvifen.target.domain.repository.ProductLinkerRepositoryImpl
import se.lanvifen.target.domain.repository.ProductLinkerRepositoryMocked
import se.lanvifen.target.domain.repository.SettingsRepositoryImpl
import se.lanvifen.target.domain.repository.SettingsRepositoryMocked
import se.lanvifen.target.data.remote.models.roaming.SharedRoamingApi
import se.lanvifen.target.domain.repository.SubscriptionRepositoryImpl
import se.lanvifen.target.domain.repository.SubscriptionRepositoryMocked
import se.lanvifen.target.domain.repository.UsagesRepositoryImpl
import se.lanvifen.target.domain.repository.UsagesRepositoryMocked
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase

/** Creates the binding with the given [id] from [component] on demand. */
@Suppress("PrivatePropertyName", "UNCHECKED_CAST", "ClassName", "unused")
class SwitchingProvider<T>(
    @JvmField val component: AppComponent,
    @JvmField val id: Int,
) : Provider<T> {

    /**
     * This class holds no cached value, so every get() runs the chosen branch again. The outer `as
     * T` casts are unchecked because T is erased, so a branch that returns the wrong type is not
     * caught here; the ClassCastException appears where the caller uses the value. The inner casts
     * on component fields are checked and fail at the line that makes them.
     */
    override fun get(): T = when (id) {
        // Module calls take as their first argument either
        // AppComponent.repositoryProviderOf(component) or
        // AppComponent.apiClientHelpersOf(component), depending on the module function called.
        // Moving a binding to another module function can therefore change which of the two has to
        // be passed.
        0 -> AppModule.provideBrandRepository(AppComponent.repositoryProviderOf(component)) as T
        // Ids 2 and 8 are the branches here that build values of the two service types cast to on
        // this line.
        1 -> AppModule.provideAnalyticsServices(AppComponent.repositoryProviderOf(component), component.firebaseAnalyticsService.get() as FirebaseAnalyticsService, component.crashlyticsService.get() as CrashlyticsService) as T
        // The five inputs are resolved left to right. An exception from any of them stops the
        // construction before provideFirebaseAnalyticsService runs.
        2 -> AppServicesModule.provideFirebaseAnalyticsService(AppComponent.repositoryProviderOf(component), component.analyticsRepository.get() as AnalyticsRepository, component.firebaseAnalytics.get() as FirebaseAnalytics, component.targetPreferences.get() as TargetPreferences, component.appConsentRepository.get() as AppConsentRepository) as T
        3 -> AppModule.provideAnalyticsRepository(AppComponent.repositoryProviderOf(component)) as T
        // Needs only a Context, which comes through component.context and is not built here.
        4 -> AppServicesModule.provideFirebaseAnalytics(AppComponent.repositoryProviderOf(component), component.context.get() as Context) as T
        // The value handed out is the application module's context itself. provideContext is
        // still called first, but its return value is not what this branch returns.
        5 -> {
            val module = AppComponent.repositoryProviderOf(component)
            // provideContext is called on component.applicationModule directly, the same call that
            // id 29 makes for the widget database.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule)
            AppModule.provideContext(module, context)
            context as T
        }
        6 -> AppServicesModule.provideTargetPreferences(AppComponent.repositoryProviderOf(component), component.context.get() as Context) as T
        7 -> AppModule.provideAppConsentRepository(AppComponent.repositoryProviderOf(component), component.targetPreferences.get() as TargetPreferences) as T
        8 -> AppModule.provideCrashlyticsService(AppComponent.repositoryProviderOf(component), component.analyticsRepository.get() as AnalyticsRepository, component.crashReporter.get() as FirebaseCrashlytics) as T
        // Returns the library's process-wide instance without consulting the component. It
        // requires the default FirebaseApp to be initialized first.
        9 -> FirebaseCrashlytics.getInstance() as T
        10 -> AppModule.provideFileLoggingRepository(AppComponent.repositoryProviderOf(component), component.fileRepository.get() as FileRepository, component.targetPreferences.get() as TargetPreferences) as T
        11 -> AppServicesModule.provideFileRepository(AppComponent.repositoryProviderOf(component), component.context.get() as Context) as T
        12 -> AppModule.provideApplicationRepository(AppComponent.repositoryProviderOf(component)) as T
        // Passes this provider itself, with id 13, to the factory instead of a resolved
        // dependency.
        13 -> EngagementWidgetSyncWorkerFactory(this) as T
        // Among the inputs is the auth API service, whose construction in id 16 needs a base URL,
        // an interceptor and Moshi. The first resolution of this id can therefore build a sizeable
        // part of the network stack.
        14 -> AppModule.provideAuthRepository(AppComponent.repositoryProviderOf(component), component.targetPreferences.get() as TargetPreferences, component.brandRepository.get() as BrandRepository, component.sessionRepository.get() as SessionRepository, component.authApiService.get() as AuthApiService) as T
        15 -> AppServicesModule.provideSessionRepository(AppComponent.repositoryProviderOf(component), component.targetPreferences.get() as TargetPreferences) as T
        // The value from authenticationHelper is cast to ChuckerInterceptor. A provider there that
        // yields any other type fails with ClassCastException at this line.
        16 -> AppModule.provideAuthApiService(AppComponent.apiClientHelpersOf(component), component.authBaseUrl.get() as HttpUrl, component.authenticationHelper.get() as ChuckerInterceptor, component.moshi.get() as Moshi) as T
        // The base URL is computed from the brand repository, so whatever brand state exists when
        // this branch runs decides the URL handed out.
        17 -> AppModule.provideBaseUrl(AppComponent.apiClientHelpersOf(component), component.brandRepository.get() as BrandRepository) as T
        18 -> AppModule.provideChuckerInterceptor(AppComponent.apiClientHelpersOf(component), component.context.get() as Context) as T
        19 -> AppModule.provideMoshi(AppComponent.apiClientHelpersOf(component)) as T
        // Six inputs, resolved left to right; an exception from any of them stops the construction
        // before provideEngagementRepository runs.
        20 -> AppModule.provideEngagementRepository(AppComponent.repositoryProviderOf(component), component.customerEngagementsApi.get() as CustomerEngagementsApi, component.developerSettingsRepository.get() as DeveloperSettingsRepository, component.widgetEngagementRoomDatabase.get() as WidgetEngagementRoomDatabase, component.sessionRepository.get() as SessionRepository, component.context.get() as Context) as T
        // The API builders for ids 21, 31 and 34 take their arguments in the same order: builder,
        // base URL, the module's own header interceptor, Moshi, call adapter factory and converter
        // factory.
        21 -> CustomerEngagementsModule.provideCustomerEngagementsApi(AppComponent.apiClientHelpersOf(component), component.okHttpBuilder.get() as OkHttpClient.Builder, component.engagementsUrl.get() as HttpUrl, component.engagementsHeaderInterceptor(), component.moshi.get() as Moshi, component.networkResponseAdapterFactory.get() as NetworkResponseAdapterFactory, component.emptyBodyConverterFactory.get() as EmptyDataClassOnEmptyBodyConverterFactory) as T
        // The eleven arguments follow the parameter order of provideOkHttpClientBuilder.
        // HttpLoggingInterceptor and CacheInterceptor are new objects on every call, while the
        // rest come from the component. The result is a builder, not a finished client.
        22 -> OkHttpClientModule.provideOkHttpClientBuilder(AppComponent.apiClientHelpersOf(component), component.context.get() as Context, component.cache.get() as Cache, HttpLoggingInterceptor(), component.installationIdInterceptor(), component.acceptLanguageInterceptor.get() as AcceptLanguageInterceptor, CacheInterceptor(), component.authAuthenticator(), component.sessionRepository.get() as SessionRepository, component.brandRepository.get() as BrandRepository, component.authenticationHelper.get() as ChuckerInterceptor) as T
        23 -> AppModule.provideHttpCache(AppComponent.apiClientHelpersOf(component), component.context.get() as Context) as T
        24 -> AppModule.provideAcceptLanguageInterceptor(AppComponent.apiClientHelpersOf(component)) as T
        25 -> AppModule.provideEngagementsUrl(AppComponent.apiClientHelpersOf(component)) as T
        26 -> AppModule.provideNetworkResponseAdapterFactory(AppComponent.apiClientHelpersOf(component)) as T
        27 -> AppModule.provideEmptyBodyConverterFactory(AppComponent.apiClientHelpersOf(component), component.context.get() as Context) as T
        28 -> AppModule.provideDeveloperSettingsRepository(AppComponent.repositoryProviderOf(component), component.targetPreferences.get() as TargetPreferences) as T
        // Builds the widget engagement database from the application context module directly,
        // without going through component.context.
        29 -> DbModule_ProvidesWidgetEngagementRoomDatabaseFactory.providesWidgetEngagementRoomDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule)) as T
        30 -> AppServicesModule.provideSharedRoamingRepository(AppComponent.repositoryProviderOf(component), component.sharedRoamingApi.get() as SharedRoamingApi, component.developerSettingsRepository.get() as DeveloperSettingsRepository, component.context.get() as Context) as T
        31 -> SharedRoamingModule.provideSharedRoamingApi(AppComponent.apiClientHelpersOf(component), component.okHttpBuilder.get() as OkHttpClient.Builder, component.sharedRoamingUrl.get() as HttpUrl, component.sharedRoamingHeaderInterceptor(), component.moshi.get() as Moshi, component.networkResponseAdapterFactory.get() as NetworkResponseAdapterFactory, component.emptyBodyConverterFactory.get() as EmptyDataClassOnEmptyBodyConverterFactory) as T
        32 -> AppModule.provideSharedRoamingUrl(AppComponent.apiClientHelpersOf(component)) as T
        33 -> AppModule.provideCoreBalancesRepository(AppComponent.repositoryProviderOf(component), component.coreBalancesApi.get() as CoreBalancesApi, component.developerSettingsRepository.get() as DeveloperSettingsRepository, component.context.get() as Context) as T
        34 -> CoreBalancesModule.provideCoreBalancesApi(AppComponent.apiClientHelpersOf(component), component.okHttpBuilder.get() as OkHttpClient.Builder, component.coreBalancesUrl.get() as HttpUrl, component.coreBalancesHeaderInterceptor(), component.moshi.get() as Moshi, component.networkResponseAdapterFactory.get() as NetworkResponseAdapterFactory, component.emptyBodyConverterFactory.get() as EmptyDataClassOnEmptyBodyConverterFactory) as T
        35 -> AppModule.provideCoreBalancesUrl(AppComponent.apiClientHelpersOf(component)) as T
        36 -> AppServicesModule.provideProductSettingsRepository(AppComponent.repositoryProviderOf(component), component.customerProductSettingsApi.get() as CustomerProductSettingsApi, component.developerSettingsRepository.get() as DeveloperSettingsRepository, component.brandRepository.get() as BrandRepository, component.sessionRepository.get() as SessionRepository, component.context.get() as Context) as T
        // Unlike ids 21, 31 and 34, which take a header interceptor from a dedicated component
        // method, this API gets one from sessionHeaderInterceptor with variant 13.
        37 -> ProductSettingsModule.provideCustomerProductSettingsApi(AppComponent.apiClientHelpersOf(component), component.okHttpBuilder.get() as OkHttpClient.Builder, component.productSettingsUrl.get() as HttpUrl, sessionHeaderInterceptor(13), component.moshi.get() as Moshi, component.networkResponseAdapterFactory.get() as NetworkResponseAdapterFactory, component.emptyBodyConverterFactory.get() as EmptyDataClassOnEmptyBodyConverterFactory) as T
        // apiUrl throws IllegalArgumentException on a malformed URL, so an edit to any of these
        // constants fails at first resolution rather than at build time. Each base URL ends in
        // "/", so a relative endpoint path is added after the last segment instead of replacing
        // it.
        38 -> ApiClientHelpers.apiUrl("customer-product-settings/") as T
        // Same pattern as id 13: the factory receives this provider, here with id 39.
        39 -> RefreshTokenWorkerFactory(this) as T
        // Takes no dependencies, so it never triggers other resolutions.
        40 -> EngagementWidgetUpdater() as T
        41 -> {
            // The settings repository fetched here is of the type id 42 builds, and id 42 in turn
            // needs the API of id 43. The first resolution of this id therefore reaches down to
            // the network layer.
            val settingsRepository = component.residentialV2SettingsRepository.get() as ResidentialV2SettingsRepository
            val preferences = component.targetPreferences.get() as TargetPreferences
            val brandRepository = component.brandRepository.get() as BrandRepository
            val context = component.context.get() as Context
            AppSettingsRepositoryImpl(settingsRepository, preferences, brandRepository, context) as T
        }
        42 -> {
            val settingsApi = component.residentialV2SettingsApi.get() as ResidentialV2SettingsApi
            val brandRepository = component.brandRepository.get() as BrandRepository
            ResidentialV2SettingsRepositoryImpl(settingsApi, brandRepository) as T
        }
        // createApi returns Any. The first cast checks the result against ResidentialV2SettingsApi
        // before the unchecked cast to T, so a mismatch fails here rather than at the caller.
        // Header variant 9 is passed as is.
        43 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.residentialV2Url.get() as HttpUrl, sessionHeaderInterceptor(9), ResidentialV2SettingsApi::class.java) as ResidentialV2SettingsApi as T
        44 -> ApiClientHelpers.apiUrl("v2/residential/") as T
        45 -> {
            // The real API and every other input are resolved before mockedSettings is read, so
            // the API is built even when the mocked repository is returned. The flag is read once
            // per get(), so switching it later affects only objects built afterwards.
            val customerSettingsApi = component.customerSettingsApi.get() as CustomerSettingsApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val brandRepository = component.brandRepository.get() as BrandRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedSettings) SettingsRepositoryMocked(context)
            else SettingsRepositoryImpl(customerSettingsApi, brandRepository, sessionRepository)) as T
        }
        // Uses component.apiHeaderInterceptor() instead of a session variant, as ids 79 and 89 do
        // on the same customerUrl.
        46 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.customerUrl.get() as HttpUrl, component.apiHeaderInterceptor(), CustomerSettingsApi::class.java) as CustomerSettingsApi as T
        47 -> ApiClientHelpers.apiUrl("customer/") as T
        48 -> {
            val simCardsApi = component.customerSimCardsApi.get() as CustomerSimCardsApi
            val targetRoomDatabase = component.targetRoomDatabase.get() as TargetRoomDatabase
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            // Only the real branch builds the second sim-card API. It uses the same customer URL
            // and header variant 11 as id 49, so mock mode skips that extra client.
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            (if (developerSettingsRepository.mockedESim) SimCardRepositoryMocked()
            else SimCardRepositoryImpl(simCardsApi, targetRoomDatabase, sessionRepository,
                createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.customerUrl.get() as HttpUrl, sessionHeaderInterceptor(11), Tele2CustomerSimCardsApi::class.java) as Tele2CustomerSimCardsApi)) as T
        }
        49 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.customerUrl.get() as HttpUrl, sessionHeaderInterceptor(11), CustomerSimCardsApi::class.java) as CustomerSimCardsApi as T
        50 -> {
            val context = component.context.get() as Context
            val executor = component.ioExecutor.get() as Executor
            // The database file name is fixed. Changing it makes Room open a new, empty database
            // and leaves the old file in place.
            val builder = Room.databaseBuilder(context, TargetRoomDatabase::class.java, "target.db")
            // The same IO executor from id 51 is assigned to both executors of the builder.
            builder.setQueryExecutor(executor)
            builder.setTransactionExecutor(executor)
            // When no migration path exists between the stored and the current schema version,
            // Room recreates the database and drops all tables instead of throwing, so stored rows
            // are lost on such upgrades.
            builder.fallbackToDestructiveMigration(true)
            // Lifts Room's check that would otherwise throw IllegalStateException for queries run
            // on the main thread.
            builder.allowMainThreadQueries()
            // build() runs on every get() for this id, and this branch does not reuse an earlier
            // instance.
            builder.build() as T
        }
        // A static factory call with no component input.
        51 -> ThreadingModule_Companion_ProvideIOThreadExecutorFactory.provideIOThreadExecutor() as T
        52 -> {
            // The service API and the deep-link repository are both resolved before mockedBankId
            // is checked. The mocked branch uses only the context.
            val bankIdServiceApi = component.bankIdServiceApi.get() as BankIdServiceApi
            val deepLinkRepository = component.deepLinkRepository.get() as DeepLinkRepository
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedBankId) BankIdRepositoryMocked(context)
            else BankIdRepositoryImpl(bankIdServiceApi, deepLinkRepository)) as T
        }
        // The Swish return link's session, as the BankID one's (the main view model hands it the link).
        1952 -> {
            // Unlike id 52, no service API is resolved, and the context is fetched only inside the
            // mocked branch. The real repository receives only the deep-link repository.
            val deepLinkRepository = component.deepLinkRepository.get() as DeepLinkRepository
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            (if (developerSettingsRepository.mockedSwish) SwishRepositoryMocked(component.context.get() as Context)
            else SwishRepositoryImpl(deepLinkRepository)) as T
        }
        53 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.bankIdUrl.get() as HttpUrl, sessionHeaderInterceptor(5), BankIdServiceApi::class.java) as BankIdServiceApi as T
        54 -> ApiClientHelpers.apiUrl("bankid-rp6/") as T
        55 -> {
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val brandRepository = component.brandRepository.get() as BrandRepository
            // nonceUseCase() is a component method called on every resolution, even when the
            // mocked repository is returned.
            val getNonceUseCase = component.nonceUseCase()
            (if (developerSettingsRepository.mockedDeepLink) {
                DeepLinkRepositoryMocked()
            } else {
                // The three strings are passed to DeepLinkRepository.Settings by position, so
                // their order must match its constructor's parameters.
                val settings = DeepLinkRepository.Settings("landetor", "deeplink", "app")
                DeepLinkRepositoryImpl(brandRepository, getNonceUseCase, settings)
            }) as T
        }
        56 -> {
            val productLinkerApi = component.productLinkerApi.get() as ProductLinkerApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedProductLinker) ProductLinkerRepositoryMocked(context)
            else ProductLinkerRepositoryImpl(productLinkerApi)) as T
        }
        57 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.productLinkerUrl.get() as HttpUrl, sessionHeaderInterceptor(15), ProductLinkerApi::class.java) as ProductLinkerApi as T
        58 -> ApiClientHelpers.apiUrl("product-linker/") as T
        59 -> {
            val customerInvoicesApi = component.customerInvoicesApi.get() as CustomerInvoicesApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            // The real repository receives the context as its middle argument, between the API and
            // the session repository; the mocked one receives only the context.
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedInvoices) InvoicesRepositoryMocked(context)
            else InvoicesRepositoryImpl(customerInvoicesApi, context, sessionRepository)) as T
        }
        60 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.customerInvoicesUrl.get() as HttpUrl, sessionHeaderInterceptor(14), CustomerInvoicesApi::class.java) as CustomerInvoicesApi as T
        61 -> ApiClientHelpers.apiUrl("customer-invoices/") as T
        62 -> {
            val customerPaymentsApi = component.customerPaymentsApi.get() as CustomerPaymentsApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedPayments) PaymentsRepositoryMocked(context)
            else PaymentsRepositoryImpl(customerPaymentsApi, sessionRepository)) as T
        }
        63 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.customerPaymentsUrl.get() as HttpUrl, sessionHeaderInterceptor(7), CustomerPaymentsApi::class.java) as CustomerPaymentsApi as T
        64 -> ApiClientHelpers.apiUrl("customer-payments/") as T
        65 -> {
            // The context is passed only to the mocked repository; the real one needs only the
            // usages API.
            val context = component.context.get() as Context
            val customerUsagesApi = component.customerUsagesApi.get() as CustomerUsagesApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            (if (developerSettingsRepository.mockedUsages) UsagesRepositoryMocked(context)
            else UsagesRepositoryImpl(customerUsagesApi)) as T
        }
        // The usages, loyalty (id 81) and order status (id 92) APIs share sharedCustomerUrl and
        // component.apiHeaderInterceptor().
        66 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.sharedCustomerUrl.get() as HttpUrl, component.apiHeaderInterceptor(), CustomerUsagesApi::class.java) as CustomerUsagesApi as T
        67 -> ApiClientHelpers.apiUrl("") as T
        68 -> {
            // As with the sim cards, only the real branch builds the second cart API. It uses
            // cartUrl and header variant 6, the same URL and variant that id 69 uses for CartApi.
            val cartApi = component.cartApi.get() as CartApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedCart) CartRepositoryMocked(context)
            else CartRepositoryImpl(context, cartApi,
                createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.cartUrl.get() as HttpUrl, sessionHeaderInterceptor(6), Tele2CartApi::class.java) as Tele2CartApi)) as T
        }
        69 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.cartUrl.get() as HttpUrl, sessionHeaderInterceptor(6), CartApi::class.java) as CartApi as T
        70 -> ApiClientHelpers.apiUrl("cart/") as T
        71 -> {
            val orderApi = component.orderApi.get() as OrderApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedOrder) OrderRepositoryMocked(context)
            else OrderRepositoryImpl(orderApi)) as T
        }
        72 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.orderUrl.get() as HttpUrl, sessionHeaderInterceptor(1), OrderApi::class.java) as OrderApi as T
        73 -> ApiClientHelpers.apiUrl("order/") as T
        74 -> {
            // FirebaseApp.getInstance() throws IllegalStateException if the default Firebase app
            // is not initialized. The Remote Config instance for the "firebase" namespace is
            // looked up through the Firebase component registry, not through this component's
            // providers.
            val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
            RemoteConfigRepositoryImpl(remoteConfig) as T
        }
        // A new NetworkMonitor is created on each get() for this id.
        75 -> NetworkMonitor(component.context.get() as Context) as T
        76 -> AlertRepositoryImpl() as T
        77 -> {
            val context = component.context.get() as Context
            val brandRepository = component.brandRepository.get() as BrandRepository
            HaapiRepositoryImpl(context, brandRepository) as T
        }
        78 -> {
            // The mocked logged-out repository takes no arguments, while the real one takes only
            // the API. The API is still resolved before the flag check.
            val customerLoggedOutApi = component.customerLoggedOutApi.get() as CustomerLoggedOutApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            (if (developerSettingsRepository.mockedLoggedOut) LoggedOutRepositoryMocked()
            else LoggedOutRepositoryImpl(customerLoggedOutApi)) as T
        }
        79 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.customerUrl.get() as HttpUrl, component.apiHeaderInterceptor(), CustomerLoggedOutApi::class.java) as CustomerLoggedOutApi as T
        80 -> {
            val context = component.context.get() as Context
            // Both duo repositories receive the session repository; only the mocked one also takes
            // the context. The API comes from the customerLoyaltyApi field, the same one id 90
            // uses.
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            val customerLoyaltyApi = component.customerLoyaltyApi.get() as CustomerLoyaltyApi
            (if (developerSettingsRepository.mockedDuo) DuoRepositoryMocked(context, sessionRepository)
            else DuoRepositoryImpl(customerLoyaltyApi, sessionRepository)) as T
        }
        81 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.sharedCustomerUrl.get() as HttpUrl, component.apiHeaderInterceptor(), CustomerLoyaltyApi::class.java) as CustomerLoyaltyApi as T
        82 -> {
            val refillApi = component.refillApi.get() as RefillApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            // The remote config repository is fetched before mockedRefill is read, so resolving
            // this id needs it even in mock mode. Only the real refill repository uses it.
            val remoteConfigRepository = component.remoteConfigRepository.get() as RemoteConfigRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedRefill) RefillRepositoryMocked(context)
            else RefillRepositoryImpl(context, refillApi, remoteConfigRepository, sessionRepository)) as T
        }
        83 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.refillUrl.get() as HttpUrl, sessionHeaderInterceptor(8), RefillApi::class.java) as RefillApi as T
        84 -> ApiClientHelpers.apiUrl("refill/") as T
        85 -> {
            // This id has no mock switch: the aggregator repository is always the real one, built
            // from the API and the session repository.
            val aggregatorApi = component.aggregatorApi.get() as AggregatorApi
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            AggregatorRepositoryImpl(aggregatorApi, sessionRepository) as T
        }
        86 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.aggregatorUrl.get() as HttpUrl, sessionHeaderInterceptor(12), AggregatorApi::class.java) as AggregatorApi as T
        87 -> ApiClientHelpers.apiUrl("aggregator-service/") as T
        88 -> {
            // The banners API is resolved before mockedBanners is checked. The second banners API,
            // on customerUrl with the shared API header interceptor, is built only for the real
            // repository.
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val bannersApi = component.customerBannersApi.get() as CustomerBannersApi
            val brandRepository = component.brandRepository.get() as BrandRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            (if (developerSettingsRepository.mockedBanners) BannersRepositoryMocked()
            else BannersRepositoryImpl(bannersApi, brandRepository, sessionRepository,
                createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.customerUrl.get() as HttpUrl, component.apiHeaderInterceptor(), Tele2CustomerBannersApi::class.java) as Tele2CustomerBannersApi)) as T
        }
        89 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.customerUrl.get() as HttpUrl, component.apiHeaderInterceptor(), CustomerBannersApi::class.java) as CustomerBannersApi as T
        90 -> {
            val context = component.context.get() as Context
            val customerLoyaltyApi = component.customerLoyaltyApi.get() as CustomerLoyaltyApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            (if (developerSettingsRepository.mockedLoyalty) LoyaltyRepositoryMocked(context)
            else LoyaltyRepositoryImpl(customerLoyaltyApi, sessionRepository)) as T
        }
        91 -> {
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val customerOrderStatusApi = component.customerOrderStatusApi.get() as CustomerOrderStatusApi
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedOrderStatus) OrderStatusRepositoryMocked(context)
            else OrderStatusRepositoryImpl(customerOrderStatusApi, sessionRepository)) as T
        }
        92 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.sharedCustomerUrl.get() as HttpUrl, component.apiHeaderInterceptor(), CustomerOrderStatusApi::class.java) as CustomerOrderStatusApi as T
        93 -> {
            // The real subscription repository needs only the sales products API; the mocked one
            // needs only the context.
            val salesProductsApi = component.salesProductsApi.get() as SalesProductsApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedSubscription) SubscriptionRepositoryMocked(context)
            else SubscriptionRepositoryImpl(salesProductsApi)) as T
        }
        94 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.salesProductsUrl.get() as HttpUrl, sessionHeaderInterceptor(4), SalesProductsApi::class.java) as SalesProductsApi as T
        95 -> ApiClientHelpers.apiUrl("sales/products/api/") as T
        else -> throw AssertionError(id)
    }

    // The variant selects which header set the interceptor adds for the session.
    private fun sessionHeaderInterceptor(variant: Int): ApiHeaderInterceptor {
        // component.apiClientHelpers is read as a plain field, not through a provider. The session
        // repository, by contrast, is resolved on every call, and each call returns a new
        // interceptor, so no two APIs built here share one.
        val helpers = component.apiClientHelpers
        val sessionRepository = component.sessionRepository.get() as SessionRepository
        return ApiHeaderInterceptor(HeaderChainFunction(helpers, sessionRepository, variant))
    }

    /**
     * Takes the interface as Class<*> and returns Any, so every caller casts the result to the
     * interface it asked for.
     */
    private fun createApi(
        builder: OkHttpClient.Builder,
        baseUrl: HttpUrl,
        interceptor: ApiHeaderInterceptor,
        apiClass: Class<*>,
    ): Any {
        // Moshi, the call adapter factory and the converter factory are resolved again on each
        // createApi call.
        val moshi = component.moshi.get() as Moshi
        val callAdapterFactory = component.networkResponseAdapterFactory.get() as NetworkResponseAdapterFactory
        val converterFactory = component.emptyBodyConverterFactory.get() as EmptyDataClassOnEmptyBodyConverterFactory
        // The interceptor is attached while the client is built from the shared builder. The label
        // string is passed to ApiClientHelpers as is.
        val client = ApiClientHelpers.buildClient(converterFactory, "emptyDataClassOnEmptyBodyConverterFactory", builder, interceptor)
        // The same converterFactory reference goes both to buildClient and to
        // createRetrofitBuilder, so the client and the builder work with one factory object.
        return ApiClientHelpers.createService(
            ApiClientHelpers.createRetrofitBuilder(moshi, baseUrl, client, callAdapterFactory, converterFactory),
            apiClass,
            "create(...)",
        )
    }

}
