/*
 * Builds its children in code: a count text, a horizontal bar of two coloured parts, then a second
 * count text, in that child order. The two increment methods add to the running counts and
 * re-split the bar by weight. They do not change the count texts, so whatever listens to taps must
 * set those. A click on either text goes to the registered listener.
 */
package com.velridor.tiyus.UI.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velridor.tiyus.R;

/**
 * The support bar: a left count, a bar split by the two sides' shares, and a right count. A tap on
 * a count is handed to the OnSinaSportListener with that count's TextView.
 */
public class SinaSportLayout extends LinearLayout implements View.OnClickListener {
    private TextView tv_left, tv_right;
    private View left_bar, right_bar;
    /**
     * Both counts start at 0, so the texts read "0" when they are built.
     */
    private int leftProgressValue, rightProgressValue;
    private OnSinaSportListener listener;

    public interface OnSinaSportListener {
        void onLeftClick(TextView textView);

        void onRightClick(TextView textView);
    }

    public SinaSportLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        tv_left = addText(leftProgressValue);
        LinearLayout bar = new LinearLayout(context);
        left_bar = addPart(bar, R.color.colorAccent);
        right_bar = addPart(bar, R.color.red);
        // The bar is 8dp high, converted to pixels by screen density, and has width 0 with weight
        // 1, so it fills whatever space the two texts leave.
        addView(bar, new LayoutParams(0, (int) (8 * getResources().getDisplayMetrics().density), 1));
        tv_right = addText(rightProgressValue);
        updateBar();
    }

    private TextView addText(int value) {
        TextView textView = new TextView(getContext());
        textView.setText("" + value);
        // Padding values are raw pixels, not dp.
        textView.setPadding(16, 8, 16, 8);
        textView.setOnClickListener(this);
        addView(textView);
        return textView;
    }

    private View addPart(LinearLayout bar, int colorRes) {
        View part = new View(getContext());
        part.setBackgroundColor(getResources().getColor(colorRes));
        bar.addView(part, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return part;
    }

    /** Splits the bar by the two sides' shares, evenly while both are 0. */
    private void updateBar() {
        // When both counts are 0, each part gets weight 1 instead of 0 and 0, so the bar shows an
        // even split rather than two empty parts. With left 2 and right 1 the weights become 2 and
        // 1, and the left part fills two thirds of the bar.
        boolean none = leftProgressValue + rightProgressValue == 0;
        ((LayoutParams) left_bar.getLayoutParams()).weight = none ? 1 : leftProgressValue;
        ((LayoutParams) right_bar.getLayoutParams()).weight = none ? 1 : rightProgressValue;
        // One child's requestLayout is enough, because the layout request travels up to the shared
        // parent, which then measures both parts again.
        left_bar.requestLayout();
    }

    public void setOnSinaSportListener(OnSinaSportListener listener) {
        this.listener = listener;
    }

    public void incrementLeftProgressValue(int value) {
        leftProgressValue += value;
        updateBar();
    }

    public void incrementRightProgressValue(int value) {
        rightProgressValue += value;
        updateBar();
    }

    public int getLeftProgressValue() {
        return leftProgressValue;
    }

    public int getRightProgressValue() {
        return rightProgressValue;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is set.
        if (listener == null) {
            return;
        }
        // Only the two count texts use this as their click listener, so any view other than
        // tv_left must be tv_right.
        if (v == tv_left) {
            listener.onLeftClick(tv_left);
        } else {
            listener.onRightClick(tv_right);
        }
    }
}
