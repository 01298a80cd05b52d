package se.lanvifen.target.data.local;

import nk.ActionCallback;

/** Calls one of two database initializers, selected by {@code kind}. */
public final class TargetRoomDatabaseAction implements ActionCallback {

    /**
     * kind is fixed at construction, so one instance always runs the same initializer.
     */
    public final int kind;

    public final TargetRoomDatabase_Impl database;

    public TargetRoomDatabaseAction(TargetRoomDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects createSimCardDao. Every other value, including negatives, falls to
        // createActivateSimCardDao.
        switch (this.kind) {
            case 0:
                return TargetRoomDatabase_Impl.createSimCardDao(this.database);
            default:
                return TargetRoomDatabase_Impl.createActivateSimCardDao(this.database);
        }
    }
}
