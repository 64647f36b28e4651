package com.bravavio.util;

import android.icu.text.Transliterator;

/**
 * Han characters to toneless lower-case pinyin (other characters kept), for sorting and search.
 */
public class PinyinUtil {
    private static PinyinUtil instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static synchronized PinyinUtil getInstance() {
        if (instance == null) instance = new PinyinUtil();
        return instance;
    }

    public String getPinyin(String chinese) {
        return chinese == null ? "" : transliterator.transliterate(chinese).replace(" ", "");
    }
}
