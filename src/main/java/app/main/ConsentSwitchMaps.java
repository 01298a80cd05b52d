/*
 * Builds three static int tables at class initialization, one each for ConsentCategory,
 * Session.State and Session.Action. Each entry holds the small case number that a switch
 * dispatches on, indexed by the constant's ordinal.
 */
package app.main;

import se.lanvifen.target.data.local.entities.session.Session;
import se.lanvifen.target.onetrust.ConsentCategory;

// Ordinal lookup tables for switches over these enums.
public abstract class ConsentSwitchMaps {
    public static final int[] $SwitchMap$se$lanvifen$target$onetrust$ConsentCategory;
    public static final int[] $SwitchMap$se$lanvifen$target$data$local$entities$session$Session$State;
    public static final int[] $SwitchMap$se$lanvifen$target$data$local$entities$session$Session$Action;

    static {
        // Sizing by values().length gives one slot per constant. Slots not assigned below stay 0,
        // so a constant with no case maps to 0 and lands in a switch's default branch.
        int[] categories = new int[ConsentCategory.values().length];
        try {
            // NoSuchFieldError is swallowed so that a constant missing at runtime only leaves its
            // slot at 0 and the rest of the table still builds. For example, STATISTICS maps to 1
            // and MARKETING to 2.
            categories[ConsentCategory.STATISTICS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categories[ConsentCategory.MARKETING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$se$lanvifen$target$onetrust$ConsentCategory = categories;
        // The state table maps AUTHORIZED_ANONYMOUSLY to 1, UNAUTHORIZED to 2 and AUTHORIZED_USER
        // to 3.
        int[] states = new int[Session.State.values().length];
        try {
            states[Session.State.AUTHORIZED_ANONYMOUSLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[Session.State.UNAUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[Session.State.AUTHORIZED_USER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$se$lanvifen$target$data$local$entities$session$Session$State = states;
        // The action table maps USER to 1 and SYSTEM to 2.
        int[] actions = new int[Session.Action.values().length];
        try {
            actions[Session.Action.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[Session.Action.SYSTEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$se$lanvifen$target$data$local$entities$session$Session$Action = actions;
    }
}
