package app.injection

import se.lanvifen.target.data.remote.models.customer.balances.CoreBalancesApi
import se.lanvifen.target.data.remote.models.customer.engagements.CustomerEngagementsApi
import se.lanvifen.target.data.remote.models.customer.product_settings.CustomerProductSettingsApi
import se.lanvifen.target.data.remote.models.payment.CustomerPaymentsApi
import se.lanvifen.target.data.remote.models.roaming.SharedRoamingApi
import se.lanvifen.target.domain.repository.CartRepositoryImpl
import se.lanvifen.target.domain.repository.CartRepositoryMocked
import se.lanvifen.target.domain.repository.DuoRepositoryImpl
import se.lanvifen.target.domain.repository.DuoRepositoryMocked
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
import se.lanvifen.target.domain.repository.SubscriptionRepositoryImpl
import se.lanvifen.target.domain.repository.SubscriptionRepositoryMocked
import se.lanvifen.target.domain.repository.UsagesRepositoryImpl
import se.lanvifen.target.domain.repository.UsagesRepositoryMocked
import se.lanvifen.target.widget.engagement.EngagementWidgetUpdater
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase

/*
 * Lines of SwitchingProvider that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into SwitchingProvider once those classes build; then this piece is deleted.
 */
class SwitchingProvider_2 {
    fun get(id: Int): Any = when (id) {
        // Returns a factory bound to this provider, so it resolves through the same component
        // rather than building a binding value itself.
        13 -> SwitchingFactory(this) as T
        20 -> AppModule.provideEngagementRepository(AppComponent.repositoryProviderOf(component), component.customerEngagementsApi.get() as CustomerEngagementsApi, component.developerSettingsRepository.get() as DeveloperSettingsRepository, component.widgetEngagementRoomDatabase.get() as WidgetEngagementRoomDatabase, component.sessionRepository.get() as SessionRepository, component.context.get() as Context) as T
        30 -> AppServicesModule.provideSharedRoamingRepository(AppComponent.repositoryProviderOf(component), component.sharedRoamingApi.get() as SharedRoamingApi, component.developerSettingsRepository.get() as DeveloperSettingsRepository, component.context.get() as Context) as T
        33 -> AppModule.provideCoreBalancesRepository(AppComponent.repositoryProviderOf(component), component.coreBalancesApi.get() as CoreBalancesApi, component.developerSettingsRepository.get() as DeveloperSettingsRepository, component.context.get() as Context) as T
        36 -> AppServicesModule.provideProductSettingsRepository(AppComponent.repositoryProviderOf(component), component.customerProductSettingsApi.get() as CustomerProductSettingsApi, component.developerSettingsRepository.get() as DeveloperSettingsRepository, component.brandRepository.get() as BrandRepository, component.sessionRepository.get() as SessionRepository, component.context.get() as Context) as T
        40 -> EngagementWidgetUpdater() as T
        // The real API client is resolved before the mock flag is read, so the mocked branch still
        // builds it. The flag is read once per get(): changing it later does not affect an
        // instance already handed out. The same pattern holds for the other mocked/real pairs
        // below.
        45 -> {
            val customerSettingsApi = component.customerSettingsApi.get() as CustomerSettingsApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val brandRepository = component.brandRepository.get() as BrandRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedSettings) SettingsRepositoryMocked(context)
            else SettingsRepositoryImpl(customerSettingsApi, brandRepository, sessionRepository)) as T
        }
        56 -> {
            val productLinkerApi = component.productLinkerApi.get() as ProductLinkerApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedProductLinker) ProductLinkerRepositoryMocked(context)
            else ProductLinkerRepositoryImpl(productLinkerApi)) as T
        }
        59 -> {
            val customerInvoicesApi = component.customerInvoicesApi.get() as CustomerInvoicesApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedInvoices) InvoicesRepositoryMocked(context)
            else InvoicesRepositoryImpl(customerInvoicesApi, context, sessionRepository)) as T
        }
        62 -> {
            val customerPaymentsApi = component.customerPaymentsApi.get() as CustomerPaymentsApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedPayments) PaymentsRepositoryMocked(context)
            else PaymentsRepositoryImpl(customerPaymentsApi, sessionRepository)) as T
        }
        63 -> createApi(component.okHttpBuilder.get() as OkHttpClient.Builder, component.customerPaymentsUrl.get() as HttpUrl, sessionHeaderInterceptor(7), CustomerPaymentsApi::class.java) as CustomerPaymentsApi as T
        65 -> {
            val context = component.context.get() as Context
            val customerUsagesApi = component.customerUsagesApi.get() as CustomerUsagesApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            (if (developerSettingsRepository.mockedUsages) UsagesRepositoryMocked(context)
            else UsagesRepositoryImpl(customerUsagesApi)) as T
        }
        68 -> {
            val cartApi = component.cartApi.get() as CartApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedCart) CartRepositoryMocked(context)
            else CartRepositoryImpl(context, cartApi)) as T
        }
        71 -> {
            val orderApi = component.orderApi.get() as OrderApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedOrder) OrderRepositoryMocked(context)
            else OrderRepositoryImpl(orderApi)) as T
        }
        80 -> {
            val context = component.context.get() as Context
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val sessionRepository = component.sessionRepository.get() as SessionRepository
            val customerLoyaltyApi = component.customerLoyaltyApi.get() as CustomerLoyaltyApi
            (if (developerSettingsRepository.mockedDuo) DuoRepositoryMocked(context, sessionRepository)
            else DuoRepositoryImpl(customerLoyaltyApi, sessionRepository)) as T
        }
        // Shares the loyalty client with id 80; each repository reads its own mock flag, so one
        // can be mocked while the other is real.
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
        93 -> {
            val salesProductsApi = component.salesProductsApi.get() as SalesProductsApi
            val developerSettingsRepository = component.developerSettingsRepository.get() as DeveloperSettingsRepository
            val context = component.context.get() as Context
            (if (developerSettingsRepository.mockedSubscription) SubscriptionRepositoryMocked(context)
            else SubscriptionRepositoryImpl(salesProductsApi)) as T
        }
        else -> throw AssertionError(id)
    }
}
