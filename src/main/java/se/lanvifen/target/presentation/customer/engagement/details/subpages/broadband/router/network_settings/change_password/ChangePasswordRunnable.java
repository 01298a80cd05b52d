/*
 * Defers one of two static ChangePasswordViewModel calls behind a no-argument run(). The kind
 * fixed at construction picks the call, and neither field changes afterwards.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password;

import functional.a_2;

public final class ChangePasswordRunnable implements a_2 {
    public final int kind;
    public final ChangePasswordViewModel model;

    @Override
    public final void run() {
        // Kind 0 calls stopLoading. Any other kind calls onPasswordChangeSuccess, so passing 5
        // behaves exactly like passing 1. Nothing is returned to the caller.
        switch (this.kind) {
            case 0:
                ChangePasswordViewModel.stopLoading(this.model);
                return;
            default:
                ChangePasswordViewModel.onPasswordChangeSuccess(this.model);
                return;
        }
    }

    public ChangePasswordRunnable(ChangePasswordViewModel changePasswordViewModel, int i) {
        this.kind = i;
        this.model = changePasswordViewModel;
    }
}
