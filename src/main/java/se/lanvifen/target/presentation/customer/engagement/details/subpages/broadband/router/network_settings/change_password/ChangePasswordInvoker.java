/*
 * Wraps one of two static calls on a ChangePasswordViewModel in an object whose invoke() runs that
 * call later. The integer kind given at construction chooses which call runs.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password;

import nk.a_2;

public final class ChangePasswordInvoker implements a_2 {
    public final int kind;
    public final ChangePasswordViewModel model;

    @Override
    public final Object invoke() {
        // Kind 0 selects clearPassword1. Every other value, including 2 or -1, falls through to
        // clearPassword2, so an unexpected kind never throws here.
        switch (this.kind) {
            case 0:
                return ChangePasswordViewModel.clearPassword1(this.model);
            default:
                return ChangePasswordViewModel.clearPassword2(this.model);
        }
    }

    public ChangePasswordInvoker(ChangePasswordViewModel changePasswordViewModel, int i) {
        this.kind = i;
        this.model = changePasswordViewModel;
    }
}
