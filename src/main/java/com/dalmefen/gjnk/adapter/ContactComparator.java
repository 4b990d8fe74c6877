package com.dalmefen.gjnk.adapter;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders the pinyin keys of the brand index: keys starting with a letter come first, by their
 * text; every other key (the "#" group) comes after them.
 */
public class ContactComparator implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        boolean letter1 = isLetter(o1);
        boolean letter2 = isLetter(o2);
        if (letter1 != letter2) {
            return letter1 ? -1 : 1;
        }
        return o1.toLowerCase(Locale.ENGLISH).compareTo(o2.toLowerCase(Locale.ENGLISH));
    }

    private static boolean isLetter(String key) {
        char first = Character.toUpperCase(key.charAt(0));
        return first >= 'A' && first <= 'Z';
    }
}
