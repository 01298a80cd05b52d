/*
 * Holds the shared drawing settings for a shaped drawable: model, appearance, stroke, colors,
 * tint, padding, scale, alpha, translation and paint style. newDrawable builds a ShapedDrawable
 * over this very state object. The copy constructor makes a new state whose padding gets its own
 * Rect, while the model, appearance and color lists stay shared references.
 */
package bridge;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import appearance.AppearanceProvider;

public class ShapeDrawableState extends Drawable.ConstantState {
    public AppearanceProvider shapeAppearance;
    public ShapeModel shapeModel;
    public float strokeWidth;
    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList strokeTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int alpha = 255;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public int tintBlend = 0;
    public int shapeFlags = 0;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public ShapeDrawableState(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        // The state has no appearance provider until one is assigned or copied in through the
        // other constructor.
        this.shapeAppearance = null;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Returns 0, so the state declares no configuration dependencies.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        // The drawable gets this instance, not a copy, so changes to its fields are seen by every
        // drawable built from it.
        ShapedDrawable drawable = new ShapedDrawable(this);
        drawable.needsUpdate = true;
        return drawable;
    }

    public ShapeDrawableState(ShapeDrawableState shapeDrawableState) {
        this.shapeModel = shapeDrawableState.shapeModel;
        this.shapeAppearance = shapeDrawableState.shapeAppearance;
        this.strokeWidth = shapeDrawableState.strokeWidth;
        this.fillColor = shapeDrawableState.fillColor;
        this.strokeColor = shapeDrawableState.strokeColor;
        this.tintMode = shapeDrawableState.tintMode;
        this.strokeTint = shapeDrawableState.strokeTint;
        this.alpha = shapeDrawableState.alpha;
        this.scaleX = shapeDrawableState.scaleX;
        this.shapeFlags = shapeDrawableState.shapeFlags;
        this.scaleY = shapeDrawableState.scaleY;
        this.translationX = shapeDrawableState.translationX;
        this.translationY = shapeDrawableState.translationY;
        this.tintBlend = shapeDrawableState.tintBlend;
        this.paintStyle = shapeDrawableState.paintStyle;
        // Padding is the only field copied deeply, so edits to the copy's Rect leave the source
        // untouched; a null padding stays null.
        if (shapeDrawableState.padding != null) {
            this.padding = new Rect(shapeDrawableState.padding);
        }
    }
}
