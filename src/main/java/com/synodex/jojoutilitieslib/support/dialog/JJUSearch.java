/*
 * Asks the user for a search term in a dialog whose title, hint and icon come from the caller, and
 * passes a non-empty term to a listener when OK is pressed. setTittleSearch, setHintSearch and
 * setImage only store their values, and loadView copies them into the views during onCreate. They
 * therefore must be called before the dialog is first shown, and later calls do not change a
 * dialog that is already open. Both buttons close the dialog.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUSearchCompanyListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUSearch extends AlertDialog implements View.OnClickListener {

    private JJUEditText searchEditText;
    private JJUButton cancelButton;
    private JJUButton okButton;
    private ImageView iconSearchImageView;
    private JJUTextView titleSearch;
    private String hint;
    private String title;
    private Drawable iconSearch;
    private JJUSearchCompanyListener listener;

    public JJUSearch(Context context){
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search);
        // Making the window focusable lets the soft keyboard appear for the search field.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onClick(View v) {
        // OK is recognised by its view id. Any other click dismisses the dialog without a
        // callback.
        if(v.getId() == R.id.search_company_ok_button){
            // An empty term shows the error and keeps the dialog open. Only an exact empty string
            // is rejected, so whitespace passes.
            if(searchEditText.getText().toString().equals("")){
                searchEditText.setError(getContext().getString(R.string.search_eror));
                return;
            }

            // The listener is invoked directly here, so setListener must be called before OK can
            // be pressed.
            listener.onSearchCompany(searchEditText.getText().toString());
        }
        dismiss();
    }

    @Override
    public void setMessage(CharSequence message){
        super.setMessage(message);
        if(searchEditText != null){
            searchEditText.setText(message);
        }
    }


    public void setListener(JJUSearchCompanyListener listener){
        this.listener = listener;
    }

    private void loadView(){
        searchEditText          = findViewById(R.id.search_company_edit_text);

        cancelButton    = findViewById(R.id.search_company_cancel_button);
        okButton        = findViewById(R.id.search_company_ok_button);
        titleSearch     = findViewById(R.id.search_title_text_view);
        iconSearchImageView = findViewById(R.id.dialog_search_icon);

        // Any of these values that was never set is null, so the view shows no hint, title or
        // icon.
        searchEditText.setHint(hint);
        titleSearch.setText(title);
        iconSearchImageView.setImageDrawable(iconSearch);
    }

    public void setTittleSearch(String title){
        this.title = title;
    }

    public void setHintSearch(String hint){
        this.hint = hint;
    }

    public void setImage(Drawable drawable){
        iconSearch = drawable;
    }

    private void initiateDefaultValue(){
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }
}
