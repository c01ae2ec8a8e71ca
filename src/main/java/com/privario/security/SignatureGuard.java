package com.privario.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureGuard {

    /**
     * Exits the process after a random delay of 2 to 6 seconds when the hash of
     * the first signing certificate does not match the expected value.
     */
    public static void checkSignature(final Context context) {
        Signature[] signatures = null;
        try {
            signatures = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
        }
        // A failed lookup leaves signatures null, so the process keeps running.
        if (signatures != null && signatures[0] != null) {
            String sig = signatures[0].toCharsString();
            if (sig != null && sig.hashCode() != Integer.valueOf("386333006").intValue()){
                // Posting to the main looper allows calls from any thread; the exit later runs on
                // the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                // nextInt(5) yields 0 to 4; a roll of 3 gives 5000 ms.
                int exitAfter = new Random().nextInt(5) + 2;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, exitAfter * 1000);
            }
        }
    }
}
