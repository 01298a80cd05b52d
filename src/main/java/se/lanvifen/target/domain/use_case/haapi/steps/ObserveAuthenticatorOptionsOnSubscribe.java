/*
 * Forwards each subscriber's emitter straight to ObserveAuthenticatorOptionsUseCase.consumeEvent,
 * adding nothing of its own.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import si.w_2;
import si.y_2;

public final class ObserveAuthenticatorOptionsOnSubscribe implements w_2 {
    @Override
    public final void subscribe(y_2 emitter) {
        ObserveAuthenticatorOptionsUseCase.consumeEvent(emitter);
    }
}
