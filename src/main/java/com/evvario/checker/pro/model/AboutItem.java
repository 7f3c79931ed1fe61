package com.evvario.checker.pro.model;

/**
 * Holds one entry for the about-root list: a FAQ title and its answer.
 */
public class AboutItem {

    private String title;
    private String text;

    public AboutItem(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
