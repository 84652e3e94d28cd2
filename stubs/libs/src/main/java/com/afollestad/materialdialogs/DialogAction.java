/*
 * Stand-in for Material Dialogs 0.9's DialogAction (not served here): which button of a MaterialDialog was used.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
