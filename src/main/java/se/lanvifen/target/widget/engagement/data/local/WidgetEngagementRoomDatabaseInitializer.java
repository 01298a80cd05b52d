/*
 * Provides zero-argument callbacks that each build one DAO from the captured
 * WidgetEngagementRoomDatabase_Impl. The int branch chooses which static builder invoke calls, so
 * a single class serves all three DAO types.
 */
package se.lanvifen.target.widget.engagement.data.local;

public final class WidgetEngagementRoomDatabaseInitializer implements nk.a_2 {
    public final int branch;
    public final WidgetEngagementRoomDatabase_Impl database$1;

    public WidgetEngagementRoomDatabaseInitializer(WidgetEngagementRoomDatabase_Impl receiver, int branch) {
        this.branch = branch;
        this.database$1 = receiver;
    }

    @Override
    public final Object invoke() {
        // Branch 0 builds the engagement widget DAO and branch 1 the core-balance DAO; any other
        // value, such as 2 or -1, builds the glance widget DAO.
        switch (this.branch) {
            case 0:
                return WidgetEngagementRoomDatabase_Impl.createEngagementWidgetDao$lambda$0(this.database$1);
            case 1:
                return WidgetEngagementRoomDatabase_Impl.createCoreBalanceWidgetDao$lambda$1(this.database$1);
            default:
                return WidgetEngagementRoomDatabase_Impl.createEngagementGlanceWidgetDao$lambda$2(this.database$1);
        }
    }
}
