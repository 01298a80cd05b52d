/*
 * Captures a String and an int at construction. On a two-argument invoke it passes both, ahead of
 * the cast arguments, to TitleHeaderKt.b, InviteDuoScreenKt.y, EngagementListScreenKt.Q,
 * UiExtensionKt.a or T2CustomChromeTabKt.a, as chosen by the selector.
 */
package se.lanvifen.target.presentation.components;

import g1.l;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.util.UiExtensionKt;
import se.lanvifen.target.presentation.web.components.T2CustomChromeTabKt;

public final class StringArgComposableSwitch implements nk.n_2 {
    public final int index$1;
    public final int selector;
    public final String text$inlined;

    /**
     * The selector is the last parameter, and the captured int sits between it and the String. So
     * (s, 1, 2) calls EngagementListScreenKt.Q with index 1, and values other than 0 to 3 reach
     * T2CustomChromeTabKt.a.
     */
    public StringArgComposableSwitch(String str, int index, int selector) {
        this.selector = selector;
        this.text$inlined = str;
        this.index$1 = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        l composer = (l) composerArg;
        int changed = (Integer) changedArg;
        switch (i) {
            case 0:
                return TitleHeaderKt.b(this.text$inlined, this.index$1, composer, changed);
            case 1:
                return InviteDuoScreenKt.y(this.text$inlined, this.index$1, composer, changed);
            case 2:
                return EngagementListScreenKt.Q(this.text$inlined, this.index$1, composer, changed);
            case 3:
                return UiExtensionKt.a(this.text$inlined, this.index$1, composer, changed);
            default:
                return T2CustomChromeTabKt.a(this.text$inlined, this.index$1, composer, changed);
        }
    }
}
