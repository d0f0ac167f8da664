package com.seldemex.game;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads the view by the system bar and display cutout insets and consumes them.
 */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Only the system bars and the display cutout reserve space.
        Insets reserved = insets.getInsets(
                WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        view.setPadding(reserved.left, reserved.top, reserved.right, reserved.bottom);
        // Returning CONSUMED stops child views from applying the same insets again, which would
        // double the padding.
        return WindowInsets.CONSUMED;
    }
}
