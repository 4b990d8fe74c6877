/*
 * Stand-in for the DialogUI library (com.dou361.dialogui): what the DialogUIUtils factories
 * return. Written from the app's callers; only what they use.
 */
package com.dou361.dialogui;

import android.app.Dialog;

/**
 * Holds a dialog that is ready to be shown.
 */
public class DialogBuilder {
    private final Dialog dialog;

    DialogBuilder(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Shows the dialog and returns it, so the caller can dismiss it later. */
    public Dialog show() {
        dialog.show();
        return dialog;
    }
}
