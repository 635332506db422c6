package com.raltetro.easyvpn.feedback;

/**
 * One row of the feedback topic list; holds the text the row shows.
 */
public class FeedbackCreationModel {
    /**
     * Null until setFeedback is called.
     */
    private String feedback;

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
