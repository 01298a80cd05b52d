/*
 * Wraps one of five no-argument callbacks from DuoConnectionScreenKt as a function object with a
 * stored receiver. Selectors 0 to 3 cast the receiver to IDuoConnectionViewModel and call a
 * dismiss function. Any other value casts it to z0_2 and calls hideDialog, so a receiver whose
 * type does not suit its selector makes invoke throw ClassCastException.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection;

import g1.z0_2;

import nk.a_2;

public final class DuoConnectionScreenThunk implements a_2 {
    public final int selector;
    public final Object receiver;

    public DuoConnectionScreenThunk(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    // The selector picks which screen callback this instance stands for.
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DuoConnectionScreenKt.dismissSheet((IDuoConnectionViewModel) this.receiver);
            case 1:
                return DuoConnectionScreenKt.dismissSuccessSheet((IDuoConnectionViewModel) this.receiver);
            case 2:
                return DuoConnectionScreenKt.dismissErrorSheet((IDuoConnectionViewModel) this.receiver);
            case 3:
                return DuoConnectionScreenKt.dismissScreenSheet((IDuoConnectionViewModel) this.receiver);
            default:
                return DuoConnectionScreenKt.hideDialog((z0_2) this.receiver);
        }
    }
}
