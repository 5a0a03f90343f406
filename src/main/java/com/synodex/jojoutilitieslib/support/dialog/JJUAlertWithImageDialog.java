/*
 * Shows a one-button alert with an icon, a title that may be coloured, and a description. Values
 * set before creation are cached in fields; onCreate inflates the layout, finds the views in
 * loadView, then applies the cache in initiateDefaultValue. Setters called after creation also
 * write to the views at once, which is why each one checks its view for null. The OK button is the
 * only view wired to onClick, and it just dismisses.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUAlertWithImageDialog extends AlertDialog implements View.OnClickListener{

    private ImageView iconImage;
    private JJUTextView title;
    private JJUTextView description;
    private JJUButton okButton;

    /**
     * Cached by setIcon but not applied in initiateDefaultValue, so the image view shows it only
     * when setIcon runs after onCreate.
     */
    private int imageRsource;
    private String titleTeks = "";
    private String colorTittle = "";
    private String descrpitionTeks = "";


    public JJUAlertWithImageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_alert_with_image);

        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // An alpha of 0 makes the window background fully transparent, leaving only the layout's
        // own drawing visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));


        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.alert_with_image_ok_button){
            dismiss();
        }
    }

    /**
     * Any CharSequence is stored as plain text, so styling on a Spanned is dropped. After onCreate
     * the text is shown raw, not parsed as HTML.
     */
    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
        descrpitionTeks = message == null ? null : message.toString();
        if(description != null) {
            description.setText(descrpitionTeks);
        }

    }

    /**
     * Expects hex digits without a leading '#', because initiateDefaultValue adds one: "FF0000"
     * becomes "#FF0000". The colour is applied only in that first pass, and only when a title is
     * set.
     */
    public void setColorTittle(CharSequence stringColorHex){
        colorTittle = (String) stringColorHex;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // super also sets the framework title, but the text the user sees is the custom title
        // view.
        titleTeks = (String) title;
        if(this.title != null){
            this.title.setText(titleTeks);
        }
    }

    @Override
    public void setIcon(int iconId) {
        super.setIcon(iconId);
        imageRsource = iconId;
        if(iconImage != null){
            iconImage.setImageResource(imageRsource);
        }
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout.
     */
    private void loadView(){
        iconImage = (ImageView)this.findViewById(R.id.alert_with_image_image);
        title = (JJUTextView)this.findViewById(R.id.alert_with_image_title);
        description = (JJUTextView)this.findViewById(R.id.alert_with_image_description);
        okButton = (JJUButton)this.findViewById(R.id.alert_with_image_ok_button);
    }

    private void initiateDefaultValue(){
        // All three text fields start empty, so setTitle, setMessage and setColorTittle are optional
        // before show.
        if(!titleTeks.equalsIgnoreCase("")){
            title.setText(titleTeks);
            if(!colorTittle.equalsIgnoreCase("")){
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for anything else, which would abort onCreate.
                title.setTextColor(Color.parseColor("#"+colorTittle));
            }

        }

        if(!descrpitionTeks.equalsIgnoreCase("")){
            // Only this first pass parses the text as HTML, so markup in a message set before show
            // is rendered.
            description.setText(Html.fromHtml(descrpitionTeks));
        }

        okButton.setOnClickListener(this);
    }
}
