/*
 * Wraps a key and a SimCardDao_Impl so that one of two DAO operations can later run as a
 * single-argument function. The argument passed to invoke must be a DaoContinuation, which is
 * forwarded along with the key and the DAO.
 */
package se.lanvifen.target.data.local.entities.customer.simcards;

import nk.Function1;

import k7.DaoContinuation;

/** Runs one of two key-based DAO operations, selected by {@code kind}. */
public final class SimCardDaoKeyAction implements Function1 {

    public final int kind;

    public final String key;

    public final SimCardDao_Impl dao;

    public SimCardDaoKeyAction(String key, SimCardDao_Impl dao, int kind) {
        this.kind = kind;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 calls loadSimCard; any other value, negatives included, calls deleteSimCard.
        switch (this.kind) {
            case 0:
                SimCardDao_Impl simCardDao = this.dao;
                return SimCardDao_Impl.loadSimCard(this.key, simCardDao, (DaoContinuation) obj);
            default:
                SimCardDao_Impl simCardDao2 = this.dao;
                return SimCardDao_Impl.deleteSimCard(this.key, simCardDao2, (DaoContinuation) obj);
        }
    }
}
