/*
 * Robolectric tests that check each PlatformCompatHelper wrapper by feeding it platform objects
 * and reading the result back through the public framework getters. The tests share only the
 * application context, used to build shortcuts, layouts and styled attributes; they do not depend
 * on each other's order.
 */
package app.platform.compat;

import static app.platform.compat.PlatformCompatHelper.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void shortcutIsNotLongLived() {
        ShortcutInfo.Builder builder =
                new ShortcutInfo.Builder(context, "id").setShortLabel("a").setLongLived(true);
        // The builder already asked for a long-lived shortcut, so the assertion shows the helper's
        // call leaves the built shortcut not long-lived.
        setLongLived(builder);
        assertFalse(builder.build().isLongLived());
    }

    @Test
    public void insetsSettersReachBuiltInsets() {
        Insets[] in = new Insets[5];
        // Each slot gets a distinct value with a bottom one larger than the rest, e.g. i=0 gives
        // (0,0,0,1), so a setter writing the wrong inset type fails the array comparison.
        for (int i = 0; i < 5; i++) {
            in[i] = Insets.of(i, i, i, i + 1);
        }
        WindowInsets.Builder builder = createWindowInsetsBuilder();
        setSystemWindowInsets(builder, in[0]);
        setStableInsets(builder, in[1]);
        setSystemGestureInsets(builder, in[2]);
        setMandatoryGestureInsets(builder, in[3]);
        setTappableElementInsets(builder, in[4]);
        assertInsets(in, builder.build());
        // A builder copied from built insets should keep the four untouched values; the assignment
        // updates the expected array so only the stable slot changes, to 9 on every side.
        builder = createWindowInsetsBuilderFrom(builder.build());
        setStableInsets(builder, in[1] = Insets.of(9, 9, 9, 9));
        assertInsets(in, builder.build());
    }

    private static void assertInsets(Insets[] expected, WindowInsets insets) {
        assertArrayEquals(expected, new Insets[] {insets.getSystemWindowInsets(),
                insets.getStableInsets(), insets.getSystemGestureInsets(),
                insets.getMandatorySystemGestureInsets(), insets.getTappableElementInsets()});
    }

    @Test
    public void coordinatorLayoutSavesAttributeSources() {
        // The flag is set before the layout is built, because the assertions read attribute
        // sources from the layout's attribute source map.
        ReflectionHelpers.setStaticField(View.class, "sDebugViewAttributes", true);
        CoordinatorLayout layout = new CoordinatorLayout(context);
        int[] attrs = {android.R.attr.textSize};
        int style = android.R.style.TextAppearance_Large;
        assertFalse(layout.getAttributeSourceResourceMap().containsKey(attrs[0]));
        saveCoordinatorLayoutStyleable(layout, context, attrs, null,
                context.obtainStyledAttributes(null, attrs, 0, style));
        assertEquals(style, (int) layout.getAttributeSourceResourceMap().get(attrs[0]));
    }

    @Test
    public void performancePointsKeepValuesInOrder() {
        assertEquals(new PerformancePoint(1280, 720, 60), createDefaultPerformancePoint());
        PerformancePoint point = createPerformancePoint(1920, 1080, 30);
        assertEquals(new PerformancePoint(1920, 1080, 30), point);
        // Swapping height and frame rate must not compare equal, so arguments passed in the wrong
        // order are caught.
        assertNotEquals(new PerformancePoint(1920, 30, 1080), point);
    }
}
