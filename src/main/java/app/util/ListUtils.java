/*
 * Wraps the app's one preferences file. Every call opens it through the app's context and stores
 * values under keys prefixed with the package name. It also enforces that levels run from 1 to the
 * number of level icons, maps a level to its icon, and records which questions were answered
 * right.
 */
package app.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.goriddles.ingenuity.answer.R;

import java.util.List;

import storage.SpUtils;

/**
 * Small helpers over the app's preferences, the levels and lists.
 */
public final class ListUtils {
    private static final int[] LEVEL_ICONS = {
        R.mipmap.level_1, R.mipmap.level_2, R.mipmap.level_3, R.mipmap.level_4, R.mipmap.level_5,
        R.mipmap.level_6, R.mipmap.level_7, R.mipmap.level_8, R.mipmap.level_9, R.mipmap.level_10};

    private ListUtils() {
    }

    /** The app's preferences. */
    public static SpUtils getSpUtils() {
        // A new wrapper is made on every call; Android returns the same SharedPreferences instance
        // for the same name.
        return new SpUtils(Utils.getApp().getSharedPreferences("riddles", Context.MODE_PRIVATE));
    }

    /** The preference key under which the value of key is stored. */
    public static String toUniqueKey(String key) {
        // For package p and key hints, the stored key is p.hints.
        return Utils.getApp().getPackageName() + "." + key;
    }

    public static void putBoolean(String key, boolean value) {
        getSpUtils().sp.edit().putBoolean(toUniqueKey(key), value).apply();
    }

    public static boolean getBoolean(String key) {
        return getSpUtils().sp.getBoolean(toUniqueKey(key), false);
    }

    /** Records whether the question with this key was answered right. */
    public static void markSeen(String key, boolean seen) {
        // The question key q7 is stored as seen_q7, and that name then gets the package prefix.
        putBoolean("seen_" + key, seen);
    }

    /** True for a question answered right before, which a load leaves out. */
    public static boolean isExcluded(String key) {
        return getBoolean("seen_" + key);
    }

    public static int levelIcon(int level) {
        checkLevel(level);
        // Level 1 maps to index 0, and level 10 maps to index 9.
        return LEVEL_ICONS[level - 1];
    }

    /** Levels run from 1 to 10. */
    public static void checkLevel(int level) {
        // The upper bound is the icon array's length.
        if (level < 1 || level > LEVEL_ICONS.length) {
            throw new IllegalArgumentException("level must be 1 to 10, was " + level);
        }
    }

    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }
}
