/*
 * Mutable holder for one message. Both fields stay null until set, and nothing here checks that
 * type is "0" or "1".
 */
package com.chat.call.scary.modal;

/**
 * One chat message: its text and its type, "0" for the user and "1" for the character.
 */
public class ChatModal {
    private String text;
    private String type;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
