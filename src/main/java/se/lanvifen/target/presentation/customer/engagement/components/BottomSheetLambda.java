/*
 * Packs the arguments of three renderers into one two-argument Kotlin function, so each can be run
 * later with only a Composer and a changed-flags integer. The first constructor stores a
 * caller-chosen kind with a g0.y_2 value and two strings, for the body-total double row (kind 0)
 * or the usage double row (kind 1). The second constructor fixes kind at 2 and stores a g0.m1_2, a
 * BottomSheetContent and a Function0 for the bottom-sheet container. The Object fields are shared
 * by both shapes, so invoke casts them back according to kind.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s1.s_2;

import se.lanvifen.target.presentation.components.BottomSheetContainerKt;
import se.lanvifen.target.presentation.components.BottomSheetContent;

public final class BottomSheetLambda implements Function2 {
    public final int kind;
    /**
     * Holds a g0.y_2 for kinds 0 and 1 and a g0.m1_2 for kind 2; its real type depends on which
     * constructor ran.
     */
    public final Object state;
    public final s_2 style;
    /**
     * A String for kinds 0 and 1, a BottomSheetContent for kind 2.
     */
    public final Object label;
    /**
     * The second String for kinds 0 and 1, the Function0 callback for kind 2.
     */
    public final Object action;
    public final long color;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * Callers must pass kind 0 or 1 here; any other value sends invoke to the default branch,
     * whose casts expect the values stored by the second constructor.
     */
    public BottomSheetLambda(g0.y_2 scope, s_2 style, String str, String secondStr, long j, int paddingStart, int paddingEnd, int kind) {
        this.kind = kind;
        this.state = scope;
        this.style = style;
        this.label = str;
        this.action = secondStr;
        this.color = j;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    /**
     * Stores modifierAdapter in state and actionCallback in action, so the default branch of
     * invoke can cast them back in the order the container renderer takes.
     */
    public BottomSheetLambda(s_2 style, g0.m1_2 modifierAdapter, BottomSheetContent bottomSheetContent, long j, Function0 actionCallback, int paddingStart, int paddingEnd) {
        this.kind = 2;
        this.style = style;
        this.state = modifierAdapter;
        this.label = bottomSheetContent;
        this.color = j;
        this.action = actionCallback;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Read once before the switch because every branch passes both on, each after casting them
        // to its own type.
        Object actionValue = this.action;
        Object labelValue = this.label;
        switch (kind) {
            case 0: {
                g0.y_2 scope = (g0.y_2) this.state;
                s_2 style = this.style;
                String str = (String) labelValue;
                String secondStr = (String) actionValue;
                long color = this.color;
                int paddingStart = this.paddingStart;
                int paddingEnd = this.paddingEnd;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Kinds 0 and 1 differ only in the target renderer; both pass the stored values in
                // the same order, followed by the Composer and the unboxed flags.
                return BodyTotalTextDoubleRowKt.invokeBodyTotalTextDoubleRow(scope, style, str, secondStr, color, paddingStart, paddingEnd, composer, changed);
            }
            case 1: {
                g0.y_2 scope = (g0.y_2) this.state;
                s_2 style = this.style;
                String str = (String) labelValue;
                String secondStr = (String) actionValue;
                long color = this.color;
                int paddingStart = this.paddingStart;
                int paddingEnd = this.paddingEnd;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return UsageTextDoubleRowKt.invokeUsageTextDoubleRow(scope, style, str, secondStr, color, paddingStart, paddingEnd, composer, changed);
            }
            // Taken for kind 2 and for any kind other than 0 or 1.
            default: {
                g0.m1_2 modifierAdapter = (g0.m1_2) this.state;
                s_2 style = this.style;
                BottomSheetContent bottomSheetContent = (BottomSheetContent) labelValue;
                long color = this.color;
                Function0 actionCallback = (Function0) actionValue;
                int paddingStart = this.paddingStart;
                int paddingEnd = this.paddingEnd;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return BottomSheetContainerKt.invokeBottomSheetContainer(style, modifierAdapter, bottomSheetContent, color, actionCallback, paddingStart, paddingEnd, composer, changed);
            }
        }
    }
}
