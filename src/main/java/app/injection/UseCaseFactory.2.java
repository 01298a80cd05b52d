package app.injection;

import se.lanvifen.target.data.repository.ApplicationRepository;
import se.lanvifen.target.data.repository.PaymentsRepository;
import se.lanvifen.target.data.repository.UsagesRepository;
import se.lanvifen.target.data.util.Network;
import se.lanvifen.target.domain.use_case.auth.LoginAsCustomerUseCase;
import se.lanvifen.target.domain.use_case.bankid.AutoStartSignBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetBundleDetailsUseCase;
import se.lanvifen.target.domain.use_case.invoice.CreateSwishPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.PayWithNewCardUseCase;
import se.lanvifen.target.domain.use_case.invoice.PayWithStoredCardUseCase;
import se.lanvifen.target.domain.use_case.invoice.PollInvoicePaymentUseCase;
import se.lanvifen.target.domain.use_case.order.CreateNewBankIdSignatureUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase_Factory;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.product_settings.GetRouterInfoUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersInfoUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.usages.GetCallHistoryUsageCase;
import se.lanvifen.target.presentation.create_account.CreateAccountMapper;
import se.lanvifen.target.presentation.customer.engagement.details.DetailsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductMapper;
import se.lanvifen.target.presentation.customer.engagement.list.ListMapper;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentMapper;
import se.lanvifen.target.presentation.first_login.FirstLoginMapper;
import se.lanvifen.target.presentation.login.LoginMapper;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordMapper;


/*
 * Lines of UseCaseFactory that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into UseCaseFactory once those classes build; then this piece is deleted.
 */
final class UseCaseFactory_2 {

    /**
     * Mappers take only what the container provides at call time, usually just a Context. Each
     * call wraps whatever Context contextProvider returns in a new mapper.
     */
    public final AddonMapper addonMapper() {
        return new AddonMapper((Context) container.context.get());
    }

    public final AddonsMapper addonsMapper() {
        return new AddonsMapper((Context) container.context.get());
    }

    /**
     * Network is constructed directly on every call rather than taken from the container, so each
     * AutoStartSignBankIdUseCase gets its own Network. The argument order is fixed by the
     * constructor: BankIdRepository, Network, ApplicationRepository, SessionRepository.
     */
    public final AutoStartSignBankIdUseCase autoStartSignBankId() {
        return new AutoStartSignBankIdUseCase(((BankIdRepository) container.bankIdRepository.get()), new Network(), ((ApplicationRepository) container.applicationRepository.get()), ((SessionRepository) container.sessionRepository.get()));
    }

    public final BalancesMapper balancesMapper() {
        return new BalancesMapper((Context) container.context.get());
    }

    /**
     * Unlike most mappers here, this one needs BrandRepository in addition to Context.
     */
    public final BundleDetailsMapper bundleDetailsMapper() {
        return new BundleDetailsMapper((Context) container.context.get(), (BrandRepository) container.brandRepository.get());
    }

    public final CallHistoryDetailMapper callHistoryDetailMapper() {
        return new CallHistoryDetailMapper((Context) container.context.get());
    }

    public final CallHistoryMapper callHistoryMapper() {
        return new CallHistoryMapper((Context) container.context.get());
    }

    public final ChangeProductMapper changeProductMapper() {
        return new ChangeProductMapper((Context) container.context.get());
    }

    public final CollectBankIdUseCase collectBankId() {
        return new CollectBankIdUseCase(((BankIdRepository) container.bankIdRepository.get()));
    }

    public final ConsentMapper consentMapper() {
        return new ConsentMapper((Context) container.context.get());
    }

    public final CreateAccountMapper createAccountMapper() {
        return new CreateAccountMapper((Context) container.context.get());
    }

    public final CreateNewBankIdSignatureUseCase createNewBankIdSignature() {
        // As in autoStartSignBankId, Network is created here rather than taken from the container,
        // and it comes last in this constructor.
        return new CreateNewBankIdSignatureUseCase(((OrderRepository) container.orderRepository.get()), ((ApplicationRepository) container.applicationRepository.get()), new Network());
    }

    public final CreateSwishPaymentUseCase createSwishPayment() {
        return new CreateSwishPaymentUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    public final DataUsageMapper dataUsageMapper() {
        return new DataUsageMapper((Context) container.context.get());
    }

    /**
     * Each DetailsMapper gets its own IsFeatureFlagEnabledUseCase built through
     * isFeatureFlagEnabled(); the flag check is not shared between mappers.
     */
    public final DetailsMapper detailsMapper() {
        return new DetailsMapper((Context) container.context.get(), (BrandRepository) container.brandRepository.get(), isFeatureFlagEnabled());
    }

    public final FirstLoginMapper firstLoginMapper() {
        return new FirstLoginMapper((Context) container.context.get());
    }

    public final ForgotPasswordMapper forgotPasswordMapper() {
        return new ForgotPasswordMapper((Context) container.context.get());
    }

    public final GetBundleDetailsUseCase getBundleDetails() {
        return new GetBundleDetailsUseCase(((EngagementRepository) container.engagementRepository.get()));
    }

    public final GetCallHistoryUsageCase getCallHistoryUsage() {
        return new GetCallHistoryUsageCase(((UsagesRepository) container.usagesRepository.get()));
    }

    /**
     * Same create-then-inject pattern as addPlannedChange. The payments repository is set before
     * the instance leaves this method.
     */
    public final GetPurchaseHistoryUseCase getPurchaseHistory() {
        GetPurchaseHistoryUseCase localGetPurchaseHistoryUseCase = GetPurchaseHistoryUseCase_Factory.newInstance();
        GetPurchaseHistoryUseCase_MembersInjector.injectPaymentsRepository(localGetPurchaseHistoryUseCase, ((PaymentsRepository) container.paymentsRepository.get()));
        return localGetPurchaseHistoryUseCase;
    }

    /**
     * The two inner use cases have no factory methods of their own. Each fetches
     * ProductSettingsRepository through a separate provider call.
     */
    public final GetRoutersInfoUseCase getRoutersInfo() {
        return new GetRoutersInfoUseCase(new GetRoutersUseCase(((ProductSettingsRepository) container.productSettingsRepository.get())), new GetRouterInfoUseCase(((ProductSettingsRepository) container.productSettingsRepository.get())));
    }

    /**
     * Create-then-inject. The SIM card repository must be injected before the return, because the
     * constructor receives nothing.
     */
    public final GetSimCardActivationDataUseCase getSimCardActivationData() {
        GetSimCardActivationDataUseCase localGetSimCardActivationDataUseCase = GetSimCardActivationDataUseCase_Factory.newInstance();
        GetSimCardActivationDataUseCase_MembersInjector.injectRepository(localGetSimCardActivationDataUseCase, ((SimCardRepository) container.simCardRepository.get()));
        return localGetSimCardActivationDataUseCase;
    }

    public final ListMapper listMapper() {
        return new ListMapper((Context) container.context.get());
    }

    public final LoginAsCustomerUseCase loginAsCustomer() {
        return new LoginAsCustomerUseCase(((SessionRepository) container.sessionRepository.get()), (BrandRepository) container.brandRepository.get(), ((AuthApiService) container.authApiService.get()));
    }

    public final LoginMapper loginMapper() {
        return new LoginMapper((Context) container.context.get());
    }

    public final PayWithNewCardUseCase payWithNewCard() {
        return new PayWithNewCardUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    public final PayWithStoredCardUseCase payWithStoredCard() {
        return new PayWithStoredCardUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    public final PollInvoicePaymentUseCase pollInvoicePayment() {
        return new PollInvoicePaymentUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }
}
