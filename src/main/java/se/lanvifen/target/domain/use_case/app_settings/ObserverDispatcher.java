/*
 * Routes a publish call to one of two static handlers, chosen by an index fixed at construction.
 * The stored target is passed to the handler along with the incoming action.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import reactive.LambdaAction2;
import reactive.Publisher;

public final class ObserverDispatcher implements Publisher {
    /**
     * Fixed for the life of the dispatcher, so one instance always takes the same branch.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the branch: for example, index 0 with an
     * ObserveMaintenanceUseCase target throws ClassCastException at the cast.
     */
    public final Object target;

    public ObserverDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // reactive.Publisher
    public final void publish(LambdaAction2 action) {
        // 0 dispatches to the global banner use case, anything else to the maintenance use case
        switch (this.caseIndex) {
            case 0:
                ObserveGlobalBannerUseCase.onRemoteConfigUpdate((ObserveGlobalBannerUseCase) this.target, action);
                return;
            default:
                ObserveMaintenanceUseCase.triggerFromRemoteConfig((ObserveMaintenanceUseCase) this.target, action);
                return;
        }
    }
}
