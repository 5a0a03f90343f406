/*
 * Declares an empty Binder subclass that adds nothing to the base Binder.
 */
package com.synodex.welverix.service.binder

import android.os.Binder

class JNLocationBinder : Binder()
