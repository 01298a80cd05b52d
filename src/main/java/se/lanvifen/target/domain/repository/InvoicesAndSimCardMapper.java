/*
 * Applies one of three two-argument helpers to a stored target and the invoke argument: ids 0 and
 * 1 map a T2ApiError through an invoices repository's mapInvoicesFetchError, and any other id
 * tests a SimCard with matchesIccid.
 */
package se.lanvifen.target.domain.repository;

import nk.k;

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard;
import se.lanvifen.target.data.remote.common.T2ApiError;

public final class InvoicesAndSimCardMapper implements k {
    public final int classId;
    /**
     * Expected type is InvoicesRepositoryImpl for 0, InvoicesRepositoryMocked for 1 and String
     * otherwise.
     */
    public final Object target;

    public InvoicesAndSimCardMapper(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // nk.k
    public final Object invoke(Object it) {
        switch (this.classId) {
            case 0:
                return InvoicesRepositoryImpl.mapInvoicesFetchError((InvoicesRepositoryImpl) this.target, (T2ApiError) it);
            case 1:
                return InvoicesRepositoryMocked.mapInvoicesFetchError((InvoicesRepositoryMocked) this.target, (T2ApiError) it);
            default:
                return SimCardRepositoryMocked.matchesIccid((String) this.target, (SimCard) it);
        }
    }
}
