/*
 * A selection callback over a shared SelectorState. Mode 0 takes a price, maps it to a PriceOption
 * and selects it only if the option's value lies within the state's range. Any other mode takes a
 * ScrollPosition, reselects an option for the current amount under the same range rule, and then
 * always stores the new position in displayMode.
 */
package app.compose.bridge;

import app.compose.common.PriceOption;
import app.compose.common.SelectorMode;
import app.core.Unit;
import app.functions.Function1;

public final class SelectedItemHandler implements Function1 {
    public final int mode;
    public final SelectorState owner;

    public SelectedItemHandler(SelectorState state, int mode) {
        this.mode = mode;
        this.owner = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0: {
                long price = (Long) p1;
                SelectorState state = owner;
                PriceOption option = state.mode.optionFor(price);
                if (state.range.contains(option.value)) {
                    state.selection.setValue(option);
                }
                return Unit.INSTANCE;
            }
            default: {
                int scrollPosition = ((ScrollPosition) p1).value;
                SelectorState state = owner;
                SelectorMode mode = state.mode;
                int offset = scrollPosition;
                Number currentAmount = state.currentValue();
                // A null current value skips reselection, but the scroll position below is still
                // stored.
                if (currentAmount != null) {
                    // optionFor is applied twice: first to the current amount, then to that
                    // option's startValue, and the option from the second lookup is the one
                    // checked and selected.
                    PriceOption option = mode.optionFor(mode.optionFor(currentAmount.longValue()).startValue);
                    if (state.range.contains(option.value)) {
                        state.selection.setValue(option);
                    }
                }
                state.displayMode.setValue(new ScrollPosition(offset));
                return Unit.INSTANCE;
            }
        }
    }
}
