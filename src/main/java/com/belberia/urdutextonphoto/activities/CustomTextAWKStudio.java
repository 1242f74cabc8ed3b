/*
 * TextView that can draw an outline around its text. Three layout attributes turn the outline on
 * and set its width and color. When the outline is on, onDraw paints the text twice: first as a
 * stroke in the outline color, then as the normal fill on top.
 */
package com.belberia.urdutextonphoto.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belberia.urdutextonphoto.R;

public class CustomTextAWKStudio extends TextView{
    public boolean strokeEnabled=false;
    public int strokeColor;
    public float strokeWidth=0.0f;
    public CustomTextAWKStudio(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When an attribute is absent, the outline is off, the width is 0 and the color is white;
        // the TypedArray is recycled once read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomTextAWKStudio);

        // Read the text outline property from the attribute
        strokeEnabled = attributes.getBoolean(R.styleable.CustomTextAWKStudio_textOutline, false);
        strokeWidth = attributes.getFloat(R.styleable.CustomTextAWKStudio_textOutlineWidth, 0.0f);
        strokeColor = attributes.getColor(R.styleable.CustomTextAWKStudio_textOutlineColor, Color.WHITE);
        attributes.recycle();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Color and width take effect when onDraw next runs.
     */
    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        if(strokeEnabled)
        {
            // The original colors are saved because setTextColor replaces them, and they must be
            // restored for the fill pass.
            ColorStateList states = getTextColors();
            setTextColor(strokeColor);
            getPaint().setStrokeJoin(Paint.Join.ROUND);
            getPaint().setStrokeCap(Paint.Cap.ROUND);
            getPaint().setPathEffect(new CornerPathEffect(0));

            getPaint().setDither(true);
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(strokeWidth);
            super.onDraw(canvas);

            // The paint is set back to FILL so the second draw fills the glyphs over the stroked
            // outline.
            getPaint().setStyle(Paint.Style.FILL);
            setTextColor(states);
        }
        super.onDraw(canvas);
    }
}
