/*
 * Implements three callback interfaces in one class, each reading the single stored target
 * differently. f passes a subscriber to the Haapi or invoices subscription helper, a passes an
 * emitter to a refill or SIM card emit helper, and apply ignores classId and calls
 * roamingCountryFallback with the target as a String and the argument as a Throwable.
 */
package se.lanvifen.target.domain.repository;

import rx.operators.d_2;

import gj.a_2;

import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse;
import se.lanvifen.target.data.remote.models.refill.RefillPaymentOptionsResponse;

import si.e_2;
import si.g0_2;

import functional.o_2;

public final class RepositoryCallbackAdapter implements e_2, g0_2, o_2 {
    public final int classId;
    /**
     * Its type must fit both id and method: HaapiRepositoryImpl or InvoicesRepositoryMocked for f,
     * a refill response or SimCardRepositoryMocked for a, String for apply.
     */
    public final Object target;

    public RepositoryCallbackAdapter(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public void f(d_2 subscriber) {
        switch (this.classId) {
            case 0:
                HaapiRepositoryImpl.subscribeToHaapi((HaapiRepositoryImpl) this.target, subscriber);
                return;
            default:
                InvoicesRepositoryMocked.subscribeInvoices((InvoicesRepositoryMocked) this.target, subscriber);
                return;
        }
    }

    @Override
    public void a(a_2 emitter) {
        switch (this.classId) {
            case 2:
                RefillRepositoryImpl.emitRefillPaymentOptions((RefillPaymentOptionsResponse) this.target, emitter);
                return;
            case 3:
                RefillRepositoryImpl.emitRefillOptions((GetRefillOptionsResponse) this.target, emitter);
                return;
            default:
                SimCardRepositoryMocked.emitReplacedSimCard((SimCardRepositoryMocked) this.target, emitter);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Object roamingCountryFallback;
        roamingCountryFallback = SharedRoamingRepositoryImpl.roamingCountryFallback((String) this.target, (Throwable) obj);
        return roamingCountryFallback;
    }
}
