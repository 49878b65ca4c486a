package seos.evento.los;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.OnEventEndListener;

/**
 * One reel: shows one of five symbols. startSpin flips through them and stops on the given one.
 */
public final class SevenElementMove extends ImageView {
    public static final int[] SYMBOLS = {R.drawable.symbol_0, R.drawable.symbol_1,
            R.drawable.symbol_2, R.drawable.symbol_3, R.drawable.symbol_4};
    public static final long FLIP_MILLIS = 50;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public OnEventEndListener eventEnd;
    public int value;

    public SevenElementMove(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(SYMBOLS[value]);
    }

    public void setEventEnd(OnEventEndListener eventEnd) {
        this.eventEnd = eventEnd;
    }

    public int getValue() {
        return value;
    }

    // Shows turns symbols one after another, then symbol value, then tells the listener once.
    public void startSpin(int value, int turns) {
        flip(0, turns, value);
    }

    public void flip(int turn, int turns, int target) {
        if (turn == turns) {
            value = target;
            setImageResource(SYMBOLS[value]);
            if (eventEnd != null) {
                eventEnd.onEventEnd();
            }
            return;
        }
        setImageResource(SYMBOLS[turn % SYMBOLS.length]);
        handler.postDelayed(() -> flip(turn + 1, turns, target), FLIP_MILLIS);
    }
}
