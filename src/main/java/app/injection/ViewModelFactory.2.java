package app.injection;

import se.lanvifen.target.domain.use_case.balances.ResetCoreBalancesCacheUseCase;
import se.lanvifen.target.domain.use_case.settings.GetConsentsUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.usages.GetUsageHistoryUsageCase;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel;


/*
 * Lines of ViewModelFactory that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into ViewModelFactory once those classes build; then this piece is deleted.
 */
final class ViewModelFactory_2 {
            case 17:
                // The BankId arguments here add createNewBankIdSignature and leave out
                // autoStartSignBankId compared with cases 1, 71 and 81, and they appear in a
                // different order. Copying that block from another case would not match this
                // constructor.
                return new ChangeProductViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        singletonComponent.context.get(),
                        activityComponent.getAppLinks(),
                        activityComponent.createCart(),
                        activityComponent.updateCart(),
                        new GetConsentsUseCase(activityComponent.container.settingsRepository.get()),
                        activityComponent.downloadContractSummaryPdf(),
                        activityComponent.createCartOrder(),
                        activityComponent.collectBankId(),
                        activityComponent.createNewBankIdSignature(),
                        activityComponent.createBankIdReturnUrl(),
                        activityComponent.getDeepLinkSessionId(),
                        activityComponent.getPendingSessionId(),
                        activityComponent.clearBankIdSession(),
                        activityComponent.placeOrder(),
                        activityComponent.cancelOrder(),
                        activityComponent.addPlannedChange(),
                        new ResetCoreBalancesCacheUseCase(activityComponent.container.coreBalancesRepository.get()),
                        activityComponent.resetEngagementCache(),
                        activityComponent.cancelBankId(),
                        activityComponent.changeProductMapper(),
                        activityComponent.getBrand(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackFlow()
                );

            // This case reuses the two-step wiring of case 9 for observeSimCards. The braces are
            // required so that this declaration does not collide with the one in case 9.
            case 26: {
                ObserveSimCardsUseCase observeSimCards = ObserveSimCardsUseCase_Factory.newInstance();
                ObserveSimCardsUseCase_MembersInjector.injectRepository(observeSimCards, activityComponent.container.simCardRepository.get());
                // Two separate GetUsageHistoryUsageCase instances over the same
                // usagesRepository.get() fill the second and third parameters. Because arguments
                // are positional, the two must stay directly after the accessor in this order.
                return new DataUsageViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        new GetUsageHistoryUsageCase(activityComponent.container.usagesRepository.get()),
                        new GetUsageHistoryUsageCase(activityComponent.container.usagesRepository.get()),
                        observeSimCards,
                        activityComponent.dataUsageMapper(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow()
                );
            }

}
