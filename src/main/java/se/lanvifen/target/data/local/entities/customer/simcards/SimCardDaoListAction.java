/*
 * Bundles a SimCardDao_Impl with a list of sim cards so that a later invoke call can pass them to
 * one of two static DAO methods. invoke casts its argument to DaoContinuation and passes it on; a
 * value of any other type throws ClassCastException.
 */
package se.lanvifen.target.data.local.entities.customer.simcards;

import java.util.List;

import nk.Function1;

import k7.DaoContinuation;

/** Runs one of two list-based DAO operations, selected by {@code kind}. */
public final class SimCardDaoListAction implements Function1 {

    public final int kind;

    public final SimCardDao_Impl dao;

    public final List simCards;

    public SimCardDaoListAction(SimCardDao_Impl dao, List simCards, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.simCards = simCards;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 selects insertSimCards; every other value selects updateSimCards.
        switch (this.kind) {
            case 0:
                SimCardDao_Impl simCardDao = this.dao;
                return SimCardDao_Impl.insertSimCards(simCardDao, this.simCards, (DaoContinuation) obj);
            default:
                SimCardDao_Impl simCardDao2 = this.dao;
                return SimCardDao_Impl.updateSimCards(simCardDao2, this.simCards, (DaoContinuation) obj);
        }
    }
}
