/*
 * Works like CoreBalanceWidgetDaoLambda but for EngagementGlanceWidgetDao_Impl and
 * EngagementGlanceWidgetItem. invoke casts its argument to k7.a_2 and calls the static deleteAll
 * or insert helper chosen by branch.
 */
package se.lanvifen.target.widget.engagement.data.local.entities;

public final class EngagementGlanceWidgetDaoLambda implements nk.k {
    public final int branch;
    public final EngagementGlanceWidgetDao_Impl dao$1;
    public final EngagementGlanceWidgetItem item$1;

    public EngagementGlanceWidgetDaoLambda(EngagementGlanceWidgetDao_Impl dao, EngagementGlanceWidgetItem item, int branch) {
        this.branch = branch;
        this.dao$1 = dao;
        this.item$1 = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only branch 0 deletes; any other value, negative ones included, inserts the captured
        // item.
        switch (this.branch) {
            case 0:
                return EngagementGlanceWidgetDao_Impl.deleteAll$lambda$1(this.dao$1, this.item$1, (k7.a_2) obj);
            default:
                return EngagementGlanceWidgetDao_Impl.insert$lambda$0(this.dao$1, this.item$1, (k7.a_2) obj);
        }
    }
}
