/*
 * Shows a contact form dialog where the user picks a category from a spinner and types a message,
 * then passes both to a listener when OK is pressed. onCreate inflates the layout, binds the views
 * in loadView, and only then wires the buttons and fills the spinner in initiateDefaultValue,
 * because those steps need the views already found. Text given to setMessage before the dialog is
 * created is kept in a field and applied once the views exist.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatSpinner;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.adapter.JJUContactUseAdapter;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUContactUsAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;

import java.util.ArrayList;
import java.util.List;

public class JJUContactUsAlertDialog extends AlertDialog implements View.OnClickListener{

    private AppCompatSpinner categorySpinner;
    private JJUEditText messageEditText;

    private JJUButton cancelButton;
    private JJUButton okButton;

    private List<String> categoryList = new ArrayList<>();

    private JJUContactUsAlertDialogListener listener;

    private CharSequence message;

    public JJUContactUsAlertDialog(Context context){
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact_us);
        // Clearing these two flags lets the dialog window take focus and show the soft keyboard
        // for the message field. The next line then asks for the keyboard to be visible whenever
        // the window opens.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // An alpha of 0 makes the window background fully transparent, so only the layout's own
        // drawing is visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onClick(View v) {
        // Any other click, which here means cancel, skips this block and goes straight to dismiss
        // without calling the listener.
        if(v.getId() == R.id.contact_us_ok_button){
            // An empty message keeps the dialog open and shows the error on the field. Only an
            // exact empty string is rejected, so a single space counts as input and reaches the
            // listener.
            if(messageEditText.getText().toString().equals("")){
                messageEditText.setError(getContext().getString(R.string.error_no_input));
                return;
            }
            if(listener != null){
                // The spinner adapter is built from the String category list, so the selected item
                // is cast back to String.
                String category = (String) categorySpinner.getSelectedItem();
                String message = messageEditText.getText().toString();
                listener.onChoose(category, message);
            }
        }
        // The dialog closes after a valid OK whether or not a listener is set, and also after
        // cancel.
        dismiss();
    }

    @Override
    public void setMessage(CharSequence message){
        super.setMessage(message);
        this.message = message;
        // Before onCreate the edit text is null, so the text is kept and applied in
        // initiateDefaultValue.
        if(messageEditText != null){
            messageEditText.setText(message);
        }
    }

    public void setListener(JJUContactUsAlertDialogListener listener){
        this.listener = listener;
    }

    private void loadView(){
        categorySpinner     = findViewById(R.id.contact_us_category_spinner);
        messageEditText     = findViewById(R.id.contact_us_message_edit_text);

        cancelButton    = findViewById(R.id.contact_us_cancel_button);
        okButton        = findViewById(R.id.contact_us_ok_button);
    }

    private void initiateDefaultValue(){
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // The category list must be built before the adapter is created, because the adapter is
        // given this list.
        generateCategory();
        JJUContactUseAdapter categoryAdapter = new JJUContactUseAdapter(getContext(), categoryList);
        categorySpinner.setAdapter(categoryAdapter);

        // This applies text that setMessage stored before the edit text existed.
        if(message != null){
            messageEditText.setText(message);
        }
    }

    /**
     * Builds a fresh list of five fixed categories in display order. It replaces any earlier list
     * instead of appending, so running it again does not duplicate entries.
     */
    private void generateCategory(){
        categoryList = new ArrayList<>();
        categoryList.add("Suggestion");
        categoryList.add("Help");
        categoryList.add("Ask");
        categoryList.add("Complaint");
        categoryList.add("Error");
    }

}
