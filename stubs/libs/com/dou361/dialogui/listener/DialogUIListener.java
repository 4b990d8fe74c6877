/*
 * Stand-in for the DialogUI library (com.dou361.dialogui): the listener of the alert buttons.
 * Written from the app's callers; only what they use.
 */
package com.dou361.dialogui.listener;

/**
 * Receives the clicks on an alert shown by {@link com.dou361.dialogui.DialogUIUtils#showAlert}.
 * The dialog is already closed when a method is called.
 */
public abstract class DialogUIListener {

    /** The first button (the confirm text) was clicked. */
    public abstract void onPositive();

    /** The second button (the cancel text) was clicked. */
    public abstract void onNegative();
}
