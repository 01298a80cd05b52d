/*
 * Supplies the app's bindings as static functions that the component calls with a module instance
 * and the bindings each one needs. Repositories are built from preferences, the session, the brand
 * and the file store. The values the API clients share (Moshi, the HTTP cache, interceptors, base
 * addresses, the response adapter and the empty-body converter) take an ApiClientHelpers instance
 * instead. The sign-in server gets a Retrofit client of its own, whose base address comes from the
 * brand's sign-in configuration. The engagement and core balances repositories are picked between
 * a mocked and a real implementation from the developer settings.
 */
package app.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.io.File
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import se.lanvifen.target.analytics.repository.AnalyticsRepository
import se.lanvifen.target.analytics.repository.AnalyticsRepositoryImpl
import se.lanvifen.target.analytics.services.AnalyticsServices
import se.lanvifen.target.analytics.services.CrashlyticsService
import se.lanvifen.target.analytics.services.FirebaseAnalyticsService
import se.lanvifen.target.analytics.services.IAnalyticsServices
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.net.AcceptLanguageInterceptor
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.common.EmptyDataClassOnEmptyBodyConverterFactory
import se.lanvifen.target.data.remote.common.NetworkResponseAdapterFactory
import se.lanvifen.target.data.remote.models.auth.AuthApiService
import se.lanvifen.target.data.repository.AppConsentRepository
import se.lanvifen.target.data.repository.ApplicationRepository
import se.lanvifen.target.data.repository.AuthRepository
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.DeveloperSettingsRepository
import se.lanvifen.target.data.repository.FileLoggingRepository
import se.lanvifen.target.data.repository.FileRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.domain.repository.AppConsentRepositoryImpl
import se.lanvifen.target.domain.repository.ApplicationRepositoryImpl
import se.lanvifen.target.domain.repository.AuthRepositoryImpl
import se.lanvifen.target.domain.repository.DeveloperSettingsRepositoryImpl
import se.lanvifen.target.domain.repository.FileLoggingRepositoryImpl
import se.lanvifen.target.domain.repository.brand.BrandRepositoryImpl
import se.lanvifen.target.data.remote.models.customer.balances.CoreBalancesApi
import se.lanvifen.target.data.remote.models.customer.engagements.CustomerEngagementsApi
import se.lanvifen.target.data.repository.CoreBalancesRepository
import se.lanvifen.target.data.repository.EngagementRepository
import se.lanvifen.target.domain.repository.CoreBalancesRepositoryImpl
import se.lanvifen.target.domain.repository.CoreBalancesRepositoryMocked
import se.lanvifen.target.domain.repository.EngagementRepositoryImpl
import se.lanvifen.target.domain.repository.EngagementRepositoryMocked
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase
/**
 * The app's bindings that are not API clients: repositories, analytics and the values the network
 * stack shares. Each function takes the module instance first (the component passes its own), then
 * the bindings it depends on.
 */
class AppModule {

    companion object {

        /** This app is the Landetor brand's, in production, as a regular user. */
        @JvmStatic
        fun provideBrandRepository(module: AppModule): BrandRepository =
            BrandRepositoryImpl(
                BrandRepository.Brand.LANDETOR,
                BrandRepository.Environment.PROD,
                BrandRepository.Client.LANDETOR,
                BrandRepository.ClientType.USER_DEFAULT,
            )

        /** Screen and event tracking goes to Firebase Analytics and to Crashlytics. */
        @JvmStatic
        internal fun provideAnalyticsServices(
            module: AppModule,
            firebaseAnalyticsService: FirebaseAnalyticsService,
            crashlyticsService: CrashlyticsService,
        ): IAnalyticsServices = AnalyticsServices(listOf(firebaseAnalyticsService, crashlyticsService))

        /**
         * Built with no dependencies. provideCrashlyticsService below takes an AnalyticsRepository
         * as one of its two inputs.
         */
        @JvmStatic
        fun provideAnalyticsRepository(module: AppModule): AnalyticsRepository = AnalyticsRepositoryImpl()

        /** The application context, as the component holds it. */
        @JvmStatic
        fun provideContext(module: AppModule, context: Context): Context = context

        /**
         * The consent repository is built over TargetPreferences, its single constructor argument.
         * Each call of this function makes a new repository object.
         */
        @JvmStatic
        fun provideAppConsentRepository(module: AppModule, preferences: TargetPreferences): AppConsentRepository =
            AppConsentRepositoryImpl(preferences)

        /**
         * Crashlytics tracking needs both the analytics repository and the FirebaseCrashlytics
         * instance. provideAnalyticsServices puts this service second in the AnalyticsServices
         * list, after Firebase Analytics.
         */
        @JvmStatic
        internal fun provideCrashlyticsService(
            module: AppModule,
            analyticsRepository: AnalyticsRepository,
            crashlytics: FirebaseCrashlytics,
        ): CrashlyticsService = CrashlyticsService(analyticsRepository, crashlytics)

        /**
         * File logging combines the file store with TargetPreferences. The arguments go to
         * FileLoggingRepositoryImpl in that order: the file repository first, then the
         * preferences.
         */
        @JvmStatic
        fun provideFileLoggingRepository(
            module: AppModule,
            fileRepository: FileRepository,
            preferences: TargetPreferences,
        ): FileLoggingRepository = FileLoggingRepositoryImpl(fileRepository, preferences)

        /**
         * ApplicationRepositoryImpl takes no arguments, so this binding depends on nothing else in
         * the component.
         */
        @JvmStatic
        fun provideApplicationRepository(module: AppModule): ApplicationRepository = ApplicationRepositoryImpl()

        /**
         * Sign-in state is assembled from four bindings, handed to AuthRepositoryImpl in this
         * order: preferences, brand, session, then an AuthApiService such as the one
         * provideAuthApiService builds.
         */
        @JvmStatic
        fun provideAuthRepository(
            module: AppModule,
            preferences: TargetPreferences,
            brandRepository: BrandRepository,
            sessionRepository: SessionRepository,
            authApiService: AuthApiService,
        ): AuthRepository = AuthRepositoryImpl(preferences, brandRepository, sessionRepository, authApiService)

        /**
         * The sign-in server's client: its own client with only the inspection interceptor, so
         * none of the API headers or the authenticator apply to token requests.
         */
        @JvmStatic
        fun provideAuthApiService(
            module: ApiClientHelpers,
            baseUrl: HttpUrl,
            chuckerInterceptor: ChuckerInterceptor,
            moshi: Moshi,
        ): AuthApiService =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient.Builder().addInterceptor(chuckerInterceptor).build())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(AuthApiService::class.java)

        /** The sign-in server's base address, from the brand's sign-in configuration. */
        @JvmStatic
        fun provideBaseUrl(module: ApiClientHelpers, brandRepository: BrandRepository): HttpUrl =
            brandRepository.curity.value!!.baseUrl.toHttpUrl()

        /** Records the app's HTTP traffic for inspection (a no-op in this build). */
        @JvmStatic
        fun provideChuckerInterceptor(module: ApiClientHelpers, context: Context): ChuckerInterceptor =
            ChuckerInterceptor.Builder(context).build()

        /**
         * The Moshi that T2Moshi holds. Its registered adapters decide how the Moshi converter
         * reads JSON bodies.
         */
        @JvmStatic
        fun provideMoshi(module: ApiClientHelpers): Moshi = T2Moshi.moshi

        /** Responses are cached on disk, in the app's cache folder, up to 10 MB. */
        @JvmStatic
        fun provideHttpCache(module: ApiClientHelpers, context: Context): Cache =
            Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)

        /** Accept-Language follows the app's locale on each request. */
        @JvmStatic
        fun provideAcceptLanguageInterceptor(module: ApiClientHelpers): AcceptLanguageInterceptor =
            AcceptLanguageInterceptor(false, null)

        /**
         * The engagements address ends in a slash because Retrofit rejects a base URL whose path
         * does not end in '/'. apiUrl joins the path after exactly one slash, so the result is the
         * API root followed by customer-engagements/.
         */
        @JvmStatic
        fun provideEngagementsUrl(module: ApiClientHelpers): HttpUrl =
            ApiClientHelpers.apiUrl("customer-engagements/")

        /**
         * Each call makes a new NetworkResponseAdapterFactory. createRetrofitBuilder registers it
         * as the call adapter factory, which is what lets API methods return NetworkResponse
         * values.
         */
        @JvmStatic
        fun provideNetworkResponseAdapterFactory(module: ApiClientHelpers): NetworkResponseAdapterFactory =
            NetworkResponseAdapterFactory()

        /**
         * The empty-body converter is built with the context. createRetrofitBuilder adds it before
         * the Moshi converter, and Retrofit asks converter factories in the order they were added.
         * So it is asked about each body type first, and Moshi reads a body only where this
         * factory declines.
         */
        @JvmStatic
        fun provideEmptyBodyConverterFactory(module: ApiClientHelpers, context: Context): EmptyDataClassOnEmptyBodyConverterFactory =
            EmptyDataClassOnEmptyBodyConverterFactory(context)

        /** Nothing is mocked until the developer settings say so. */
        @JvmStatic
        fun provideDeveloperSettingsRepository(module: AppModule, preferences: TargetPreferences): DeveloperSettingsRepository =
            DeveloperSettingsRepositoryImpl(
                DeveloperSettingsRepository.Mocked(
                    eSIM = false, engagement = false, invoices = false, payments = false, refill = false,
                    settings = false, productSettings = false, subscription = false, balances = false,
                    cart = false, order = false, roaming = false, banners = false, usages = false,
                    campaigns = false, orderStatus = false, deepLink = false, productLinker = false,
                    bankId = false, swish = false, loyalty = false, loggedOut = false, duo = false,
                ),
                preferences,
            )

        /**
         * An empty path gives the API root. The host has its trailing slashes trimmed and one
         * slash appended, so the result ends in exactly one slash, as Retrofit needs for a base
         * URL.
         */
        @JvmStatic
        fun provideSharedRoamingUrl(module: ApiClientHelpers): HttpUrl =
            ApiClientHelpers.apiUrl("")

        /**
         * This is the same computation as provideSharedRoamingUrl, so both resolve to the API
         * root. Each call reads the landetor.api.url property as it stands at that moment and
         * parses a new HttpUrl from it.
         */
        @JvmStatic
        fun provideCoreBalancesUrl(module: ApiClientHelpers): HttpUrl =
            ApiClientHelpers.apiUrl("")

        /**
         * The choice is made from mockedEngagement when this runs. The mocked repository uses only
         * the context and the session. The real one uses the engagements API, the widget database
         * and the session.
         */
        @JvmStatic
        fun provideEngagementRepository(
            module: AppModule,
            api: CustomerEngagementsApi,
            developerSettingsRepository: DeveloperSettingsRepository,
            widgetDatabase: WidgetEngagementRoomDatabase,
            sessionRepository: SessionRepository,
            context: Context,
        ): EngagementRepository =
            if (developerSettingsRepository.mockedEngagement) EngagementRepositoryMocked(context, sessionRepository)
            else EngagementRepositoryImpl(api, widgetDatabase, sessionRepository)

        /**
         * Balances follow the same pattern. When mockedBalances is set, the result is
         * CoreBalancesRepositoryMocked, which gets only the context. Otherwise it is
         * CoreBalancesRepositoryImpl over the core balances API.
         */
        @JvmStatic
        fun provideCoreBalancesRepository(
            module: AppModule,
            api: CoreBalancesApi,
            developerSettingsRepository: DeveloperSettingsRepository,
            context: Context,
        ): CoreBalancesRepository =
            if (developerSettingsRepository.mockedBalances) CoreBalancesRepositoryMocked(context)
            else CoreBalancesRepositoryImpl(api)
    }
}
