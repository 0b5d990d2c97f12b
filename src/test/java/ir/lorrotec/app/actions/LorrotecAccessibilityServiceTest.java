/*
 * Checks that LorrotecAccessibilityService publishes itself in the static instance field when it
 * connects. On destroy it clears the field only when the field still points to the destroyed
 * service.
 */
package ir.lorrotec.app.actions;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LorrotecAccessibilityServiceTest {
    @Test
    public void publishedWhileConnected() {
        ServiceController<LorrotecAccessibilityService> first = Robolectric.buildService(LorrotecAccessibilityService.class).create();
        first.get().onServiceConnected();
        assertSame(first.get(), LorrotecAccessibilityService.instance);

        // A newer connection is not wiped by the older one's destroy.
        ServiceController<LorrotecAccessibilityService> second = Robolectric.buildService(LorrotecAccessibilityService.class).create();
        second.get().onServiceConnected();
        // Destroying the older service leaves the newer one published; destroying the newer one
        // then empties the field.
        first.destroy();
        assertSame(second.get(), LorrotecAccessibilityService.instance);
        second.destroy();
        assertNull(LorrotecAccessibilityService.instance);
    }
}
