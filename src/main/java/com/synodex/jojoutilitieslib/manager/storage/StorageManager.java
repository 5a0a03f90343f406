/*
 * Uploads a local file as text: the file is read fully into memory, Base64-encoded, and sent with
 * its name through JJUUtilitiesConnectionManager. The async entry point and the two gzip-flag
 * entry points differ only in which connection-manager request they call. Each result goes back to
 * a ConnectionManagerListener as a JJUConnectionResultModel that holds a message or URL and an
 * error flag. On success the caller gets the returned image URL and the local file is removed. On
 * failure the raw message is passed on first, then a fixed error text.
 */
package com.synodex.jojoutilitieslib.manager.storage;

import android.util.Base64;

import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener;
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StorageManager {
    private static final int MAX_FILE_SIZE = 2048;

    /**
     * Shared instance made on the first getInstance call; the public constructor still allows
     * separate instances.
     */
    private static StorageManager instance;

    public StorageManager() { }

    public static StorageManager getInstance() {
        if (instance==null)
            instance = new StorageManager();

        return instance;
    }

    private String convertBase64(File file){
        String baseString = "Failed to convert file";
        try {
            byte[] fileBytes = convertFileToByte(file);
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks. If reading fails,
            // null is returned and no upload is made.
            baseString = Base64.encodeToString(fileBytes, 0);
        } catch (IOException e) {
            baseString = null;
        }

        return baseString;
    }

    /**
     * Unlike uploadFile, this takes no gzip flag and calls the async upload request instead.
     */
    public void uploadToS3Async(final File photo, final ConnectionManagerListener listener){
        if(photo == null){
            // A null file is reported as a failed result without any request being made.
            listener.onUpdateUI(new JJUConnectionResultModel("Failed",true));
        }else {
            final String payload = convertBase64(photo);
            // A null payload means reading the file threw an IOException in convertFileToByte.
            if (payload == null) {
                if (listener != null)
                    listener.onUpdateUI(new JJUConnectionResultModel("Failed",true));
                return;
            }
            JJUUtilitiesConnectionManager.getSingleton().requestUploadPhotoImageUrlAsync(payload, photo.getName(), new SingleRequestListener<String>() {
                @Override
                public void onRequestSuccess(String message, String imageUrl) {
                    if (listener != null) {
                        listener.onUpdateUI(new JJUConnectionResultModel(imageUrl, false));
                        // The file is deleted only after the listener has the URL, and only when a
                        // listener was given, so an upload with a null listener leaves the file in
                        // place.
                        if (photo.exists())
                            photo.delete();
                    }
                }

                @Override
                public void onRequestFailed(String message) {
                    if(listener != null){
                        // The server message goes to onHandleFailedData before the fixed
                        // user-facing text is sent with the error flag set.
                        listener.onHandleFailedData(message);

                        listener.onUpdateUI(new JJUConnectionResultModel("Failed upload photo, Try again later",true));
                    }
                }
            });
        }
    }

    public void uploadToS3WithGzip(final File photo, final ConnectionManagerListener listener){
        uploadFile(photo, listener, true);
    }

    public void uploadToS3(final File photo, final ConnectionManagerListener listener){
        uploadFile(photo, listener, false);
    }

    /**
     * Shared body of uploadToS3 and uploadToS3WithGzip; isGzip is passed through unchanged to the
     * connection manager.
     */
    private void uploadFile(final File photo, final ConnectionManagerListener listener, boolean isGzip){
        if(photo == null){
            listener.onUpdateUI(new JJUConnectionResultModel("Failed",true));
        }else{
            final String payload = convertBase64(photo);
            if (payload == null) {
                if (listener != null)
                    listener.onUpdateUI(new JJUConnectionResultModel("Failed",true));
                return;
            }
            JJUUtilitiesConnectionManager.getSingleton().requestUploadPhotoImageUrl(payload, photo.getName(), isGzip, new SingleRequestListener<String>() {
                @Override
                public void onRequestSuccess(String message, String imageUrl) {
                    if(listener != null){
                        listener.onUpdateUI(new JJUConnectionResultModel(imageUrl,false));
                        if(photo.exists())photo.delete();
                    }
                }

                @Override
                public void onRequestFailed(String message) {
                    if(listener != null){
                        listener.onHandleFailedData(message);

                        listener.onUpdateUI(new JJUConnectionResultModel("Failed upload photo, Try again later",true));
                    }
                }
            });
        }
    }


    /**
     * Reads the whole file into a byte array in 4096-byte chunks; a 10000-byte file is usually
     * read as 4096, 4096 and 1808 bytes before read returns -1.
     */
    private byte[] convertFileToByte(File file) throws IOException {
        int fileLimit = 4096;
        int fileSize = (int) file.length();

        ByteArrayOutputStream baos = null;
        InputStream is = null;

        try {
            byte[] mByte = new byte[fileLimit];
            int n;

            baos = new ByteArrayOutputStream();
            is = new FileInputStream(file);

            // Only the n bytes just read are written, so a short final read doesn't copy stale
            // bytes left in the buffer by the previous read.
            while ((n = is.read(mByte)) != -1) {
                baos.write(mByte, 0, n);
            }

        } finally {
            // Close errors are ignored so they can't replace the result; an exception from opening
            // or reading still propagates after this block and makes convertBase64 return null.
            try {
                if (baos != null) {
                    baos.close();
                }

                if (is != null) {
                    is.close();
                }
            } catch (IOException ioe) {
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so its contents are still readable here.
        return baos.toByteArray();
    }
}
