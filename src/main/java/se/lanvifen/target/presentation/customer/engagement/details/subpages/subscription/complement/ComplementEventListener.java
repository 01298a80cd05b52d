/*
 * Implements h0_2 by passing every event given to b straight to
 * ComplementProfileViewModel.emptyContactOnInit and doing nothing else.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement;

import si.f0_2;
import si.h0_2;

public final class ComplementEventListener implements h0_2 {
    @Override
    public final void b(f0_2 event) {
        ComplementProfileViewModel.emptyContactOnInit(event);
    }
}
