/*
 * Works like CoreBalanceWidgetDaoLambda but for EngagementWidgetDao_Impl and EngagementWidgetItem.
 * invoke casts its argument to k7.a_2 and calls the static deleteAll or insert helper chosen by
 * branch.
 */
package se.lanvifen.target.widget.engagement.data.local.entities;

public final class EngagementWidgetDaoLambda implements nk.k {
    public final int branch;
    public final EngagementWidgetDao_Impl dao$1;
    public final EngagementWidgetItem item$1;

    public EngagementWidgetDaoLambda(EngagementWidgetDao_Impl dao, EngagementWidgetItem item, int branch) {
        this.branch = branch;
        this.dao$1 = dao;
        this.item$1 = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only branch 0 deletes; any other value inserts the captured item.
        switch (this.branch) {
            case 0:
                return EngagementWidgetDao_Impl.deleteAll$lambda$1(this.dao$1, this.item$1, (k7.a_2) obj);
            default:
                return EngagementWidgetDao_Impl.insert$lambda$0(this.dao$1, this.item$1, (k7.a_2) obj);
        }
    }
}
