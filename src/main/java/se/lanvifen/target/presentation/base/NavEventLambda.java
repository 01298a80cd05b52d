/*
 * Single-argument callback that casts its argument to BaseEvent. It forwards the event, with a
 * captured handler, action and q6.a0_2 value, to one of three SharedNavHostKt event functions
 * chosen by classId.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.base.events.BaseEvent;

public final class NavEventLambda implements nk.k {
    public final int classId;
    public final nk.a_2 action;
    public final nk.k handler;
    public final q6.a0_2 scope;

    @Override // nk.k
    public final Object invoke(Object obj) {
        // 0 calls eventHandlerWithAction, 1 calls actionStateRoute, and any other value calls
        // routeAttachAction. Every call passes handler, action, scope, then the event. A
        // non-BaseEvent argument throws ClassCastException.
        switch (this.classId) {
            case 0:
                nk.a_2 actionCallback = this.action;
                BaseEvent baseEvent = (BaseEvent) obj;
                return SharedNavHostKt.eventHandlerWithAction(this.handler, actionCallback, this.scope, baseEvent);
            case 1:
                q6.a0_2 navController = this.scope;
                BaseEvent baseEvent2 = (BaseEvent) obj;
                return SharedNavHostKt.actionStateRoute(this.handler, this.action, navController, baseEvent2);
            default:
                nk.a_2 actionCallback2 = this.action;
                BaseEvent baseEvent3 = (BaseEvent) obj;
                return SharedNavHostKt.routeAttachAction(this.handler, actionCallback2, this.scope, baseEvent3);
        }
    }

    public NavEventLambda(nk.k function1, q6.a0_2 navController, nk.a_2 actionCallback, int i) {
        this.classId = i;
        this.handler = function1;
        this.action = actionCallback;
        this.scope = navController;
    }

    /**
     * The parameter order, nk.a_2 before q6.a0_2, picks this overload and fixes classId at 1, the
     * actionStateRoute branch.
     */
    public NavEventLambda(nk.k function1, nk.a_2 actionCallback, q6.a0_2 navController) {
        this.classId = 1;
        this.handler = function1;
        this.action = actionCallback;
        this.scope = navController;
    }
}
