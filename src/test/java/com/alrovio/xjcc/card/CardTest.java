/*
 * Robolectric tests of the card screen, which holds the kana-row checkboxes, the mode and order
 * radios, and the start button that launches MainActivity. Before each test, launch() builds a
 * fresh card from the manifest's launcher intent, so no ticks or radio states carry over between
 * tests. The tests click views and then check the other views' states, the toast, or the extras in
 * the started intent. tickAndStart is shared with MainActivityTest, so both screens are driven
 * through the same start path.
 */
package com.alrovio.xjcc.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardTest {
    card activity;

    /** Launches the manifest's launcher activity, as Android does. */
    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast fails unless the launcher activity is card; setup() takes it through creation
        // until it is visible, so views have sizes.
        activity = (card) Robolectric.buildActivity(launched, launcher).setup().get();
    }

    /** The start: the card screen under its action bar, saved as target/card.png. */
    @Test
    public void start() throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on the decor view having
        // been laid out; native graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, or opening the
        // stream throws.
        try (FileOutputStream out = new FileOutputStream("target/card.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(activity.getSupportActionBar().isShowing());
        assertTrue(activity.aBox.isShown() && activity.findViewById(R.id.button1).isShown());
    }

    @Test
    public void selectAllBoxesSetTheirRows() {
        CheckBox[] seion = {activity.aBox, activity.kBox, activity.sBox, activity.tBox, activity.nBox,
                activity.hBox, activity.mBox, activity.yBox, activity.rBox, activity.wBox};
        // Ticking あ first checks that the select-all box ends with every row ticked even when some
        // already were.
        activity.aBox.performClick();
        activity.seionAllBox.performClick();
        for (CheckBox box : seion) assertTrue(box.isChecked());
        activity.seionAllBox.performClick();
        for (CheckBox box : seion) assertFalse(box.isChecked());

        // pBox is ticked beforehand and still ticked at the end, so the dakuon select-all box
        // leaves it as it was.
        activity.pBox.performClick();
        activity.dakuonAllBox.performClick();
        CheckBox[] dakuon = {activity.gBox, activity.zBox, activity.dBox, activity.bBox};
        for (CheckBox box : dakuon) assertTrue(box.isChecked());
        activity.dakuonAllBox.performClick();
        for (CheckBox box : dakuon) assertFalse(box.isChecked());
        assertTrue(activity.pBox.isChecked());
    }

    @Test
    public void modeClicksKeepOrderModeAndShuffleApart() {
        activity.shuffleRadio.performClick();
        // Order mode forces sequential order, unticks shuffle and makes it unclickable.
        activity.orderModeRadio.performClick();
        assertTrue(activity.sequentialRadio.isChecked());
        assertFalse(activity.shuffleRadio.isChecked() || activity.shuffleRadio.isClickable());
        for (View v : new View[]{activity.baseModeRadio, activity.hiraganaRadio, activity.katakanaRadio}) {
            // Shuffle is disabled again before each click, so each mode radio is shown to restore
            // it on its own.
            activity.shuffleRadio.setClickable(false);
            v.performClick();
            assertTrue(activity.shuffleRadio.isClickable());
        }
        // Shuffle and order mode lock each other out: choosing shuffle disables order mode, and
        // choosing sequential enables it again.
        activity.shuffleRadio.performClick();
        assertFalse(activity.orderModeRadio.isClickable());
        activity.sequentialRadio.performClick();
        assertTrue(activity.orderModeRadio.isClickable());
    }

    @Test
    public void startWithNothingTickedStaysHere() {
        // With no row ticked the start button only shows a toast and starts nothing.
        activity.findViewById(R.id.button1).performClick();
        assertEquals("你丫的总要给我勾一个上去吧......", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Ticks あ and や, clicks the mode and order radios given, starts, and returns the intent. */
    static Intent tickAndStart(card activity, View... radios) {
        activity.aBox.setChecked(true);
        activity.yBox.setChecked(true);
        // The radios are clicked in the order given, after the ticks.
        for (View radio : radios) radio.performClick();
        activity.findViewById(R.id.button1).performClick();
        // getNextStartedActivity removes the intent it returns, so repeated calls on one activity
        // each see only their own start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void startSendsTheKanaOfEachMode() {
        Intent base = tickAndStart(activity);
        assertEquals("あいうえおやゆよ", base.getStringExtra("_data1"));
        assertEquals("アイウエオヤユヨ", base.getStringExtra("_data2"));
        // Each kana takes three characters, padded with underscores: "_a_" for a, "y_a" for ya.
        assertEquals("_a__i__u__e__o_y_ay_uy_o", base.getStringExtra("_data4"));
        assertEquals(1, base.getIntExtra("_data3", 0));
        assertEquals(0, base.getIntExtra("_data5", 1));

        // The katakana radio makes _data1 the katakana and sends mode 2; shuffle sets _data5 to 1.
        Intent katakana = tickAndStart(activity, activity.katakanaRadio, activity.shuffleRadio);
        assertEquals("アイウエオヤユヨ", katakana.getStringExtra("_data1"));
        assertEquals(2, katakana.getIntExtra("_data3", 0));
        assertEquals(1, katakana.getIntExtra("_data5", 0));

        activity.dBox.performClick();
        // The ticks and radios from the earlier calls persist, and the d row's romaji is appended
        // after the あ and や rows.
        assertEquals("_a__i__u__e__o_y_ay_uy_od_aj_iz_ud_ed_o", tickAndStart(activity).getStringExtra("_data4"));
    }

    @Test
    public void orderModeSendsHiraganaThenKatakana() {
        // Although s and t are ticked before あ and や, the strings run あ, さ, た, や, so the output
        // follows row order and not the order of the clicks.
        activity.sBox.performClick();
        activity.tBox.performClick();
        Intent order = tickAndStart(activity, activity.orderModeRadio);
        String kana = "あいうえおさしすせそたちつてとやゆよ";
        String katakana = "アイウエオサシスセソタチツテトヤユヨ";
        assertEquals(kana + katakana, order.getStringExtra("_data1"));
        String romaji = "_a__i__u__e__o_s_ashis_us_es_ot_achitsut_et_oy_ay_uy_o";
        // The katakana half pads with "=" and writes full three-letter romaji in capitals, e.g.
        // "SHI" and "CHITSU".
        assertEquals(romaji + "=a==i==u==e==o=s=aSHIs=us=es=ot=aCHITSUt=et=oy=ay=uy=o", order.getStringExtra("_data4"));
        assertEquals(2, order.getIntExtra("_data3", 0));
    }
}
