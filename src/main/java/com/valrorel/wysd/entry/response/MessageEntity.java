/*
 * Holds one notice's content; read-only and null until filled.
 */
package com.valrorel.wysd.entry.response;

/**
 * Notice text shown on the home page.
 */
public class MessageEntity {

    private String content;

    public String getContent() {
        return content;
    }
}
