/*
 * Stateless no-argument callback that returns whatever SelectProductScreenKt.alwaysAllowDismiss()
 * returns on every call.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import nk.ActionCallback;

public final class FontRequest implements ActionCallback {
    @Override
    public final Object invoke() {
        return SelectProductScreenKt.alwaysAllowDismiss();
    }
}
