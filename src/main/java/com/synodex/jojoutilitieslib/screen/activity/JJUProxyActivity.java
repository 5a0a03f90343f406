package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;
import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

/**
 * Proxy settings: the server address the app talks to, stored as the "Url" preference that
 * JJUConfig reads (a root such as "http://127.0.0.1:8080/"). An empty address goes back to the
 * production server.
 */
public class JJUProxyActivity extends JJUBaseActivity implements View.OnClickListener {

    static final String KEY_URL = "Url";

    private JJUEditText urlEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy);

        urlEditText = findViewById(R.id.proxy_url_edit_text);
        findViewById(R.id.proxy_save_button).setOnClickListener(this);
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(this);

        urlEditText.setText(JJUJojoSharePreference.getDataString(KEY_URL));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.proxy_save_button) {
            saveUrl(urlEditText.getText().toString());
        } else if (view.getId() == R.id.toolbar_back_image_button) {
            finish();
        }
    }

    private void saveUrl(String input) {
        String url = toServerRoot(input);
        if (url.isEmpty()) {
            JJUJojoSharePreference.removeData(KEY_URL);
        } else {
            JJUJojoSharePreference.putDataString(KEY_URL, url);
        }
        finish();
    }

    /**
     * "127.0.0.1:8080" gives "http://127.0.0.1:8080/"; a scheme that is typed is kept.
     */
    static String toServerRoot(String input) {
        String url = input.trim();
        if (url.isEmpty()) {
            return "";
        }
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
