/*
 * Returns whatever ChangeProductScreenKt.alwaysFalse() returns, taking no input and holding no
 * state.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import nk.Function0;

public final class ChangeProductScreenLambda implements Function0 {
    @Override // nk.Function0
    public final Object invoke() {
        return ChangeProductScreenKt.alwaysFalse();
    }
}
