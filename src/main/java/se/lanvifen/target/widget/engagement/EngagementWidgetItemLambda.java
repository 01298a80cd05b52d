/*
 * Packs one of two two-argument callbacks into a single class, chosen by the int branch. Each
 * instance captures a q5.o_2, an EngagementWidgetItem and a CoreBalanceWidgetItem when it is
 * built. When invoke runs, it casts its two arguments to g1.l and Integer. It then forwards them,
 * along with the captured values, to one of two static EngagementWidget methods.
 */
package se.lanvifen.target.widget.engagement;

import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem;

public final class EngagementWidgetItemLambda implements nk.n_2 {
    public final int branch;
    public final q5.o_2 source;
    public final EngagementWidgetItem engagementWidgetItem$1;
    public final CoreBalanceWidgetItem coreBalanceWidgetItem$1;

    public EngagementWidgetItemLambda(q5.o_2 receiver, EngagementWidgetItem engagementWidgetItem, CoreBalanceWidgetItem coreBalanceWidgetItem, int branch) {
        this.branch = branch;
        this.source = receiver;
        this.engagementWidgetItem$1 = engagementWidgetItem;
        this.coreBalanceWidgetItem$1 = coreBalanceWidgetItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals before the switch, so every branch reads the same captured
        // values.
        int branch = this.branch;
        EngagementWidgetItem engagementWidgetItem = this.engagementWidgetItem$1;
        CoreBalanceWidgetItem coreBalanceWidgetItem = this.coreBalanceWidgetItem$1;
        q5.o_2 source = this.source;
        g1.l composer = (g1.l) obj;
        // Unboxing throws NullPointerException if obj2 is null.
        int changed = (Integer) obj2;
        // Only branch 0 calls invokeEngagementWidgetUi$lambda$0; every other value, negative ones
        // included, reaches the default, so branch 1 and branch 7 both call
        // invokeEngagementContentUiLambda.
        switch (branch) {
            case 0:
                return EngagementWidget.invokeEngagementWidgetUi$lambda$0(source, engagementWidgetItem, coreBalanceWidgetItem, composer, changed);
            default:
                return EngagementWidget.invokeEngagementContentUiLambda(source, engagementWidgetItem, coreBalanceWidgetItem, composer, changed);
        }
    }
}
