/*
 * Derives a SimCard from the input SimCard and a stored string by calling one
 * SimCardRepositoryMocked helper: withSimId for id 0, withMsisdn for id 1 and withAssetId for any
 * other id.
 */
package se.lanvifen.target.domain.repository;

import java.util.function.UnaryOperator;

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard;

/**
 * Implemented as a raw UnaryOperator, so apply accepts any Object and casts it to SimCard,
 * throwing ClassCastException for other types.
 */
public final class SimCardMapper implements UnaryOperator {
    public final int classId;
    public final String value;

    public SimCardMapper(String str, int i) {
        this.classId = i;
        this.value = str;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object withAssetId;
        Object withMsisdnCopy;
        Object withMsisdn;
        switch (this.classId) {
            case 0:
                withMsisdnCopy = SimCardRepositoryMocked.withSimId(this.value, (SimCard) obj);
                return withMsisdnCopy;
            case 1:
                withMsisdn = SimCardRepositoryMocked.withMsisdn(this.value, (SimCard) obj);
                return withMsisdn;
            default:
                withAssetId = SimCardRepositoryMocked.withAssetId(this.value, (SimCard) obj);
                return withAssetId;
        }
    }
}
