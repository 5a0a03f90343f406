package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.synodex.jojoutilitieslib.R;

/**
 * Spinner with a "please wait" line, shown while a request runs. Back and outside taps do not
 * close it; the owner calls dismiss.
 */
public class JJULoadingAlertDialog extends AlertDialog {

    public JJULoadingAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        // Fully transparent window, so only the layout's own card shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));
    }
}
