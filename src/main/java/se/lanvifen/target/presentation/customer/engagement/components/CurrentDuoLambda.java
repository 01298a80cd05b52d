/*
 * Holds a Block.CurrentDuo and a case index, and on invoke calls CurrentDuoRowKt with the duo
 * followed by the two invoke arguments cast to g1.l and Integer. Index 0 calls
 * invokeCurrentDuoRowPreview; every other value calls invokeCardPreview.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

public final class CurrentDuoLambda implements nk.n_2 {
    public final int caseIndex;
    public final Block.CurrentDuo duo;

    public CurrentDuoLambda(Block.CurrentDuo currentDuo, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.duo = currentDuo;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object obj;
        switch (caseIndex) {
            case 0: {
                obj = CurrentDuoRowKt.invokeCurrentDuoRowPreview(duo, (g1.l) arg1, (Integer) arg2);
                break;
            }
            default: {
                obj = CurrentDuoRowKt.invokeCardPreview(duo, (g1.l) arg1, (Integer) arg2);
                break;
            }
        }
        return obj;
    }
}
