/*
 * Runs MainActivity on intents made by the real card screen through CardTest.tickAndStart, so both
 * screens are checked against each other. Each test ticks あ and や, giving eight kana; KANA,
 * KATAKANA and ROMAJI line up by index with the expected display.
 */
package com.alrovio.xjcc.card;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String KANA = "あいうえおやゆよ", KATAKANA = "アイウエオヤユヨ";
    static final String[] ROMAJI = {"a", "i", "u", "e", "o", "ya", "yu", "yo"};

    /** Ticks あ and や on card, starts after clicking the radios given, and opens the screen it starts. */
    static MainActivity practise(int... radioIds) {
        // A new card is built per call, so each practise starts with no ticks carried over.
        card card = Robolectric.buildActivity(card.class).setup().get();
        View[] radios = new View[radioIds.length];
        for (int i = 0; i < radioIds.length; i++) radios[i] = card.findViewById(radioIds[i]);
        return Robolectric.buildActivity(MainActivity.class, CardTest.tickAndStart(card, radios)).setup().get();
    }

    static String shown(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tap(MainActivity activity) {
        activity.findViewById(R.id.textView1).performClick();
    }

    @Test
    public void baseModeTapsThroughWithKatakanaAndStartsAgain() {
        MainActivity activity = practise();
        // The loop runs once more than there are kana; at k=8, i is 0, so the last check proves
        // the wrap back to あ.
        for (int k = 0; k <= KANA.length(); k++) {
            int i = k % KANA.length();
            assertEquals(KANA.substring(i, i + 1), shown(activity, R.id.textView1));
            assertEquals(ROMAJI[i], shown(activity, R.id.textView2));
            assertEquals(KATAKANA.substring(i, i + 1), shown(activity, R.id.textView3));
            tap(activity);
        }
    }

    @Test
    public void orderModeReachesTheKatakanaWithoutShowingData2() {
        MainActivity activity = practise(R.id.radioButton2);
        // After eight taps count is 8, the first entry of the katakana half: ア with "=a=" shown as
        // "a", and textView3 stays empty because mode 2 never fills it.
        for (int k = 0; k < KANA.length(); k++) tap(activity);
        assertEquals("ア", shown(activity, R.id.textView1));
        assertEquals("a", shown(activity, R.id.textView2));
        assertEquals("", shown(activity, R.id.textView3));
    }

    @Test
    public void shuffleShowsEveryKanaOnceARound() {
        MainActivity activity = practise(R.id.radioButton12);
        // Two rounds check that the reshuffle at the wrap still shows each kana exactly once, with
        // its matching romaji.
        for (int round = 0; round < 2; round++) {
            Set<String> seen = new HashSet<String>();
            for (int k = 0; k < KANA.length(); k++) {
                String kana = shown(activity, R.id.textView1);
                assertEquals(ROMAJI[KANA.indexOf(kana)], shown(activity, R.id.textView2));
                seen.add(kana);
                tap(activity);
            }
            // Eight distinct kana in eight taps means no kana repeated within the round.
            assertEquals(KANA.length(), seen.size());
        }
    }
}
