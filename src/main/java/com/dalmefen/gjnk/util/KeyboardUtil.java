package com.dalmefen.gjnk.util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.dalmefen.gjnk.R;

/**
 * The plate keyboard of KeyboardActivity: the activity's KeyboardView (id keyboard_view) shown in
 * place of the system input method, with one of four key layouts per plate box:
 * 0 provinces, 1 letters, 2 digits and letters, 3 digits, letters and the special endings
 * (学 警 港 澳 挂). Key codes are the characters themselves; -3 deletes.
 */
public class KeyboardUtil {
    private final KeyboardView keyboardView;
    private final Keyboard[] keyboards;

    public KeyboardUtil(Activity activity) {
        keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        keyboards = new Keyboard[]{
                new Keyboard(activity, R.xml.keyboard_province),
                new Keyboard(activity, R.xml.keyboard_letter),
                new Keyboard(activity, R.xml.keyboard_number_letter),
                new Keyboard(activity, R.xml.keyboard_special)};
        keyboardView.setKeyboard(keyboards[0]);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
    }

    /** Keeps the system input method from opening for this box; the box still takes focus. */
    public void hideSoftInputMethod(EditText editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    /** Switches to key layout 0..3 (see the class comment); other values are ignored. */
    public void changeKeyboard(int index) {
        if (index >= 0 && index < keyboards.length) {
            keyboardView.setKeyboard(keyboards[index]);
        }
    }
}
