package com.dalmefen.gjnk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Lookups shared by the screen tests of the reception, member, my-orders and demand screens. */
public final class Screens {
    private Screens() {
    }

    /** Waits until the screen starts another one, checks which, and returns its intent. */
    public static Intent started(Activity activity, Class<?> screen) {
        ShopTest.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Lays a screen out (a spinner shows its selected row only then). */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts of the visible views of a tree, each followed by "|". */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                sb.append(((TextView) view).getText()).append('|');
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The texts of each data row of a list (its header and footer rows left out). */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** Taps data row i of a list. */
    public static void clickRow(ListView list, int i) {
        int position = i + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The view of the tree showing exactly this text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The newest showing dialog with this text (in a view or in a row of its list or grid). */
    public static Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && (withText(shown.get(i).getWindow().getDecorView(), text) != null
                    || item(shown.get(i).getWindow().getDecorView(), text) >= 0)) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Taps the view showing this text in a dialog. */
    public static void clickInDialog(String text) {
        withText(dialogWith(text).getWindow().getDecorView(), text).performClick();
    }

    /** Taps the row or cell showing this text in the list or grid of a dialog. */
    public static void pickInDialog(String text) {
        View root = dialogWith(text).getWindow().getDecorView();
        AdapterView<?> list = adapterView(root);
        int i = item(root, text);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    private static int item(View root, String text) {
        AdapterView<?> list = adapterView(root);
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text + "|")) {
                return i;
            }
        }
        return -1;
    }

    private static AdapterView<?> adapterView(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> found = adapterView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
