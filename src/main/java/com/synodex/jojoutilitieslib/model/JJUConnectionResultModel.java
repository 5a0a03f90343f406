package com.synodex.jojoutilitieslib.model;

import com.google.gson.annotations.SerializedName;

/**
 * What a connection listener hands to onUpdateUI: the server's message and whether the call
 * failed. Also decoded by Gson straight from a response body, where the server states the
 * failure as "isError" or "error".
 */
public class JJUConnectionResultModel {

    @SerializedName("message")
    private String message = "";

    @SerializedName(value = "isError", alternate = {"error"})
    private boolean isError;

    public JJUConnectionResultModel() {
    }

    public JJUConnectionResultModel(String message, boolean isError) {
        this.message = message;
        this.isError = isError;
    }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public boolean isError() { return isError; }
    public void setIsError(boolean isError) { this.isError = isError; }

    /** Same flag as isError(), under the name of the server's "error" key. */
    public boolean getError() { return isError; }
    public void setError(boolean error) { this.isError = error; }
}
