package com.synodex.jojoutilitieslib.model;

/**
 * Outcome of a synchronous upload of the offline queue: whether the server took it, whether it
 * answered with an error for the data (so the user must be told), and the server's message.
 */
public class JJUResponseModel {

    private String message = "";
    private boolean isSuccess;
    private boolean isHaveFailedData;

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public boolean isSuccess() { return isSuccess; }
    public void setIsSuccess(boolean isSuccess) { this.isSuccess = isSuccess; }
    public void setSuccess(boolean isSuccess) { this.isSuccess = isSuccess; }

    public boolean isHaveFailedData() { return isHaveFailedData; }
    public void setIsHaveFailedData(boolean isHaveFailedData) { this.isHaveFailedData = isHaveFailedData; }
    public void setHaveFailedData(boolean isHaveFailedData) { this.isHaveFailedData = isHaveFailedData; }
}
