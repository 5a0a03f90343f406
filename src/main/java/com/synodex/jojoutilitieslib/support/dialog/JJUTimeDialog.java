/*
 * Wraps a 24-hour time picker in a dialog fragment that opens at the current local time and
 * reports the chosen hour and minute to a listener. setTimeDialog must be called before the
 * fragment builds its dialog, otherwise the title is not applied.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import com.synodex.jojoutilitieslib.support.dialog.listener.JJUTimeDialogListener;

import java.util.Calendar;

public class JJUTimeDialog  extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private String title;
    private JJUTimeDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The starting time is read from the device calendar each time the dialog is created.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);


        // The final true selects the 24-hour view, so hourOfDay arrives in the range 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), JJUTimeDialog.this, hour, min, true);
        timePickerDialog.setTitle(title);
        return timePickerDialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if(listener != null){
            listener.setTimeDialog(hourOfDay, minute);
        }
    }

    public void setTimeDialog(JJUTimeDialogListener listener, String title){
        this.listener   = listener;
        this.title      = title;
    }

}
