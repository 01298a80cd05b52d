package app.injection;

import se.lanvifen.target.data.repository.PaymentsRepository;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase_Factory;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase_MembersInjector;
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

    public final ConsentMapper consentMapper() {
        return new ConsentMapper((Context) container.context.get());
    }

    public final CreateAccountMapper createAccountMapper() {
        return new CreateAccountMapper((Context) container.context.get());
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

    public final ForgotPasswordMapper forgotPasswordMapper() {
        return new ForgotPasswordMapper((Context) container.context.get());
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

    public final ListMapper listMapper() {
        return new ListMapper((Context) container.context.get());
    }

    public final LoginMapper loginMapper() {
        return new LoginMapper((Context) container.context.get());
    }
}
