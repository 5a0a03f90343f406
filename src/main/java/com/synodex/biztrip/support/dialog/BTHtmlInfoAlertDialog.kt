/*
 * Declares an AlertDialog subclass that carries an HTML string and adds no behavior of its own.
 */
package com.synodex.biztrip.support.dialog

import android.app.AlertDialog
import android.content.Context

class BTHtmlInfoAlertDialog(context: Context,internal var htmlString: String) : AlertDialog(context)
