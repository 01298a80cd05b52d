/*
 * Captures all arguments of one date-picker content call so it can be rerun. invoke passes the
 * stored state, callbacks, times, formatting parts, locale and year span to
 * DatePickerParts.content, along with the composer it receives. selectedTime and displayedTime are
 * boxed and can hold null, unlike the primitive minTime.
 */
package app.compose.bridge;

import components.PickerState;
import core.Unit;
import functions.ActionCallback;
import functions.BinaryFunction;
import functions.Function1;
import ranges.YearSpan;
import runtime.ComposeStateFactory;
import runtime.Composer;

import java.util.Locale;

public final class DateFieldAction implements BinaryFunction {
    public final PickerState state;
    public final Function1 onSelect;
    public final long minTime;
    public final Long selectedTime;
    public final Long displayedTime;
    public final CalendarSource calendar;
    public final DateTextFormatter formatter;
    public final DateSelectionRule selectionRule;
    public final PickerPalette palette;
    public final Locale locale;
    public final YearSpan yearSpan;
    public final ActionCallback onDone;
    /**
     * Changed bits from the original call. invoke sets bit 0 before updateChangedFlags, so 0
     * becomes 1 and 6 becomes 7.
     */
    private final int changed;

    public DateFieldAction(
            PickerState state,
            Function1 onSelect,
            long minTime,
            Long selectedTime,
            Long displayedTime,
            CalendarSource calendar,
            DateTextFormatter formatter,
            DateSelectionRule selectionRule,
            PickerPalette palette,
            Locale locale,
            YearSpan yearSpan,
            ActionCallback onDone,
            int flags
    ) {
        this.state = state;
        this.onSelect = onSelect;
        this.minTime = minTime;
        this.selectedTime = selectedTime;
        this.displayedTime = displayedTime;
        this.calendar = calendar;
        this.formatter = formatter;
        this.selectionRule = selectionRule;
        this.palette = palette;
        this.locale = locale;
        this.yearSpan = yearSpan;
        this.onDone = onDone;
        this.changed = flags;
    }

    /**
     * The second argument is ignored; every rerun uses the stored values, and only the composer
     * changes.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        DatePickerParts.content(
                this.state,
                this.onSelect,
                this.minTime,
                this.selectedTime,
                this.displayedTime,
                this.calendar,
                this.formatter,
                this.selectionRule,
                this.palette,
                this.locale,
                this.yearSpan,
                this.onDone,
                (Composer) composer,
                ComposeStateFactory.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
