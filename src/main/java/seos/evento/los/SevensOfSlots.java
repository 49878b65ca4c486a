package seos.evento.los;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MinusClickListener;
import com.OnEventEndListener;
import com.SlotClickListener;
import com.di;
import com.ei;
import com.fs;
import com.gs;
import com.s9;
import com.u1;
import com.ug;

/**
 * Slot screen with a 3x3 grid of reels. In this class score only rises, by the wins of each spin.
 * Payouts are multiples of payUnit, so with payUnit 100 a pair pays 100 and a column pays 400.
 */
public final class SevensOfSlots extends u1 implements OnEventEndListener {
    public int score = 4000;
    public int payUnit = 100;
    public int betStep = 100;
    public int lineBet = 100;

    public SevenElementMove topLineOne;
    public SevenElementMove topLineTwo;
    public SevenElementMove topLineThree;

    public SevenElementMove midLineOne;
    public SevenElementMove midLineTwo;
    public SevenElementMove midLineThree;

    public SevenElementMove botLineOne;
    public SevenElementMove botLineTwo;
    public SevenElementMove botLineThree;

    public Button betUp;
    public Button betMinus;
    public Button startReelBtn;

    public ImageView bonusLineTop;
    public ImageView bonusLineMid;
    public ImageView bonusLineBot;

    public ImageView wildColumnStart;
    public ImageView wildColumnMid;
    public ImageView wildColumnEnd;

    public TextView balanceNum;
    public TextView betNum;
    public TextView winNum;

    public static final int NO_WIN = 0;

    public int spinCounter;
    public int spinWin;

    /**
     * Each lookup is cast straight to its field type, so the reel ids must name SevenElementMove
     * views and the rest Button, ImageView or TextView views, or the cast throws
     * ClassCastException. ei.d gets each result together with a message naming the call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ug.a is set here in onCreate, which runs before onStart, so the ug.b read in onStart and
        // the ug.d write in onEventEnd both happen after it.
        ug.a = new s9(ug.c(this));
        setContentView(R.layout.sevens_of_slots);

        View findViewById = findViewById(R.id.topLineOne);
        ei.d(findViewById, "findViewById(R.id.topLineOne)");
        this.topLineOne = (SevenElementMove) findViewById;
        View findViewById2 = findViewById(R.id.topLineTwo);
        ei.d(findViewById2, "findViewById(R.id.topLineTwo)");
        this.topLineTwo = (SevenElementMove) findViewById2;
        View findViewById3 = findViewById(R.id.topLineThree);
        ei.d(findViewById3, "findViewById(R.id.topLineThree)");
        this.topLineThree = (SevenElementMove) findViewById3;
        View findViewById4 = findViewById(R.id.midLineOne);
        ei.d(findViewById4, "findViewById(R.id.midLineOne)");
        this.midLineOne = (SevenElementMove) findViewById4;
        View findViewById5 = findViewById(R.id.midLineTwo);
        ei.d(findViewById5, "findViewById(R.id.midLineTwo)");
        this.midLineTwo = (SevenElementMove) findViewById5;
        View findViewById6 = findViewById(R.id.midLineThree);
        ei.d(findViewById6, "findViewById(R.id.midLineThree)");
        this.midLineThree = (SevenElementMove) findViewById6;
        View findViewById7 = findViewById(R.id.botLineOne);
        ei.d(findViewById7, "findViewById(R.id.botLineOne)");
        this.botLineOne = (SevenElementMove) findViewById7;
        View findViewById8 = findViewById(R.id.botLineTwo);
        ei.d(findViewById8, "findViewById(R.id.botLineTwo)");
        this.botLineTwo = (SevenElementMove) findViewById8;
        View findViewById9 = findViewById(R.id.botLineThree);
        ei.d(findViewById9, "findViewById(R.id.botLineThree)");
        this.botLineThree = (SevenElementMove) findViewById9;
        View findViewById10 = findViewById(R.id.betUp);
        ei.d(findViewById10, "findViewById(R.id.betUp)");
        this.betUp = (Button) findViewById10;
        View findViewById11 = findViewById(R.id.betMinus);
        ei.d(findViewById11, "findViewById(R.id.betMinus)");
        this.betMinus = (Button) findViewById11;
        View findViewById12 = findViewById(R.id.startReelBtn);
        ei.d(findViewById12, "findViewById(R.id.startReelBtn)");
        this.startReelBtn = (Button) findViewById12;
        View findViewById13 = findViewById(R.id.bonusLineTop);
        ei.d(findViewById13, "findViewById(R.id.bonusLineTop)");
        this.bonusLineTop = (ImageView) findViewById13;
        View findViewById14 = findViewById(R.id.bonusLineMid);
        ei.d(findViewById14, "findViewById(R.id.bonusLineMid)");
        this.bonusLineMid = (ImageView) findViewById14;
        View findViewById15 = findViewById(R.id.bonusLineBot);
        ei.d(findViewById15, "findViewById(R.id.bonusLineBot)");
        this.bonusLineBot = (ImageView) findViewById15;
        View findViewById16 = findViewById(R.id.wildColumnStart);
        ei.d(findViewById16, "findViewById(R.id.wildColumnStart)");
        this.wildColumnStart = (ImageView) findViewById16;
        View findViewById17 = findViewById(R.id.wildColumnMid);
        ei.d(findViewById17, "findViewById(R.id.wildColumnMid)");
        this.wildColumnMid = (ImageView) findViewById17;
        View findViewById18 = findViewById(R.id.wildColumnEnd);
        ei.d(findViewById18, "findViewById(R.id.wildColumnEnd)");
        this.wildColumnEnd = (ImageView) findViewById18;
        View findViewById19 = findViewById(R.id.balanceNum);
        ei.d(findViewById19, "findViewById(R.id.balanceNum)");
        this.balanceNum = (TextView) findViewById19;
        View findViewById20 = findViewById(R.id.betNum);
        ei.d(findViewById20, "findViewById(R.id.betNum)");
        this.betNum = (TextView) findViewById20;
        View findViewById21 = findViewById(R.id.winNum);
        ei.d(findViewById21, "findViewById(R.id.winNum)");
        this.winNum = (TextView) findViewById21;
    }

    /**
     * Hides the win markers, registers this activity as end listener on all nine reels, loads the
     * saved balance and attaches the button listeners. A view field that is still null stops the
     * method with ei.g naming the field, followed by a throw.
     */
    @Override
    public final void onStart() {
        super.onStart();
        hideBonusLines();
        hideWildColumns();
        SevenElementMove sevenElementMove = this.topLineOne;
        if (sevenElementMove != null) {
            sevenElementMove.setEventEnd(this);
            sevenElementMove = this.topLineTwo;
            if (sevenElementMove != null) {
                sevenElementMove.setEventEnd(this);
                sevenElementMove = this.topLineThree;
                if (sevenElementMove != null) {
                    sevenElementMove.setEventEnd(this);
                    sevenElementMove = this.midLineOne;
                    if (sevenElementMove != null) {
                        sevenElementMove.setEventEnd(this);
                        sevenElementMove = this.midLineTwo;
                        if (sevenElementMove != null) {
                            sevenElementMove.setEventEnd(this);
                            sevenElementMove = this.midLineThree;
                            if (sevenElementMove != null) {
                                sevenElementMove.setEventEnd(this);
                                sevenElementMove = this.botLineOne;
                                if (sevenElementMove != null) {
                                    sevenElementMove.setEventEnd(this);
                                    sevenElementMove = this.botLineTwo;
                                    if (sevenElementMove != null) {
                                        sevenElementMove.setEventEnd(this);
                                        sevenElementMove = this.botLineThree;
                                        if (sevenElementMove != null) {
                                            sevenElementMove.setEventEnd(this);
                                            // This is the same key that onEventEnd passes to ug.d,
                                            // so the balance shown is the one saved after the last
                                            // scored spin. 4000 matches the field's starting
                                            // value.
                                            Object obj = ug.b(4000, "UASJDIAJSID");
                                            ei.d(obj, "get(SevenKeys.SCORE_NUMBER, 4000)");
                                            this.score = ((Number) obj).intValue();
                                            TextView textView = this.balanceNum;
                                            if (textView != null) {
                                                textView.setText(String.valueOf(this.score));
                                                View view = this.betUp;
                                                if (view != null) {
                                                    // betUp and startReelBtn share SlotClickListener and
                                                    // differ only in the int passed, 0 or 1. betMinus
                                                    // has its own listener class and gets 2.
                                                    view.setOnClickListener(new SlotClickListener(this, 0));
                                                    Button button = this.betMinus;
                                                    if (button != null) {
                                                        button.setOnClickListener(new MinusClickListener(this, 2));
                                                        view = this.startReelBtn;
                                                        if (view != null) {
                                                            view.setOnClickListener(new SlotClickListener(this, 1));
                                                            return;
                                                        }
                                                        ei.g("startReelBtn");
                                                        throw null;
                                                    }
                                                    ei.g("betMinus");
                                                    throw null;
                                                }
                                                ei.g("betUp");
                                                throw null;
                                            }
                                            ei.g("balanceNum");
                                            throw null;
                                        }
                                        ei.g("botLineThree");
                                        throw null;
                                    }
                                    ei.g("botLineTwo");
                                    throw null;
                                }
                                ei.g("botLineOne");
                                throw null;
                            }
                            ei.g("midLineThree");
                            throw null;
                        }
                        ei.g("midLineTwo");
                        throw null;
                    }
                    ei.g("midLineOne");
                    throw null;
                }
                ei.g("topLineThree");
                throw null;
            }
        } else {
            ei.g("topLineOne");
            throw null;
        }
        ei.g("topLineTwo");
        throw null;
    }

    /**
     * Visibility 4 is View.INVISIBLE, which keeps each marker's layout space. Showing it later
     * with 0 (View.VISIBLE) therefore does not shift the grid.
     */
    public final void hideBonusLines() {
        ImageView imageView = this.bonusLineTop;
        if (imageView != null) {
            imageView.setVisibility(4);
            imageView = this.bonusLineMid;
            if (imageView != null) {
                imageView.setVisibility(4);
                imageView = this.bonusLineBot;
                if (imageView != null) {
                    imageView.setVisibility(4);
                    return;
                }
                ei.g("bonusLineBot");
                throw null;
            }
            ei.g("bonusLineMid");
            throw null;
        }
        ei.g("bonusLineTop");
        throw null;
    }

    /**
     * Same as hideBonusLines, for the three column markers.
     */
    public final void hideWildColumns() {
        ImageView imageView = this.wildColumnStart;
        if (imageView != null) {
            imageView.setVisibility(4);
            imageView = this.wildColumnMid;
            if (imageView != null) {
                imageView.setVisibility(4);
                imageView = this.wildColumnEnd;
                if (imageView != null) {
                    imageView.setVisibility(4);
                    return;
                }
                ei.g("wildColumnEnd");
                throw null;
            }
            ei.g("wildColumnMid");
            throw null;
        }
        ei.g("wildColumnStart");
        throw null;
    }

    /**
     * 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 | 0x8000). The
     * menu starts in a fresh task without this screen behind it, and finish() closes this one as
     * well.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, NavigationMenu.class);
        intent.addFlags(268468224);
        startActivity(intent);
        finish();
    }

    // Called each time a reel stops; the board is scored once all nine reels have stopped.
    @Override
    public final void onEventEnd() {
        SevenElementMove sevenElementMove;
        int value;
        // Every reel must call back exactly once per spin. Calls that find spinCounter at 0 to 7
        // only count up, and the ninth call, seeing 8, scores the board and resets the counter to
        // 0. A reel that reports twice, or not at all, changes which call does the scoring.
        int i = this.spinCounter;
        if (i < 8) {
            this.spinCounter = i + 1;
            return;
        }
        this.spinCounter = 0;

        // Rows: three of a kind pays a random 4x-6x bonus, two neighbours alike pay 1x.
        topLine:
        {
            // A triple leaves this block through the break, so it earns only the bonus and never
            // the pair payment below as well.
            sevenElementMove = this.topLineOne;
            if (sevenElementMove == null) {
                ei.g("topLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.topLineTwo;
            if (sevenElementMove == null) {
                ei.g("topLineTwo");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                sevenElementMove = this.topLineTwo;
                if (sevenElementMove == null) {
                    ei.g("topLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.topLineThree;
                if (sevenElementMove == null) {
                    ei.g("topLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    i = this.spinWin;
                    // The returned value maps 1 to 4x, 2 to 5x and any other value to 6x. With
                    // payUnit 100 that is 400, 500 or 600.
                    int n = fs.n(gs.a, new di(1, 3));
                    this.spinWin = i + (n != 1 ? n != 2 ? 6 * this.payUnit : 5 * this.payUnit : 4 * this.payUnit);
                    ImageView imageView = this.bonusLineTop;
                    if (imageView == null) {
                        ei.g("bonusLineTop");
                        throw null;
                    }
                    imageView.setVisibility(0);
                    break topLine;
                }
            }
            // A row pays at most 1x for a pair. A left pair (one equals two) pays through the else
            // branch, and the right pair (two equals three) is tested only when the left two
            // differ. One equal to three with a different middle pays nothing.
            sevenElementMove = this.topLineOne;
            if (sevenElementMove == null) {
                ei.g("topLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.topLineTwo;
            if (sevenElementMove == null) {
                ei.g("topLineTwo");
                throw null;
            }
            if (value != sevenElementMove.getValue()) {
                sevenElementMove = this.topLineTwo;
                if (sevenElementMove == null) {
                    ei.g("topLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.topLineThree;
                if (sevenElementMove == null) {
                    ei.g("topLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    this.spinWin += this.payUnit * 1;
                }
            } else {
                this.spinWin += this.payUnit * 1;
            }
        }

        // Same rules as the top row, with bonusLineMid as the marker.
        midLine:
        {
            sevenElementMove = this.midLineOne;
            if (sevenElementMove == null) {
                ei.g("midLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.midLineTwo;
            if (sevenElementMove == null) {
                ei.g("midLineTwo");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                sevenElementMove = this.midLineTwo;
                if (sevenElementMove == null) {
                    ei.g("midLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.midLineThree;
                if (sevenElementMove == null) {
                    ei.g("midLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    i = this.spinWin;
                    int n2 = fs.n(gs.a, new di(1, 3));
                    this.spinWin = i + (n2 != 1 ? n2 != 2 ? 6 * this.payUnit : 5 * this.payUnit : 4 * this.payUnit);
                    ImageView imageView2 = this.bonusLineMid;
                    if (imageView2 == null) {
                        ei.g("bonusLineMid");
                        throw null;
                    }
                    imageView2.setVisibility(0);
                    break midLine;
                }
            }
            sevenElementMove = this.midLineOne;
            if (sevenElementMove == null) {
                ei.g("midLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.midLineTwo;
            if (sevenElementMove == null) {
                ei.g("midLineTwo");
                throw null;
            }
            if (value != sevenElementMove.getValue()) {
                sevenElementMove = this.midLineTwo;
                if (sevenElementMove == null) {
                    ei.g("midLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.midLineThree;
                if (sevenElementMove == null) {
                    ei.g("midLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    this.spinWin += this.payUnit * 1;
                }
            } else {
                this.spinWin += this.payUnit * 1;
            }
        }

        // Same rules as the top row, with bonusLineBot as the marker.
        botLine:
        {
            sevenElementMove = this.botLineOne;
            if (sevenElementMove == null) {
                ei.g("botLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.botLineTwo;
            if (sevenElementMove == null) {
                ei.g("botLineTwo");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                sevenElementMove = this.botLineTwo;
                if (sevenElementMove == null) {
                    ei.g("botLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.botLineThree;
                if (sevenElementMove == null) {
                    ei.g("botLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    i = this.spinWin;
                    int n3 = fs.n(gs.a, new di(1, 3));
                    this.spinWin = i + (n3 != 1 ? n3 != 2 ? 6 * this.payUnit : 5 * this.payUnit : 4 * this.payUnit);
                    ImageView imageView3 = this.bonusLineBot;
                    if (imageView3 == null) {
                        ei.g("bonusLineBot");
                        throw null;
                    }
                    imageView3.setVisibility(0);
                    break botLine;
                }
            }
            sevenElementMove = this.botLineOne;
            if (sevenElementMove == null) {
                ei.g("botLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.botLineTwo;
            if (sevenElementMove == null) {
                ei.g("botLineTwo");
                throw null;
            }
            if (value != sevenElementMove.getValue()) {
                sevenElementMove = this.botLineTwo;
                if (sevenElementMove == null) {
                    ei.g("botLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.botLineThree;
                if (sevenElementMove == null) {
                    ei.g("botLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    this.spinWin += this.payUnit * 1;
                }
            } else {
                this.spinWin += this.payUnit * 1;
            }
        }

        // Columns: three of a kind pays 4x.
        sevenElementMove = this.topLineOne;
        // The column checks run whatever the rows paid, so one cell can pay in both a row and a
        // column. Nine equal symbols pay three row bonuses plus three 4x columns, which with
        // payUnit 100 comes to between 2400 and 3000.
        if (sevenElementMove == null) {
            ei.g("topLineOne");
            throw null;
        }
        value = sevenElementMove.getValue();
        sevenElementMove = this.midLineOne;
        if (sevenElementMove == null) {
            ei.g("midLineOne");
            throw null;
        }
        if (value == sevenElementMove.getValue()) {
            sevenElementMove = this.midLineOne;
            if (sevenElementMove == null) {
                ei.g("midLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.botLineOne;
            if (sevenElementMove == null) {
                ei.g("botLineOne");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                this.spinWin += this.payUnit * 4;
                ImageView imageView5 = this.wildColumnStart;
                if (imageView5 == null) {
                    ei.g("wildColumnStart");
                    throw null;
                }
                imageView5.setVisibility(0);
            }
        }

        sevenElementMove = this.topLineTwo;
        if (sevenElementMove == null) {
            ei.g("topLineTwo");
            throw null;
        }
        value = sevenElementMove.getValue();
        sevenElementMove = this.midLineTwo;
        if (sevenElementMove == null) {
            ei.g("midLineTwo");
            throw null;
        }
        if (value == sevenElementMove.getValue()) {
            sevenElementMove = this.midLineTwo;
            if (sevenElementMove == null) {
                ei.g("midLineTwo");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.botLineTwo;
            if (sevenElementMove == null) {
                ei.g("botLineTwo");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                this.spinWin += this.payUnit * 4;
                ImageView imageView6 = this.wildColumnMid;
                if (imageView6 == null) {
                    ei.g("wildColumnMid");
                    throw null;
                }
                imageView6.setVisibility(0);
            }
        }

        sevenElementMove = this.topLineThree;
        if (sevenElementMove == null) {
            ei.g("topLineThree");
            throw null;
        }
        value = sevenElementMove.getValue();
        sevenElementMove = this.midLineThree;
        if (sevenElementMove == null) {
            ei.g("midLineThree");
            throw null;
        }
        if (value == sevenElementMove.getValue()) {
            sevenElementMove = this.midLineThree;
            if (sevenElementMove == null) {
                ei.g("midLineThree");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.botLineThree;
            if (sevenElementMove == null) {
                ei.g("botLineThree");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                this.spinWin += this.payUnit * 4;
                ImageView imageView7 = this.wildColumnEnd;
                if (imageView7 == null) {
                    ei.g("wildColumnEnd");
                    throw null;
                }
                imageView7.setVisibility(0);
            }
        }

        // This also runs when nothing was won: the balance is rewritten and winNum shows 0, so a
        // losing spin replaces the previous win figure.
        i = this.score + this.spinWin;
        this.score = i;
        TextView textView = this.balanceNum;
        if (textView == null) {
            ei.g("balanceNum");
            throw null;
        }
        textView.setText(String.valueOf(i));
        textView = this.winNum;
        if (textView == null) {
            ei.g("winNum");
            throw null;
        }
        textView.setText(String.valueOf(this.spinWin));
        // The balance is written after every completed spin, whether it won or not, under the key
        // onStart reads.
        ug.d(this.score, "UASJDIAJSID");
        Button button = this.startReelBtn;
        if (button == null) {
            ei.g("startReelBtn");
            throw null;
        }
        // The spin and bet buttons are made clickable here only after all nine reels have reported
        // and the score has been saved.
        button.setClickable(true);
        button = this.betUp;
        if (button == null) {
            ei.g("betUp");
            throw null;
        }
        button.setClickable(true);
        button = this.betMinus;
        if (button == null) {
            ei.g("betMinus");
            throw null;
        }
        button.setClickable(true);
        // spinWin is cleared only after it has been shown and saved. Every row and column payment
        // adds to it, so without this reset the next spin would start from this spin's total.
        this.spinWin = 0;
    }
}
