// Stand-in for Material Components' MaterialCardView: a FrameLayout that can be inflated from
// layout XML. MainActivity only shows/hides it and sets click listeners on it.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
