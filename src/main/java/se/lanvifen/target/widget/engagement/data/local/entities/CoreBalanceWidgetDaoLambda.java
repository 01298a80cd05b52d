/*
 * Provides one-argument callbacks that capture a CoreBalanceWidgetDao_Impl and an item. invoke
 * casts its argument to k7.a_2 and passes all three to the DAO's static deleteAll or insert
 * helper, as chosen by branch.
 */
package se.lanvifen.target.widget.engagement.data.local.entities;

public final class CoreBalanceWidgetDaoLambda implements nk.k {
    public final int branch;
    public final CoreBalanceWidgetDao_Impl dao$1;
    public final CoreBalanceWidgetItem item$1;

    public CoreBalanceWidgetDaoLambda(CoreBalanceWidgetDao_Impl dao, CoreBalanceWidgetItem item, int branch) {
        this.branch = branch;
        this.dao$1 = dao;
        this.item$1 = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branch 0 runs deleteAll; every other value runs insert, so a branch of 1 or 5 both
        // insert the captured item.
        switch (this.branch) {
            case 0:
                return CoreBalanceWidgetDao_Impl.deleteAll$lambda$1(this.dao$1, this.item$1, (k7.a_2) obj);
            default:
                return CoreBalanceWidgetDao_Impl.insert$lambda$0(this.dao$1, this.item$1, (k7.a_2) obj);
        }
    }
}
