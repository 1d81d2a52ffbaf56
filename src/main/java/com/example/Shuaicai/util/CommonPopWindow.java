/*
 * Shows a popup built from a layout resource and can dim the host activity while the popup is up.
 * The Builder only stores settings. build inflates the layout, creates the PopupWindow at once and
 * hands the inflated view to the listener, so callers can find child views and wire clicks before
 * showing. Showing lowers the activity window alpha when dimming is on, and dismissal always sets
 * it back to 1.
 */
package com.example.Shuaicai.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗：Builder 设置布局、大小、背景、动画，build 后从底部或居中弹出
 */
public class CommonPopWindow {
    private final Builder builder;
    private final PopupWindow popupWindow;
    /**
     * Used to change the window alpha. Because of the cast in the constructor, build needs an
     * Activity context; any other context throws ClassCastException.
     */
    private final Activity activity;

    private CommonPopWindow(Builder builder, Context context) {
        this.builder = builder;
        this.activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(builder.layoutResId, null);
        // Passing true makes the popup focusable, so it takes key input while open. Width and
        // height stay 0 unless setSize was called.
        popupWindow = new PopupWindow(view, builder.width, builder.height, true);
        popupWindow.setBackgroundDrawable(builder.background);
        popupWindow.setOutsideTouchable(true);
        // 0 is the Builder default and keeps PopupWindow's own animation.
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        // Resets the window to fully opaque on every dismissal, whether or not show dimmed it.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        // Called once, at build time, not on each show.
        if (builder.listener != null) {
            builder.listener.getChildView(popupWindow, view, builder.layoutResId);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void showAsBottom(View anchor) {
        show(anchor, Gravity.BOTTOM);
    }

    public void showAsCenter(View anchor) {
        show(anchor, Gravity.CENTER);
    }

    private void show(View anchor, int gravity) {
        if (builder.darkEnable) {
            setWindowAlpha(builder.alpha);
        }
        // The anchor only supplies the window to attach to. With offsets 0,0 the gravity alone
        // sets the position; for example, BOTTOM puts the popup at the bottom of that window.
        popupWindow.showAtLocation(anchor, gravity, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public interface ViewClickListener {
        void getChildView(PopupWindow popupWindow, View view, int layoutResId);
    }

    public static class Builder {
        private int layoutResId;
        private Drawable background;
        private int width;
        private int height;
        private ViewClickListener listener;
        private boolean darkEnable;
        /**
         * Defaults to 1, so turning dimming on without calling setBackgroundAlpha changes nothing
         * visible.
         */
        private float alpha = 1f;
        private int animationStyle;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean darkEnable) {
            this.darkEnable = darkEnable;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CommonPopWindow build(Context context) {
            return new CommonPopWindow(this, context);
        }
    }
}
