package com.dalmefen.gjnk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Small lookups the screen tests of the reception / member / demand area share. */
public final class Screens {
    private Screens() {
    }

    /**
     * Taps a view and runs the main looper: the bindings' debounced listeners take no second
     * click until the looper has run (also across tests, the flag being static).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All texts shown in a view tree, in order, joined by "|". */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** The texts of each data row of a list (without its header and footer rows). */
    public static List<String> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            rows.add(texts(adapter.getView(i, null, list)));
        }
        return rows;
    }

    /** Taps data row i of a list (the header rows come first). */
    public static void clickRow(ListView list, int i) {
        int position = i + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The view showing exactly this text in the tree, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog now showing that holds this text (the newest first). */
    public static Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the entry showing this text in a list or grid of the newest showing dialog that has one. */
    public static void pickInDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int d = shown.size() - 1; d >= 0; d--) {
            AdapterView<?> list = shown.get(d).isShowing() ? adapterView(shown.get(d).getWindow().getDecorView()) : null;
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                View item = list.getAdapter().getView(i, null, list);
                if (texts(item).contains(text + "|")) {
                    list.performItemClick(item, i, i);
                    return;
                }
            }
        }
        throw new AssertionError("no dialog lists " + text);
    }

    private static AdapterView<?> adapterView(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = adapterView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text in the newest showing dialog that has it. */
    public static void clickInDialog(String text) {
        Dialog dialog = dialogWith(text);
        assertNotNull("no dialog shows " + text, dialog);
        withText(dialog.getWindow().getDecorView(), text).performClick();
    }
}
