/*
 * Works like EngagementWidgetItemLambda but captures a q5.o_2 and a boolean flag instead of items.
 * invoke casts its arguments to g1.l and Integer and calls one of two static EngagementWidget
 * methods chosen by branch.
 */
package se.lanvifen.target.widget.engagement;

public final class EngagementWidgetLambda implements nk.n_2 {
    public final int branch;
    public final q5.o_2 source;
    public final boolean flag$1;

    public EngagementWidgetLambda(q5.o_2 receiver, boolean flag, int branch) {
        this.branch = branch;
        this.source = receiver;
        this.flag$1 = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        boolean flag = this.flag$1;
        q5.o_2 source = this.source;
        g1.l composer = (g1.l) obj;
        int changed = (Integer) obj2;
        // Branch 0 goes to invokeEngagementWidgetUi$lambda$2; any other value, such as 1, goes to
        // invokeEmptyEngagementWidgetUi$lambda$3 with the same flag.
        switch (branch) {
            case 0:
                return EngagementWidget.invokeEngagementWidgetUi$lambda$2(source, flag, composer, changed);
            default:
                return EngagementWidget.invokeEmptyEngagementWidgetUi$lambda$3(source, flag, composer, changed);
        }
    }
}
