/*
 * Stores five captured values in untyped fields and, on each three-argument invoke, casts them and
 * forwards them with the call arguments to a banner, sheet or refill screen function. Each of the
 * four constructors sets kind itself, so kind can only be 0 to 3 and the default branch runs only
 * for kind 3. The meaning of data, first, fourth and fifth therefore depends on which constructor
 * built the instance.
 */
package se.lanvifen.target.presentation.components;

import components.u_2;

import app.functions.t_2;

import g1.q2_2;
import g1.z0_2;

import java.util.List;

import nk.a_2;

import se.lanvifen.target.presentation.base.TextData;
import se.lanvifen.target.presentation.refill.refill_products.IRefillProductsViewModel;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreenKt;

// Three-argument composable lambdas merged into one class; kind selects the body that runs.
public final class RefillContentLambda implements nk.o_2 {
    /**
     * Set only by the constructors: 0 for the banner form, 1 for the sheet form, 2 for refill
     * products and 3 for refill number selection.
     */
    public final int kind;
    public final Object first;
    public final boolean second;
    public final Object data;
    public final Object fourth;
    public final Object fifth;

    public RefillContentLambda(s1.s_2 data, boolean second, a_2 fourth, String fifth, z0_2 first) {
        kind = 0;
        this.data = data;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
    }

    /**
     * Each kind forwards its five values in the same order its constructor received them, then p1,
     * p2 and p3. p1 is cast to x.z_2 for kind 0 and to t_2 for the others, and the fields are cast
     * to the types each target takes.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                return GlobalBannerMessageKt.BannerMessageContent$lambda$25((s1.s_2) data, second, (a_2) fourth, (String) fifth, (z0_2) first, (x.z_2) p1, (g1.l) p2, (Integer) p3);
            case 1:
                return SheetKt.SheetContent$lambda$9((TextData) data, (TextData) fourth, (TextData) fifth, second, (SheetModel) first, (t_2) p1, (g1.l) p2, (Integer) p3);
            case 2:
                return RefillProductsScreenKt.RefillProductsScreen$lambda$0(second, (u_2) data, (IRefillProductsViewModel) fourth, (q2_2) fifth, (List) first, (t_2) p1, (g1.l) p2, (Integer) p3);
            default:
                return RefillSelectNumberScreenKt.RefillSelectNumberScreen$lambda$0(second, (u_2) fourth, (s1.s_2) data, (IRefillSelectNumberViewModel) fifth, (q2_2) first, (t_2) p1, (g1.l) p2, (Integer) p3);
        }
    }

    /**
     * Sheet form: data, fourth and fifth hold the three TextData values, and first holds the
     * SheetModel.
     */
    public RefillContentLambda(TextData data, TextData fourth, TextData fifth, boolean second, SheetModel first) {
        kind = 1;
        this.data = data;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.first = first;
    }

    public RefillContentLambda(boolean second, e1.v_2 fourth, s1.s_2 data, IRefillSelectNumberViewModel fifth, z0_2 first) {
        kind = 3;
        this.second = second;
        this.fourth = fourth;
        this.data = data;
        this.fifth = fifth;
        this.first = first;
    }

    public RefillContentLambda(boolean second, e1.v_2 data, IRefillProductsViewModel fourth, z0_2 fifth, List first) {
        kind = 2;
        this.second = second;
        this.data = data;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
    }
}
