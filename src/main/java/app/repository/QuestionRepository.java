/*
 * Declares what the tips popup needs: using a free tip, reading coins and spending them, plus a
 * list lookup that returns null instead of throwing.
 */
package app.repository;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The tips and coins that the tips popup spends.
 */
public interface QuestionRepository {

    /** Uses one free tip. */
    void releaseTip();

    int getCoins();

    void spendCoins(int count);

    /** The element at index, or null past either end. */
    static <T> T getOrNull(List<T> list, int index) {
        // For the list [a, b], index 2 or index -1 gives null.
        return CollectionsKt.getOrNull(list, index);
    }
}
