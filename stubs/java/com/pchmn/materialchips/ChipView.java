// Stand-in for materialchips' ChipView: a rounded label with a delete button after it.
package com.pchmn.materialchips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChipView extends LinearLayout {

    private final TextView label;
    private final TextView delete;

    public ChipView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are ignored and the delete button always shows, unlike the library's
     * ChipView, which reads its attributes and shows the button only when deletable.
     */
    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(pad + pad / 2, pad / 2, pad / 2, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(224, 224, 224));
        background.setCornerRadius(pad * 2);
        setBackground(background);
        label = new TextView(context);
        label.setTextColor(Color.rgb(33, 33, 33));
        addView(label);
        delete = new TextView(context);
        delete.setText("\u2715");
        delete.setTextColor(Color.rgb(97, 97, 97));
        delete.setPadding(pad, 0, pad / 2, 0);
        addView(delete);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setOnDeleteClicked(OnClickListener listener) {
        delete.setOnClickListener(listener);
    }
}
