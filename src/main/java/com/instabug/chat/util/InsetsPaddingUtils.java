/*
 * Pads a view by window insets on chosen sides. setInsetPadding reads the view's current padding
 * once and installs an insets listener. On each insets dispatch, applyInsetsPadding reads the
 * insets for the type mask, sets each side's padding to the captured base plus that side's inset
 * if the side is enabled, passes the Insets to an optional callback, and consumes the insets. The
 * overloads supply the default type mask, a null callback, or both.
 */
package com.instabug.chat.util;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

public abstract class InsetsPaddingUtils {
    // Default mask of inset types applied as padding
    private static final int insetType = 143;

    /**
     * A side that is turned off keeps its base padding, and a negative inset counts as zero. For
     * example, padding 8 with inset 24 gives 32, padding 8 with inset -5 gives 8, and padding 8
     * with applyInset false gives 8 whatever the inset is.
     */
    public static final int addInsetPadding(int padding, boolean applyInset, int inset) {
        if (applyInset) {
            if (inset < 0) {
                inset = 0;
            }
        } else {
            inset = 0;
        }
        return padding + inset;
    }

    /**
     * The base paddings were captured once, at registration. So each repeated dispatch starts
     * again from the same base and does not add insets on top of padding it already applied.
     */
    private static final WindowInsetsCompat applyInsetsPadding(int internalInsetType, int paddingLeft, boolean applyLeft, int paddingTop, boolean applyTop, int paddingRight, boolean applyRight, int paddingBottom, boolean applyBottom, Function1 insetsCallback, View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(
                internalInsetType
        );
        view.setPadding(
            addInsetPadding(paddingLeft, applyLeft, insets.left),
            addInsetPadding(paddingTop, applyTop, insets.top),
            addInsetPadding(paddingRight, applyRight, insets.right),
            addInsetPadding(paddingBottom, applyBottom, insets.bottom)
        );
        if (insetsCallback != null) {
            insetsCallback.invoke(insets);
        }
        // Returning the consumed instance means child views get no insets from this dispatch, so
        // they don't apply the same space again.
        return WindowInsetsCompat.CONSUMED;
    }

    public static final void setInsetPadding(View view, boolean left, boolean top, boolean right, boolean bottom, int insetType, Function1 insetsCallback) {
        // The padding is read before the listener exists, so it must already hold the intended
        // base. Calling this again on the same view captures padding that may already include
        // insets, and it replaces the view's earlier listener.
        final int paddingLeft = view.getPaddingLeft();
        final int paddingTop = view.getPaddingTop();
        final int paddingRight = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> applyInsetsPadding(
            insetType,
            paddingLeft, left,
            paddingTop, top,
            paddingRight, right,
            paddingBottom, bottom,
            insetsCallback,
            v,
            insets
        ));
    }

    public static final void setInsetPadding(View view, boolean left, boolean top, boolean right, boolean bottom, Function1 insetsCallback) {
        setInsetPadding(view, left, top, right, bottom, insetType, insetsCallback);
    }

    public static final void setInsetPadding(View view, boolean left, boolean top, boolean right, boolean bottom, int insetType) {
        setInsetPadding(view, left, top, right, bottom, insetType, null);
    }

    public static final void setInsetPadding(View view, boolean left, boolean top, boolean right, boolean bottom) {
        setInsetPadding(view, left, top, right, bottom, insetType, null);
    }
}
