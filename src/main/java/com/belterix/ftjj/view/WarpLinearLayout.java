/*
 * A ViewGroup that flows visible children left to right and starts a new row when the next child
 * would pass the right edge. onMeasure walks the rows to size itself, and onLayout repeats the
 * same walk to place the children. Both skip GONE children and use one spacing value between items
 * and between rows.
 */
package com.belterix.ftjj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行布局：子 View 从左到右依次排列，一行放不下时换到下一行
 */
public class WarpLinearLayout extends ViewGroup {

    private int spacing;//子 View 之间的横向、纵向间距

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels, for example 12 px at density 3.
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child fits on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test keeps the first child of a row on that row even when it alone is
            // wider than maxWidth. Example with maxWidth 100, spacing 4 and widths 40, 40, 40: x
            // goes to 44, then 88. The third child needs 128, which is over 100, so it starts row
            // two and the total height becomes row height + 4 + row height.
            if (x > 0 && x + w > maxWidth) {//换行
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            // Taken before spacing is added, so the trailing gap is not counted in the width.
            usedWidth = Math.max(usedWidth, x);
            x += spacing;
            lineHeight = Math.max(lineHeight, h);
        }
        height += lineHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Mirrors the measure test in parent coordinates, but checks against the final
            // laid-out width.
            if (x > getPaddingLeft() && x + w > maxRight) {//换行
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
