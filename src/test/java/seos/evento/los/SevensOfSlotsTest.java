package seos.evento.los;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SevensOfSlotsTest {

    int number(android.widget.TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    // Stops the nine reels, row by row, on the given symbols and returns the win shown.
    int board(SevensOfSlots slots, int... values) {
        slots.hideBonusLines();
        slots.hideWildColumns();
        SevenElementMove[] reels = {slots.topLineOne, slots.topLineTwo, slots.topLineThree,
                slots.midLineOne, slots.midLineTwo, slots.midLineThree,
                slots.botLineOne, slots.botLineTwo, slots.botLineThree};
        for (int i = 0; i < 9; i++) {
            reels[i].startSpin(values[i], 0);
        }
        return number(slots.winNum);
    }

    @Test
    public void spinTakesTheStakeScoresAndSavesTheBalance() {
        SevensOfSlots slots = Robolectric.setupActivity(SevensOfSlots.class);
        assertEquals(4000, number(slots.balanceNum));
        slots.betUp.performClick();
        assertEquals(200, number(slots.betNum));
        slots.betMinus.performClick();
        slots.betMinus.performClick();
        assertEquals(100, number(slots.betNum));

        slots.startReelBtn.performClick();
        assertEquals(3900, number(slots.balanceNum));
        assertFalse(slots.startReelBtn.isClickable() || slots.betUp.isClickable() || slots.betMinus.isClickable());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int balance = 3900 + number(slots.winNum);
        assertEquals(balance, number(slots.balanceNum));
        assertTrue(slots.startReelBtn.isClickable() && slots.betUp.isClickable() && slots.betMinus.isClickable());
        assertEquals(balance, RuntimeEnvironment.getApplication()
                .getSharedPreferences("seos.evento.los", Context.MODE_PRIVATE).getInt("UASJDIAJSID", 0));

        SevensOfSlots reopened = Robolectric.setupActivity(SevensOfSlots.class);
        assertEquals(balance, number(reopened.balanceNum));
    }

    @Test
    public void rowsAndColumnsScoreAsTheRulesSay() {
        SevensOfSlots slots = Robolectric.setupActivity(SevensOfSlots.class);
        // A row of three pays only its 4x to 6x bonus, never the pair as well.
        for (int i = 0; i < 30; i++) {
            int win = board(slots, 0, 0, 0, 1, 2, 3, 2, 3, 4);
            assertTrue("triple paid " + win, win == 400 || win == 500 || win == 600);
        }
        assertEquals(View.VISIBLE, slots.bonusLineTop.getVisibility());
        assertEquals(View.INVISIBLE, slots.bonusLineMid.getVisibility());

        // A left pair and a right pair pay 1x each; ends alike around another symbol pay nothing.
        assertEquals(200, board(slots, 0, 0, 1, 2, 3, 3, 4, 1, 4));
        assertEquals(View.INVISIBLE, slots.bonusLineTop.getVisibility());

        // A column of three pays 4x and shows its marker.
        assertEquals(400, board(slots, 2, 0, 1, 2, 1, 0, 2, 3, 4));
        assertEquals(View.VISIBLE, slots.wildColumnStart.getVisibility());
        assertEquals(View.INVISIBLE, slots.wildColumnMid.getVisibility());
    }

    @Test
    public void lowBalanceIsToppedUpInsteadOfSpinning() {
        SevensOfSlots slots = Robolectric.setupActivity(SevensOfSlots.class);
        slots.score = 50;
        slots.startReelBtn.performClick();
        assertEquals(10050, slots.score);
        assertTrue(slots.startReelBtn.isClickable());
    }
}
