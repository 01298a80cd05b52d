/*
 * Captures the arguments of one of three SheetKt sheet functions and calls that function when
 * invoked with two more arguments. Each constructor fixes variant at 0, 1 or 2. The four shared
 * Object slots leading, state, detail and action hold different types for each variant, and invoke
 * casts them back. Because variant is final and only these constructors set it, no other value can
 * occur.
 */
package se.lanvifen.target.presentation.components;

import app.compose.bridge.q8_2;

import app.functions.m1_2;

import java.util.List;

import nk.a_2;

import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class SheetContentLambda2 implements nk.n_2 {
    public final int variant;
    public final s1.s_2 modifier;
    /**
     * Holds an m1_2 for variant 0, a List for variant 1 and an a_2 for variant 2.
     */
    public final Object leading;
    public final SheetModel sheetModel;
    public final Object state;
    public final Object detail;
    public final Object action;
    public final int changed;
    public final int defaults;

    public SheetContentLambda2(s1.s_2 modifier, m1_2 leading, SheetModel sheetModel, q8_2 state, x1.q_2 detail, nk.o_2 action, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.leading = leading;
        this.sheetModel = sheetModel;
        this.state = state;
        this.detail = detail;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Shares its first two parameter types with the variant 2 constructor; Java tells the two
     * apart by the later parameter types, q8_2 and List here versus a_2 there.
     */
    public SheetContentLambda2(s1.s_2 modifier, SheetModel sheetModel, q8_2 state, List leading, Block detail, OnClickAction action, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.sheetModel = sheetModel;
        this.state = state;
        this.leading = leading;
        this.detail = detail;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SheetContentLambda2(s1.s_2 modifier, SheetModel sheetModel, a_2 leading, a_2 state, a_2 detail, a_2 action, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.sheetModel = sheetModel;
        this.leading = leading;
        this.state = state;
        this.detail = detail;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SheetKt.sheetEntry(this.modifier, (m1_2) this.leading, this.sheetModel, (q8_2) this.state, (x1.q_2) this.detail, (nk.o_2) this.action, this.changed, this.defaults, (g1.l) obj, ((Integer) obj2).intValue());
            case 1:
                // listOptionsSheetEntry takes state before the List, so the List stored in leading
                // is passed fourth.
                return SheetKt.listOptionsSheetEntry(this.modifier, this.sheetModel, (q8_2) this.state, (List) this.leading, (Block) this.detail, (OnClickAction) this.action, this.changed, this.defaults, (g1.l) obj, ((Integer) obj2).intValue());
            // Reached only for variant 2, since no constructor sets any other value.
            default:
                return SheetKt.termsSheet(this.modifier, this.sheetModel, (a_2) this.leading, (a_2) this.state, (a_2) this.detail, (a_2) this.action, this.changed, this.defaults, (g1.l) obj, ((Integer) obj2).intValue());
        }
    }
}
