package com.raltetro.easyvpn.feedback;

/**
 * The server's answer to a posted feedback.
 */
public class FeedbackModel {
    /**
     * No setter; only the JSON response fills this.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
