package se.lanvifen.target.data.local;

import nk.ActionCallback;
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCardDao_Impl;
import se.lanvifen.target.data.local.entities.customer.simcards.SimCardDao_Impl;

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
        // Only 0 selects SimCardDao_Impl. Every other value, including negatives, falls to
        // ActivateSimCardDao_Impl.
        switch (this.kind) {
            case 0:
                return new SimCardDao_Impl(this.database);
            default:
                return new ActivateSimCardDao_Impl(this.database);
        }
    }
}
