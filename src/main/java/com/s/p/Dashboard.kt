/*
 * Runs a callback with the Binder calling identity cleared, passing it the name reported for the
 * original caller's uid.
 */
package com.s.p

import android.content.Context
import android.os.Binder

class Dashboard {

    companion object {

        fun Connect(context: Context, action: (String?) -> Unit) {
            // Read before clearing, since afterwards getCallingUid reports this process's own uid;
            // the name may be null.
            val name = context.packageManager.getNameForUid(Binder.getCallingUid())
            Binder.clearCallingIdentity().let { callingIdentity ->
                try {
                    action(name)
                } finally {
                    // Runs in finally, so the identity is restored even if action throws.
                    Binder.restoreCallingIdentity(callingIdentity)
                }
            }
        }

    }

}
