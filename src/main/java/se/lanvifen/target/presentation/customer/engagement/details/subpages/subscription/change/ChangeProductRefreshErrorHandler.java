/*
 * Casts the value given to apply() to Throwable and returns what
 * ChangeProductViewModel$refresh$3$1.emptyConsentsOnError gives for it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import functional.o_2;

public final class ChangeProductRefreshErrorHandler implements o_2 {
    @Override // vi.o_2
    public final Object apply(Object error) {
        return ChangeProductViewModel$refresh$3$1.emptyConsentsOnError((Throwable) error);
    }
}
