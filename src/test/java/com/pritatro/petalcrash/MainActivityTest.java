/*
 * Robolectric test that launches the activity twice: first with the default package info, where
 * nothing is queued on the main looper, then after a foreign signature is installed, where a task
 * is scheduled two to six seconds ahead.
 */
package com.pritatro.petalcrash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void exitIsScheduledOnlyForAForeignSignature() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A zero time means no task is queued yet.
        assertEquals(0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        PackageInfo info = new PackageInfo();
        info.packageName = activity.getPackageName();
        // The package gets one signature built from a fixed hex string.
        info.signatures = new Signature[] {new Signature("01")};
        shadowOf(activity.getPackageManager()).installPackage(info);
        // Scheduled times are absolute uptime, so the start is kept to turn them into a delay; a
        // task at start plus 3000 gives 3000.
        long start = SystemClock.uptimeMillis();
        Robolectric.buildActivity(MainActivity.class).setup();
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - start;
        assertTrue(delay >= 2000 && delay <= 6000);
    }
}
