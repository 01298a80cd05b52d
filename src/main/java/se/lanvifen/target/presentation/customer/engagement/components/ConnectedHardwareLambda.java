/*
 * Binds a Block.ConnectedHardware value to one of two ConnectedHardwareKt functions and, on
 * invoke, passes that value ahead of the two invoke arguments cast to g1.l and Integer. Index 0
 * selects invokePreviewCard; any other index selects invokePreviewContent.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

public final class ConnectedHardwareLambda implements nk.n_2 {
    public final int caseIndex;
    public final Block.ConnectedHardware hardware;

    /**
     * Argument order is hardware first, index second.
     */
    public ConnectedHardwareLambda(Block.ConnectedHardware connectedHardware, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        hardware = connectedHardware;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object obj;
        switch (caseIndex) {
            case 0: {
                obj = ConnectedHardwareKt.invokePreviewCard(hardware, (g1.l) arg1, (Integer) arg2);
                break;
            }
            default: {
                obj = ConnectedHardwareKt.invokePreviewContent(hardware, (g1.l) arg1, (Integer) arg2);
                break;
            }
        }
        return obj;
    }
}
