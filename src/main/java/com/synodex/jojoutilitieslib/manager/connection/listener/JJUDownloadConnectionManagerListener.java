package com.synodex.jojoutilitieslib.manager.connection.listener;

/**
 * Progress of one file download. Every call comes from the download's background thread.
 */
public interface JJUDownloadConnectionManagerListener {
    void onDownloadStart(String filePath);

    /** Sent only when the server gives the length, so totalSize is always above 0. */
    void onDownloadProgress(String filePath, long currentDownloadedSize, long totalSize);

    void onDownloadDone(String filePath);

    void onDownloadFailed(String filePath);
}
