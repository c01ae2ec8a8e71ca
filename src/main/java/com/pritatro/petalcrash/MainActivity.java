/*
 * Launch screen whose only own work is to hand itself to SignatureGuard's check each time it is
 * created.
 */
package com.pritatro.petalcrash;

import android.app.Activity;
import android.os.Bundle;

import com.privario.security.SignatureGuard;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignatureGuard.checkSignature(this);
    }
}
