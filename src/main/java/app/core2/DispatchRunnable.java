/*
 * Runs one index-based step on the owner's handler: kind 0 processes the index, and any other kind
 * releases it.
 */
package app.core2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final IndexDispatcher owner;
    public final int index;

    public DispatchRunnable(IndexDispatcher owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.handler.process(this.index);
                break;
            // Every non-zero kind, not only 1, takes the release path.
            default:
                this.owner.handler.release(this.index);
                break;
        }
    }
}
