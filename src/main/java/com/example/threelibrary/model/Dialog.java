package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A dialog the server asks the app to show (typeCode 1002): texts, buttons and how it may be
 * closed.
 */
public class Dialog implements Serializable {
    public String message;
    public int dialogType;
    public boolean canceledOnTouchOutside;
    public boolean canceleable;
    public String title;
    public String negativeButton;
    public String positiveButton;

    public boolean isCanceleable() {
        return canceleable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNegativeButton() {
        return negativeButton;
    }

    public String getPositiveButton() {
        return positiveButton;
    }

    public String getTitle() {
        return title;
    }
}
