/*
 * Stores the arguments for one of three rendering functions in final fields, then calls that
 * function when invoked with two more arguments. Each constructor fixes what and decides which
 * type goes into first, second and third. Each branch of invoke casts those fields back to the
 * types its constructor stored, so the constructor used decides both the target and what the
 * shared fields mean.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import app.functions.w1_2;

import s1.s_2;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;

/**
 * first, second and third are typed Object because their types change with the mode. modifier2,
 * arg0, the callback and both flag ints keep one type in all three modes.
 */
public final class DataUsageContentLambda implements nk.n_2 {
    // Selects which composable this lambda forwards to.
    public final int what;

    public final Object first;

    public final s_2 modifier2;

    public final int arg0;

    public final Object second;

    public final Object third;

    public final nk.a_2 changeDataTopUpViewTypeCallback;

    public final int flags1;

    public final int flags2;

    /**
     * Sets what to 1, for TabGroupKt.updateTab. In this mode first holds the w1_2 context, second
     * the tab item and third the group type.
     */
    public DataUsageContentLambda(w1_2 renderContext, s_2 modifier2, int arg0, Block.TabGroup.TabItem tabItem, Block.TabGroup.Type groupType, nk.a_2 changeDataTopUpViewTypeCallback,
                                  int flags1, int flags2) {
        this.what = 1;
        this.first = renderContext;
        this.modifier2 = modifier2;
        this.arg0 = arg0;
        this.second = tabItem;
        this.third = groupType;
        this.changeDataTopUpViewTypeCallback = changeDataTopUpViewTypeCallback;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Only these three constructors assign the final what, so each branch's field casts match
        // what was stored. Failures can come only from the invoke arguments: a wrong type for o,
        // or a null or non-Integer o2.
        switch (what) {
            case 0 -> {
                return DataUsageKt.invokeDataUsageEntryColumn(
                        (s_2) (this.modifier2),
                        (Entry) (this.first),
                        (State) (this.second),
                        (nk.n_2) (this.third),
                        this.arg0,
                        this.changeDataTopUpViewTypeCallback,
                        this.flags1,
                        this.flags2,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            // updateTab takes its arguments in a different order from case 0: the context comes
            // before the modifier, and arg0 comes before the tab item.
            case 1 -> {
                return TabGroupKt.updateTab(
                                (w1_2) (this.first),
                        (s_2) (this.modifier2),
                        this.arg0,
                        (Block.TabGroup.TabItem) (this.second),
                        (Block.TabGroup.Type) (this.third),
                        this.changeDataTopUpViewTypeCallback,
                        this.flags1,
                        this.flags2,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            default -> {
                return DataUsageScreenKt.updateDataTooltipView(
                                (s_2) (this.modifier2),
                        (EntryTooltip) (this.first),
                        this.arg0,
                        (State) (this.second),
                        (Variant) (this.third),
                        this.changeDataTopUpViewTypeCallback,
                        this.flags1,
                        this.flags2,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
        }
    }

    /**
     * Sets what to 0, for DataUsageKt.invokeDataUsageEntryColumn. Here third holds
     * dataTopUpToggle, which is passed fourth, after entry and state.
     */
    public DataUsageContentLambda(s_2 modifier2, Entry entry, State state, nk.n_2 dataTopUpToggle, int arg0, nk.a_2 changeDataTopUpViewTypeCallback, int flags1, int flags2) {
        this.what = 0;
        this.modifier2 = modifier2;
        this.first = entry;
        this.second = state;
        this.third = dataTopUpToggle;
        this.arg0 = arg0;
        this.changeDataTopUpViewTypeCallback = changeDataTopUpViewTypeCallback;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Sets what to 2, which the default branch handles, for updateDataTooltipView. first holds the
     * tooltip, second the State and third the Variant.
     */
    public DataUsageContentLambda(s_2 modifier, EntryTooltip selectedEntryTooltip, int arg0, State topUp, Variant topUpView, nk.a_2 changeDataTopUpViewTypeCallback, int flags1, int flags2) {
        this.what = 2;
        this.modifier2 = modifier;
        this.first = selectedEntryTooltip;
        this.arg0 = arg0;
        this.second = topUp;
        this.third = topUpView;
        this.changeDataTopUpViewTypeCallback = changeDataTopUpViewTypeCallback;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }
}
