package app.injection

import android.content.Context
import app.config.WidgetConfig
import app.di.ApiClientHelpers
import app.di.HeaderChainFunction
import app.di.RepositoryProvider
import app.lifecycle.ModelFactory
import app.util3.AppUtils
import hh.c_2
import hh.d_2
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.net.AuthAuthenticator
import se.lanvifen.target.data.net.InstallationIdInterceptor
import se.lanvifen.target.data.remote.models.auth.AuthApiService
import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper
import se.lanvifen.target.data.repository.AuthRepository
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.CoreBalancesRepository
import se.lanvifen.target.data.repository.EngagementRepository
import se.lanvifen.target.data.repository.ProductSettingsRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.data.repository.SharedRoamingRepository
import se.lanvifen.target.domain.use_case.auth.GetNonceUseCase
import se.lanvifen.target.domain.use_case.auth.GetOpenIdConfiguration
import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase
import se.lanvifen.target.domain.use_case.auth.LoadOpenIdConfigurationUseCase
import se.lanvifen.target.domain.use_case.auth.RefreshAndSaveTokenUseCase
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase
import se.lanvifen.target.domain.use_case.balances.GetCoreBalancesUseCase
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase
import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase
import se.lanvifen.target.domain.use_case.roaming.GetRoamingBalanceUseCase
import se.lanvifen.target.domain.use_case.session.GetSessionUseCase
import se.lanvifen.target.widget.engagement.EngagementAppWidgetReceiver
import se.lanvifen.target.widget.engagement.EngagementAppWidgetReceiver_MembersInjector
import se.lanvifen.target.widget.engagement.EngagementWidgetUpdater
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesCoreBalanceWidgetDaoFactory
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesEngagementWidgetDaoFactory
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesGlanceWidgetDaoFactory
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository

/**
 * Builds the app's objects from the four constructor inputs and the numbered provider fields. Each
 * accessor below creates a new object on every call, while its repositories, services and context
 * come from those fields through get().
 */
class AppComponent(
    val apiClientHelpers: ApiClientHelpers,
    val repositoryProvider: RepositoryProvider,
    val widgetConfig: WidgetConfig,
    val modelFactory: ModelFactory,
) : ComponentBase() {
    val self = this

    val brandRepository: c_2<*>

    val provider3: c_2<*>

    val context: c_2<*>

    val provider4: c_2<*>

    val provider6: c_2<*>

    val provider7: c_2<*>

    val provider2: c_2<*>

    val provider9: c_2<*>

    val provider8: c_2<*>

    val provider1: c_2<*>

    val provider11: c_2<*>

    val provider10: c_2<*>

    val provider12: c_2<*>

    val sessionRepository: c_2<*>

    val provider17: c_2<*>

    val provider18: c_2<*>

    val provider19: c_2<*>

    val authApiService: c_2<*>

    val authRepository: c_2<*>

    val provider23: c_2<*>

    val provider24: c_2<*>

    val provider22: c_2<*>

    val provider25: c_2<*>

    val provider26: c_2<*>

    val provider27: c_2<*>

    val provider21: c_2<*>

    val provider28: c_2<*>

    val widgetRoomDatabase: c_2<*>

    val engagementRepository: c_2<*>

    val provider32: c_2<*>

    val provider31: c_2<*>

    val sharedRoamingRepository: c_2<*>

    val provider35: c_2<*>

    val provider34: c_2<*>

    val coreBalancesRepository: c_2<*>

    val provider38: c_2<*>

    val provider37: c_2<*>

    val productSettingsRepository: c_2<*>

    val provider13: c_2<*>

    val provider39: c_2<*>

    val provider40: c_2<*>

    val provider44: c_2<*>

    val provider43: c_2<*>

    val provider42: c_2<*>

    val provider41: c_2<*>

    val provider47: c_2<*>

    val provider46: c_2<*>

    val provider45: c_2<*>

    val provider49: c_2<*>

    val provider51: c_2<*>

    val provider50: c_2<*>

    val provider48: c_2<*>

    val provider54: c_2<*>

    val provider53: c_2<*>

    val provider55: c_2<*>

    val provider52: c_2<*>

    val provider58: c_2<*>

    val provider57: c_2<*>

    val provider56: c_2<*>

    val provider61: c_2<*>

    val provider60: c_2<*>

    val provider59: c_2<*>

    val provider64: c_2<*>

    val provider63: c_2<*>

    val provider62: c_2<*>

    val provider67: c_2<*>

    val provider66: c_2<*>

    val provider65: c_2<*>

    val provider70: c_2<*>

    val provider69: c_2<*>

    val provider68: c_2<*>

    val provider73: c_2<*>

    val provider72: c_2<*>

    val provider71: c_2<*>

    val provider74: c_2<*>

    val provider75: c_2<*>

    val provider76: c_2<*>

    val provider77: c_2<*>

    val provider79: c_2<*>

    val provider78: c_2<*>

    val provider81: c_2<*>

    val provider80: c_2<*>

    val provider84: c_2<*>

    val provider83: c_2<*>

    val provider82: c_2<*>

    val provider87: c_2<*>

    val provider86: c_2<*>

    val provider85: c_2<*>

    val provider89: c_2<*>

    val provider88: c_2<*>

    val provider90: c_2<*>

    val provider92: c_2<*>

    val provider91: c_2<*>

    val provider95: c_2<*>

    val provider94: c_2<*>

    val provider93: c_2<*>

    init {
        val uninitialized = d_2.c
        // The index, not the field name, decides what a provider yields: index 0 backs
        // brandRepository, 14 authRepository, 15 sessionRepository and 16 authApiService. Renaming
        // a field is harmless. Changing its index makes get() return another object, and the casts
        // in the accessors below then fail at runtime.
        brandRepository = AppUtils.cachedProvider(this, 0)
        // The component is handed over while still being constructed. Any field assigned further
        // down this block is still null at this point.
        provider3 = AppUtils.cachedProvider(this, 3)
        context = AppUtils.cachedProvider(this, 5)
        provider4 = AppUtils.cachedProvider(this, 4)
        provider6 = AppUtils.cachedProvider(this, 6)
        provider7 = AppUtils.cachedProvider(this, 7)
        provider2 = AppUtils.cachedProvider(this, 2)
        provider9 = AppUtils.cachedProvider(this, 9)
        provider8 = AppUtils.cachedProvider(this, 8)
        provider1 = AppUtils.cachedProvider(this, 1)
        provider11 = AppUtils.cachedProvider(this, 11)
        provider10 = AppUtils.cachedProvider(this, 10)
        provider12 = AppUtils.cachedProvider(this, 12)
        sessionRepository = AppUtils.cachedProvider(this, 15)
        provider17 = AppUtils.cachedProvider(this, 17)
        provider18 = AppUtils.cachedProvider(this, 18)
        provider19 = AppUtils.cachedProvider(this, 19)
        authApiService = AppUtils.cachedProvider(this, 16)
        authRepository = AppUtils.cachedProvider(this, 14)
        provider23 = AppUtils.cachedProvider(this, 23)
        provider24 = AppUtils.cachedProvider(this, 24)
        provider22 = AppUtils.cachedProvider(this, 22)
        provider25 = AppUtils.cachedProvider(this, 25)
        provider26 = AppUtils.cachedProvider(this, 26)
        provider27 = AppUtils.cachedProvider(this, 27)
        provider21 = AppUtils.cachedProvider(this, 21)
        provider28 = AppUtils.cachedProvider(this, 28)
        widgetRoomDatabase = AppUtils.cachedProvider(this, 29)
        engagementRepository = AppUtils.cachedProvider(this, 20)
        provider32 = AppUtils.cachedProvider(this, 32)
        provider31 = AppUtils.cachedProvider(this, 31)
        sharedRoamingRepository = AppUtils.cachedProvider(this, 30)
        provider35 = AppUtils.cachedProvider(this, 35)
        provider34 = AppUtils.cachedProvider(this, 34)
        coreBalancesRepository = AppUtils.cachedProvider(this, 33)
        provider38 = AppUtils.cachedProvider(this, 38)
        provider37 = AppUtils.cachedProvider(this, 37)
        productSettingsRepository = AppUtils.cachedProvider(this, 36)
        // Wrapped by hand: the cache starts out holding the uninitialized marker
        val switchingProvider13 = SwitchingProvider<Any>(this, 13)
        // Only indices 13 and 39 are wired this way, not through AppUtils.cachedProvider. If
        // either index changes, update both its SwitchingProvider and the field it is stored in.
        val cached13 = d_2<Any>()
        cached13.b = uninitialized
        cached13.a = switchingProvider13
        provider13 = cached13
        val switchingProvider39 = SwitchingProvider<Any>(this, 39)
        val cached39 = d_2<Any>()
        cached39.b = uninitialized
        cached39.a = switchingProvider39
        provider39 = cached39
        provider40 = AppUtils.cachedProvider(this, 40)
        provider44 = AppUtils.cachedProvider(this, 44)
        provider43 = AppUtils.cachedProvider(this, 43)
        provider42 = AppUtils.cachedProvider(this, 42)
        provider41 = AppUtils.cachedProvider(this, 41)
        provider47 = AppUtils.cachedProvider(this, 47)
        provider46 = AppUtils.cachedProvider(this, 46)
        provider45 = AppUtils.cachedProvider(this, 45)
        provider49 = AppUtils.cachedProvider(this, 49)
        provider51 = AppUtils.cachedProvider(this, 51)
        provider50 = AppUtils.cachedProvider(this, 50)
        provider48 = AppUtils.cachedProvider(this, 48)
        provider54 = AppUtils.cachedProvider(this, 54)
        provider53 = AppUtils.cachedProvider(this, 53)
        provider55 = AppUtils.cachedProvider(this, 55)
        provider52 = AppUtils.cachedProvider(this, 52)
        provider58 = AppUtils.cachedProvider(this, 58)
        provider57 = AppUtils.cachedProvider(this, 57)
        provider56 = AppUtils.cachedProvider(this, 56)
        provider61 = AppUtils.cachedProvider(this, 61)
        provider60 = AppUtils.cachedProvider(this, 60)
        provider59 = AppUtils.cachedProvider(this, 59)
        provider64 = AppUtils.cachedProvider(this, 64)
        provider63 = AppUtils.cachedProvider(this, 63)
        provider62 = AppUtils.cachedProvider(this, 62)
        provider67 = AppUtils.cachedProvider(this, 67)
        provider66 = AppUtils.cachedProvider(this, 66)
        provider65 = AppUtils.cachedProvider(this, 65)
        provider70 = AppUtils.cachedProvider(this, 70)
        provider69 = AppUtils.cachedProvider(this, 69)
        provider68 = AppUtils.cachedProvider(this, 68)
        provider73 = AppUtils.cachedProvider(this, 73)
        provider72 = AppUtils.cachedProvider(this, 72)
        provider71 = AppUtils.cachedProvider(this, 71)
        provider74 = AppUtils.cachedProvider(this, 74)
        provider75 = AppUtils.cachedProvider(this, 75)
        provider76 = AppUtils.cachedProvider(this, 76)
        provider77 = AppUtils.cachedProvider(this, 77)
        provider79 = AppUtils.cachedProvider(this, 79)
        provider78 = AppUtils.cachedProvider(this, 78)
        provider81 = AppUtils.cachedProvider(this, 81)
        provider80 = AppUtils.cachedProvider(this, 80)
        provider84 = AppUtils.cachedProvider(this, 84)
        provider83 = AppUtils.cachedProvider(this, 83)
        provider82 = AppUtils.cachedProvider(this, 82)
        provider87 = AppUtils.cachedProvider(this, 87)
        provider86 = AppUtils.cachedProvider(this, 86)
        provider85 = AppUtils.cachedProvider(this, 85)
        provider89 = AppUtils.cachedProvider(this, 89)
        provider88 = AppUtils.cachedProvider(this, 88)
        provider90 = AppUtils.cachedProvider(this, 90)
        provider92 = AppUtils.cachedProvider(this, 92)
        provider91 = AppUtils.cachedProvider(this, 91)
        provider95 = AppUtils.cachedProvider(this, 95)
        provider94 = AppUtils.cachedProvider(this, 94)
        provider93 = AppUtils.cachedProvider(this, 93)
    }

    /**
     * Every call builds fresh RefreshTokenUseCase and UpdateClientTypeUseCase instances. Only the
     * SessionRepository comes from a provider.
     */
    fun authAuthenticator() =
        AuthAuthenticator(sessionRepository.get() as SessionRepository, refreshTokenUseCase(), clientTypeUseCase())

    /**
     * The four header interceptors are built the same way and differ only in the number passed as
     * the last HeaderChainFunction argument. Keep each number paired with its accessor.
     */
    fun sessionHeaderInterceptor() =
        ApiHeaderInterceptor(HeaderChainFunction(apiClientHelpers, sessionRepository.get() as SessionRepository, 0))

    fun refreshHeaderInterceptor() =
        ApiHeaderInterceptor(HeaderChainFunction(apiClientHelpers, sessionRepository.get() as SessionRepository, 2))

    fun installHeaderInterceptor() =
        ApiHeaderInterceptor(HeaderChainFunction(apiClientHelpers, sessionRepository.get() as SessionRepository, 3))

    /**
     * The nested RefreshAndSaveTokenUseCase is assembled inline from three fresh use cases. Its
     * session, refresh and save steps all resolve to whatever sessionRepository and authRepository
     * return.
     */
    fun nonceUseCase() =
        GetNonceUseCase(
            sessionRepository.get() as SessionRepository,
            brandRepository.get() as BrandRepository,
            authApiService.get() as AuthApiService,
            RefreshAndSaveTokenUseCase(sessionUseCase(), refreshTokenUseCase(), saveTokenUseCase()),
        )

    /**
     * Takes brandRepository alongside the product settings, so products are resolved against the
     * same brand source as the other use cases.
     */
    fun productsUseCase() =
        GetProductsUseCase(productSettingsRepository.get() as ProductSettingsRepository, brandRepository.get() as BrandRepository)

    /**
     * Balances are fetched through a fresh GetCoreBalancesUseCase and mapped with a BalanceMapper
     * bound to the provided Context.
     */
    fun roamingBalanceUseCase() =
        GetRoamingBalanceUseCase(
            sharedRoamingRepository.get() as SharedRoamingRepository,
            GetCoreBalancesUseCase(coreBalancesRepository.get() as CoreBalancesRepository),
            BalanceMapper(context.get() as Context),
        )

    fun sessionUseCase() =
        GetSessionUseCase(sessionRepository.get() as SessionRepository)

    fun installationIdInterceptor() =
        InstallationIdInterceptor(brandRepository.get() as BrandRepository)

    fun isLoggedInUseCase() =
        IsLoggedInUseCase(sessionRepository.get() as SessionRepository)

    /**
     * brandRepository is read twice, once for the inner GetOpenIdConfiguration and once for the
     * outer use case. Both hold whatever that provider returns at call time.
     */
    fun openIdConfigurationUseCase() =
        LoadOpenIdConfigurationUseCase(
            GetOpenIdConfiguration(
                authApiService.get() as AuthApiService,
                brandRepository.get() as BrandRepository,
                context.get() as Context,
            ),
            brandRepository.get() as BrandRepository,
        )

    /**
     * Shared by authAuthenticator and nonceUseCase, and each call gives a separate
     * RefreshTokenUseCase over the provided AuthRepository.
     */
    fun refreshTokenUseCase() =
        RefreshTokenUseCase(authRepository.get() as AuthRepository)

    /**
     * Uses selector 10 and the same SessionRepository source as the other header interceptors.
     */
    fun authHeaderInterceptor() =
        ApiHeaderInterceptor(HeaderChainFunction(apiClientHelpers, sessionRepository.get() as SessionRepository, 10))

    fun saveTokenUseCase() =
        SaveTokenUseCase(sessionRepository.get() as SessionRepository)

    fun clientTypeUseCase() =
        UpdateClientTypeUseCase(brandRepository.get() as BrandRepository)

    fun engagementsUseCase() =
        UpdateEngagementsUseCase(engagementRepository.get() as EngagementRepository)

    /**
     * The three DAOs are each taken from widgetRoomDatabase.get(), so they come from whichever
     * database that provider returns. widgetConfig.scope is passed straight through as the
     * repository's scope.
     */
    override fun widgetRepository(): EngagementWidgetRepository =
        EngagementWidgetRepository(
            widgetConfig.scope,
            DbModule_ProvidesEngagementWidgetDaoFactory.providesEngagementWidgetDao(widgetRoomDatabase.get() as WidgetEngagementRoomDatabase),
            DbModule_ProvidesCoreBalanceWidgetDaoFactory.providesCoreBalanceWidgetDao(widgetRoomDatabase.get() as WidgetEngagementRoomDatabase),
            DbModule_ProvidesGlanceWidgetDaoFactory.providesGlanceWidgetDao(widgetRoomDatabase.get() as WidgetEngagementRoomDatabase),
            sessionRepository.get() as SessionRepository,
        )
    /**
     * Fills the receiver's updater from provider40. Members of a receiver that never goes through
     * this call are left unset.
     */
    override fun injectEngagementAppWidgetReceiver(receiver: EngagementAppWidgetReceiver) {
        EngagementAppWidgetReceiver_MembersInjector.injectUpdater(receiver, provider40.get() as EngagementWidgetUpdater)
    }
}
