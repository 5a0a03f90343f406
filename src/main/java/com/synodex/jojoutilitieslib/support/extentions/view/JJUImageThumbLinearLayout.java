package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener;

/**
 * Square thumbnail of one picture with a delete button and an optional caption. Tapping the
 * picture opens it in the image preview; the delete button reports filePath to the listener.
 */
public class JJUImageThumbLinearLayout extends LinearLayout {
    private final String filePath;
    private JJUImageThumbListener listener;
    private final View deleteButton;

    /**
     * @param filePath   the picture (URL or local path); it is what the listener gets on delete
     * @param thumbPath  the picture shown in the thumbnail
     * @param name       caption under the picture; empty for none
     */
    public JJUImageThumbLinearLayout(Context context, String filePath, String thumbPath, String name) {
        super(context);
        this.filePath = filePath;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_image_thumb, this, true);

        JJUImageView imageView = findViewById(R.id.image_thumb_image_view);
        imageView.setImageWithUrl(thumbPath == null || thumbPath.isEmpty() ? filePath : thumbPath);
        imageView.setOnClickListener(v ->
                getContext().startActivity(JJUImagePreviewActivity.createIntent(getContext(), filePath)));

        JJUTextView nameTextView = findViewById(R.id.image_thumb_name_text_view);
        if (name == null || name.isEmpty()) {
            nameTextView.setVisibility(GONE);
        } else {
            nameTextView.setText(name);
        }

        deleteButton = findViewById(R.id.image_thumb_delete_button);
        deleteButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteImage(this.filePath);
            }
        });
    }

    public void setListener(JJUImageThumbListener listener) {
        this.listener = listener;
    }

    /**
     * true hides the delete button.
     */
    public void setNoDelete(boolean noDelete) {
        deleteButton.setVisibility(noDelete ? GONE : VISIBLE);
    }

    /**
     * As wide as it is tall, whatever width it was given.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int square = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(square, square);
    }
}
