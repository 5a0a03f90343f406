package com.synodex.jojoutilitieslib.support.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.synodex.jojoutilitieslib.R;

import java.util.List;

/**
 * Category spinner of the contact-us dialog. The items are the category strings, so the spinner's
 * selected item is the category itself.
 */
public class JJUContactUseAdapter extends ArrayAdapter<String> {

    public JJUContactUseAdapter(Context context, List<String> categories) {
        super(context, R.layout.adapter_contact_us, R.id.adapter_contact_us_text_view, categories);
        setDropDownViewResource(R.layout.adapter_contact_us);
    }
}
