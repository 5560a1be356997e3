/*
 * Wraps single Android platform and AndroidX calls in static methods, so code reaches shortcut,
 * window-inset, CoordinatorLayout attribute and media-codec performance-point APIs through one
 * class. Each method takes its target or values as arguments and keeps no state, so the calls need
 * no set order.
 */
package app.platform.compat;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Abstract with only static members, so it is used without creating an instance.
 */
public abstract class PlatformCompatHelper {

    public static void doNothing() {
    }

    public static void setLongLived(ShortcutInfo.Builder builder) {
        // Passes false on every call, so any shortcut built through this method is marked as not
        // long-lived; the builder is changed in place.
        builder.setLongLived(false);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(
            WindowInsets insets) {
        // The new builder starts from the values already held by insets.
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemWindowInsets(
            WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder,
            Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatoryGestureInsets(
            WindowInsets.Builder builder, Insets insets) {
        // Forwards to the mandatory system gesture setter even though this method's name leaves
        // out the word System.
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder,
            Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Passes the caller's context, attribute array, attribute set and typed array through
     * unchanged; only the two style arguments are fixed here.
     */
    public static void saveCoordinatorLayoutStyleable(CoordinatorLayout coordinatorLayout,
            Context context, int[] attrs, AttributeSet attributeSet,
            TypedArray a) {
        // Default style attribute resource id, no default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs,
                attributeSet, a,
                2130968901,
                0);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint
            createDefaultPerformancePoint() {
        // The default point is 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(
                1280,
                720,
                60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint
            createPerformancePoint(int width, int height, int frameRate) {
        // Forwards width, height and frame rate in that order without checking them.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height,
            frameRate);
    }
}
