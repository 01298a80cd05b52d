/*
 * Invoke takes no arguments and returns what one of two IconsKt functions yields for the captured
 * icons and colors: kind 0 selects selectIconForPreview and any other value selects
 * selectIconInGrid.
 */
package se.lanvifen.target.presentation.base.ui.drawables;

import g1.z0_2;

import nk.a_2;

// Icon selection callbacks; kind selects which one runs.
public final class IconsLambda implements a_2 {
    public final int kind;
    public final Icons icons;
    public final z0_2 colors;

    public IconsLambda(Icons icons, z0_2 colors, int kind) {
        this.kind = kind;
        this.icons = icons;
        this.colors = colors;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                return IconsKt.selectIconForPreview(this.icons, this.colors);
            }
            default: {
                return IconsKt.selectIconInGrid(this.icons, this.colors);
            }
        }
    }
}
