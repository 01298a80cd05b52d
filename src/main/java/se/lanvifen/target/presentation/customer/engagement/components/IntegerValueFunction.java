/*
 * Captures an Integer and passes it, with the single invoke argument cast to z2.z_2, to
 * RowsKt.configureListItem when the index is 0, or to
 * EngagementListScreenKt.engagementCardSemanticsAction for any other index.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;

public final class IntegerValueFunction implements nk.k {
    public final int caseIndex;
    public final Integer value;

    /**
     * Unlike the sibling classes, this constructor takes the index first. The value may be null
     * and is forwarded without a check.
     */
    public IntegerValueFunction(int caseIndex, Integer value) {
        super();
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg1) {
        Object obj;
        switch (caseIndex) {
            case 0: {
                obj = RowsKt.configureListItem(value, (z2.z_2) arg1);
                break;
            }
            default: {
                obj = EngagementListScreenKt.engagementCardSemanticsAction(value, (z2.z_2) arg1);
                break;
            }
        }
        return obj;
    }
}
