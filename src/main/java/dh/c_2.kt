/*
 * Supplies ViewModel instances to the androidx ViewModelProvider through a single factory whose
 * create method branches on a kind fixed at construction. Kind 0 builds a UseCaseFactory from a
 * ViewModelComponentBuilder and the request's SavedStateHandle, then registers 86 view model
 * providers under string keys. It resolves the requested class either through that map or through
 * an assisted factory and a creation callback taken from CreationExtras, and it ties a cleanup
 * call to the new view model. Kind 1 derives an AppComponent from the payload's application
 * context and wraps it in a new ActivityComponent. Any other kind searches the payload array of
 * m6.e_2 specs for the requested class. Apart from the two immutable fields, nothing is kept
 * between calls, so each create call builds its objects afresh.
 */
package dh

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.measurement.d4_2
import components.ViewModelComponentBuilder
import j.j_2
import java.io.Closeable
import uc.m_2
import v7.s_2
import app.injection.ActivityComponent
import app.injection.AppComponent
import app.injection.UseCaseFactory
import se.lanvifen.target.presentation.about.AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.about.logging.LoggingViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.create_account.CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModelCompose_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModelCompose_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.DuoInviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModelCompose_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.first_login.FirstLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.force_update.ForceUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.list.InvoiceListViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.maintenance.MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.more.contact.CustomerContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.more.login.LoginProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.more.numbers.NumbersViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.more.overview.MoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.more.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.order.order_details.OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.order.order_status.OrderStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.refill.payment.RefillPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.simcard.details.SimCardDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.web.demo.DemoWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.web.webview.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.presentation.welcome.WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationViewModel_HiltModules_BindsModule_Binds_LazyMapKey

// kind 0: Hilt view models, 1: activity-retained component holder, 2: view model initializers
class c_2 : ViewModelProvider.Factory {

    /**
     * Chooses the branch in create and never changes. Only 0 and 1 have their own branches, so
     * every other value is handled as an initializer array, not just 2.
     */
    val kind: Int
    /**
     * Its expected runtime type depends on kind: a ViewModelComponentBuilder for 0, a j_2 for 1,
     * and an Array of m6.e_2 for any other value. The casts in create are not checked against
     * kind, so a mismatch surfaces as ClassCastException on the first create call rather than at
     * construction.
     */
    val payload: Any

    /**
     * Vararg form for the initializer branch. The arguments arrive as one array, which is stored
     * as payload and later scanned in order by create. Passing no initializers is accepted, but
     * then every create call throws IllegalArgumentException because nothing can match.
     */
    constructor(vararg initializers: m6.e_2<*>) {
        kind = 2
        payload = initializers
    }

    /**
     * General form. Neither argument is validated, so the caller must pair each kind with the
     * payload type create will cast it to. For example, kind 1 with a ViewModelComponentBuilder
     * payload fails with ClassCastException only when create first runs.
     */
    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * ViewModelProvider calls this when its store holds no instance for the key being requested.
     * Every branch casts its result to the erased T without a runtime check against modelClass, so
     * a wrong type shows up as ClassCastException where the caller uses the value, not here.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Only create reads kind and payload, and neither can change after construction, so a
        // given factory instance always takes the same branch for every request.
        return when (kind) {
            // Everything in this branch is rebuilt on each call: a new h_2, SavedStateHandle,
            // UseCaseFactory and 86-entry map. This happens even though only one provider from
            // that map is ever used per request.
            0 -> {
                // Created once per request; its a() is wired below to run when the resulting view
                // model is cleared, so each view model gets its own instance.
                val lifecycle = h_2()
                val componentBuilder = payload as ViewModelComponentBuilder
                // createSavedStateHandle reads the saved-state registry owner, the view model
                // store owner and the view model key from extras, and throws
                // IllegalArgumentException if any is missing. Kind 0 therefore only works with
                // extras supplied by an owner that supports saved state.
                val savedStateHandle = extras.createSavedStateHandle()
                // Binds the builder's two components to this request's SavedStateHandle. The casts
                // require the builder's components to be an AppComponent and an ActivityComponent;
                // anything else throws ClassCastException before any provider is registered.
                val q_ = UseCaseFactory(
                    componentBuilder.appComponent as AppComponent,
                    componentBuilder.activityComponent as ActivityComponent,
                    savedStateHandle
                )
                // The providers below are read from the UseCaseFactory returned by s_2.v, not from
                // q_ directly. The cast throws ClassCastException if that result is not a
                // UseCaseFactory.
                val q_1 = s_2.v(q_, e_2::class.java) as UseCaseFactory
                // 86 equals the number of B calls that follow, one per registered view model.
                // Adding or removing a registration means changing this number and the one on the
                // next line together.
                xa.a_2.j(86, "expectedSize")
                val a_ = a3.a_2(86)

                // Each key is a lazyClassKeyName constant paired with the matching provider read
                // from q_1. The lookup below compares keys against modelClass.name, so a key that
                // differs from the class's name leaves that view model unreachable and produces
                // the "Expected the @HiltViewModel-annotated class" error.
                a_.B(AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.aboutViewModelProvider)
                a_.B(ActivateESimViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.activateESimViewModelProvider)
                a_.B(AddProductViewModelCompose_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.addProductViewModelComposeProvider)
                a_.B(AddProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.addProductViewModelProvider)
                a_.B(AddonViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.addonViewModelProvider)
                a_.B(AddonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.addonsViewModelProvider)
                a_.B(AutoPaymentAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.autoPaymentAccountsViewModelProvider)
                a_.B(AutoPaymentCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.autoPaymentCardsViewModelProvider)
                a_.B(BalancesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.balancesViewModelProvider)
                a_.B(BlockHardwareViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.blockHardwareViewModelProvider)
                a_.B(BundleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.bundleDetailsViewModelProvider)
                a_.B(CallHistoryDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.callHistoryDetailViewModelProvider)
                a_.B(CallHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.callHistoryViewModelProvider)
                a_.B(ChangeAliasViewModelCompose_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.changeAliasViewModelComposeProvider)
                a_.B(ChangeAliasViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.changeAliasViewModelProvider)
                a_.B(ChangeNetworkNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.changeNetworkNameViewModelProvider)
                a_.B(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.changePasswordViewModelProvider)
                a_.B(ChangeProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.changeProductViewModelProvider)
                a_.B(CollectiveInvoiceAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.collectiveInvoiceAccountsViewModelProvider)
                a_.B(CollectiveInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.collectiveInvoiceViewModelProvider)
                a_.B(ComplementProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.complementProfileViewModelProvider)
                // This entry uses a literal string key rather than a generated constant. Like
                // every other key, it is matched only against modelClass.name, so it must equal
                // exactly the name the requesting class reports.
                a_.B("xm.v", q_1.obfuscatedKeyViewModelProvider)
                a_.B(ConfigurationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.configurationViewModelProvider)
                a_.B(ConsentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.consentListViewModelProvider)
                a_.B(CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.createAccountViewModelProvider)
                a_.B(CustomerContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.customerContactViewModelProvider)
                a_.B(DataUsageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.dataUsageViewModelProvider)
                a_.B(DeliveryAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.deliveryAddressViewModelProvider)
                a_.B(DemoWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.demoWebViewModelProvider)
                a_.B(DeveloperSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.developerSettingsViewModelProvider)
                a_.B(DuoConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.duoConnectionViewModelProvider)
                a_.B(DuoInviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.duoInviteViewModelProvider)
                a_.B(DuoPendingInvitationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.duoPendingInvitationViewModelProvider)
                a_.B(DuoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.duoViewModelProvider)
                a_.B(EngagementDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.engagementDetailsViewModelProvider)
                a_.B(EngagementListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.engagementListViewModelProvider)
                a_.B(FactoryResetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.factoryResetViewModelProvider)
                a_.B(FirstLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.firstLoginViewModelProvider)
                a_.B(ForceUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.forceUpdateViewModelProvider)
                a_.B(ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.forgotPasswordViewModelProvider)
                a_.B(InstallESimViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.installESimViewModelProvider)
                a_.B(InsuranceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.insuranceViewModelProvider)
                a_.B(InvoiceDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.invoiceDetailsViewModelProvider)
                a_.B(InvoiceDispatchAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.invoiceDispatchAccountsViewModelProvider)
                a_.B(InvoiceDispatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.invoiceDispatchViewModelProvider)
                a_.B(InvoiceListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.invoiceListViewModelProvider)
                a_.B(InvoiceSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.invoiceSettingsViewModelProvider)
                a_.B(LinkProductViewModelCompose_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.linkProductViewModelComposeProvider)
                a_.B(LinkProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.linkProductViewModelProvider)
                a_.B(LoggingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.loggingViewModelProvider)
                a_.B(LoginAsCustomerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.loginAsCustomerViewModelProvider)
                a_.B(LoginProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.loginProfileViewModelProvider)
                a_.B(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.loginViewModelProvider)
                a_.B(MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.maintenanceViewModelProvider)
                a_.B(MaxPriceProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.maxPriceProductsViewModelProvider)
                a_.B(MaxPriceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.maxPriceViewModelProvider)
                a_.B(MoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.moreViewModelProvider)
                a_.B(MultiFactorAuthenticatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.multiFactorAuthenticatorViewModelProvider)
                a_.B(MyCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.myCardsViewModelProvider)
                a_.B(NetworkSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.networkSettingsViewModelProvider)
                a_.B(NumbersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.numbersViewModelProvider)
                a_.B(OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.orderDetailsViewModelProvider)
                a_.B(OrderStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.orderStatusViewModelProvider)
                a_.B(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.profileViewModelProvider)
                a_.B(RefillOtherNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.refillOtherNumberViewModelProvider)
                a_.B(RefillPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.refillPaymentViewModelProvider)
                a_.B(RefillProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.refillProductDetailViewModelProvider)
                a_.B(RefillProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.refillProductsViewModelProvider)
                a_.B(RefillSelectNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.refillSelectNumberViewModelProvider)
                a_.B(RefillVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.refillVoucherViewModelProvider)
                a_.B(RemoteConfigSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.remoteConfigSettingsViewModelProvider)
                a_.B(ReplaceSimCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.replaceSimCardViewModelProvider)
                a_.B(RestartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.restartViewModelProvider)
                a_.B(RouterSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.routerSettingsViewModelProvider)
                a_.B(SelectProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.selectProductViewModelProvider)
                a_.B(SelectSimTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.selectSimTypeViewModelProvider)
                a_.B(ServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.serviceViewModelProvider)
                a_.B(SessionInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.sessionInfoViewModelProvider)
                a_.B(SimCardDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.simCardDetailViewModelProvider)
                a_.B(SubscriptionSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.subscriptionSettingsViewModelProvider)
                a_.B(SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.subscriptionViewModelProvider)
                a_.B(TestBankIdViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.testBankIdViewModelProvider)
                a_.B(TransferDoubleDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.transferDoubleDataViewModelProvider)
                a_.B(TvDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.tvDetailsViewModelProvider)
                a_.B(WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.webViewViewModelProvider)
                a_.B(WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, q_1.welcomeViewModelProvider)

                // The lookup uses Class.name, which writes a nested class as Outer$Inner. Keys
                // must follow that form to match. A miss yields null, which is allowed only when
                // an assisted factory exists for the class.
                val viewModelProvider = a_.n().get(modelClass.name) as xj.a_2?
                val creationCallback = extras[f_2.d] as ((Any?) -> Any?)?
                s_2.v(q_, e_2::class.java) as e_2

                // This lookup is keyed by the Class object itself, unlike the string-keyed map
                // above. A non-null result switches creation to the assisted path, which needs a
                // callback from extras instead of a provider.
                val assistedFactory = m_2.r.get(modelClass)
                val viewModel: ViewModel
                // Exactly one of the two sources may apply. Without an assisted factory, a
                // callback in extras is an error and a map provider must exist. For example, a
                // class with no map entry and no callback passes the first check and throws at the
                // second.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class "
                                    + modelClass.name
                                    + " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    // Reached only with no assisted factory and no callback. A null here means the
                    // class name matched none of the 86 keys registered above.
                    if (viewModelProvider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class "
                                    + modelClass.name
                                    + " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    // Only the provider for the requested class is asked for an instance; the
                    // other 85 entries are never called during this request. Its result is cast to
                    // ViewModel, so a provider returning anything else throws ClassCastException.
                    viewModel = viewModelProvider.get() as ViewModel
                } else {
                    // With an assisted factory present, a provider registered under the same name
                    // counts as a contradiction. It is raised as AssertionError rather than
                    // IllegalStateException, before the callback is even checked.
                    if (viewModelProvider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class "
                                    + modelClass.name
                                    + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    // The callback must come through extras under f_2.d. For example, requesting
                    // an assisted class with extras that lack this entry ends here with
                    // IllegalStateException.
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class "
                                    + modelClass.name
                                    + " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback receives the assisted factory and must build the view model
                    // from it. Its return value is cast to ViewModel, so a callback returning
                    // anything else throws ClassCastException here.
                    viewModel = creationCallback.invoke(assistedFactory) as ViewModel
                }

                // ViewModel runs registered closeables when it is cleared, so lifecycle.a() runs
                // at the end of this view model's life. Registration happens only after creation
                // succeeds, so a throw above leaves nothing registered.
                viewModel.addCloseable(
                    Closeable { lifecycle.a() }
                )

                // Unchecked cast: the provider or callback decides the real type. A provider
                // registered under the wrong key would hand back another class, and that fails
                // only where the caller uses T.
                viewModel as T
            }
            // This branch never reads modelClass. Whatever class is requested, it returns the
            // result of eh.d_2, built from the request's extras and a new ActivityComponent.
            1 -> {
                val h = eh.h_2(extras)
                // The payload must be a j_2, otherwise ClassCastException is thrown before any
                // component is built.
                val activity = payload as j_2
                // The AppComponent is reached through the payload's application context rather
                // than the payload itself, so every j_2 in the same application resolves through
                // the same context. The cast throws ClassCastException if s_2.v returns something
                // other than an AppComponent.
                val appComponent = (s_2.v(
                    com.bumptech.glide.d_2.x(
                        activity.applicationContext
                    ), eh.c_2::class.java
                ) as AppComponent).appComponent
                // A new ActivityComponent wraps the AppComponent's appComponent property on every
                // call, so two view models created by this factory never share one.
                val activityComponent = ActivityComponent(appComponent)
                // Unchecked cast to T: the caller's requested class must match whatever eh.d_2
                // returns, or the mismatch surfaces at the caller.
                eh.d_2(activityComponent, h) as T
            }
            else -> {
                // Converts the requested Java class into the value stored in each spec's a, so
                // matching below is by equality with that converted value.
                val kotlinClass = d4_2.F(modelClass)
                // find returns the first spec in array order whose a equals the request, so with
                // duplicates the earlier initializer wins and later ones are never used. No match,
                // a null b, or a b that returns null all end in the same IllegalArgumentException,
                // which names the class by its qualified name.
                val initializerSpec = (payload as Array<out m6.e_2<*>>)
                    .find { es: m6.e_2<*> -> es.a == kotlinClass }

                (initializerSpec?.b?.invoke(extras)
                    ?: throw IllegalArgumentException(
                        "No initializer set for given class "
                                + kotlinClass.qualifiedName
                    )) as T
            }
        }
    }
}
