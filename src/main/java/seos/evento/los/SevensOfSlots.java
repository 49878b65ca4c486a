/*
 * Runs a three-by-three slot board as an Android screen. onCreate binds the nine reel views, three
 * buttons, six win markers and three number labels. onStart hides the markers, registers this
 * activity with each reel through setEventEnd, loads the stored balance and attaches the button
 * listeners. Every ninth call to onEventEnd scores the board's rows and columns into spinWin, adds
 * that to score, shows both, saves the balance and makes the buttons clickable again. score,
 * spinWin and spinCounter carry the state between these calls, and payUnit scales every payout.
 */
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
import com.BaseActivity;
import com.LateinitGuard;
import com.Randoms;
import com.Storage;
import com.StorageFacade;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

/**
 * Implementing OnEventEndListener lets the activity pass itself to each reel's setEventEnd, so the
 * reels report back through onEventEnd.
 */
public final class SevensOfSlots extends BaseActivity implements OnEventEndListener {
    /**
     * Balance shown in balanceNum. onStart replaces it with the stored value, and each scoring
     * pass in onEventEnd adds spinWin to it before saving it again.
     */
    public int score = 4000;
    /**
     * Base unit of every payout in onEventEnd. A neighbour pair in a row pays 1x, a full column 4x
     * and a full row 4x, 5x or 6x. With 100 these come to 100, 400, and 400, 500 or 600.
     */
    public int payUnit = 100;
    public int betStep = 100;
    public int lineBet = 100;

    /**
     * Reel grid: top, mid and bot name the rows, and One, Two and Three the columns. onEventEnd
     * reads rows across One, Two, Three and columns down top, mid, bot.
     */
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

    /**
     * Row markers. onEventEnd shows one when its row is three of a kind, and hideBonusLines hides
     * all three in onStart.
     */
    public ImageView bonusLineTop;
    public ImageView bonusLineMid;
    public ImageView bonusLineBot;

    /**
     * Column markers. onEventEnd shows one when its column is three of a kind, and hideWildColumns
     * hides all three in onStart.
     */
    public ImageView wildColumnStart;
    public ImageView wildColumnMid;
    public ImageView wildColumnEnd;

    /**
     * balanceNum shows score, winNum shows the last scored spinWin, and betNum is bound in
     * onCreate but not written in this class.
     */
    public TextView balanceNum;
    public TextView betNum;
    public TextView winNum;

    public static final int NO_WIN = 0;

    /**
     * Counts reel stops for the current spin. It runs from 0 up to 8, and the next stop resets it
     * to 0 and triggers scoring.
     */
    public int spinCounter;
    /**
     * Running total of this spin's payouts while onEventEnd scores. It is shown in winNum and set
     * back to 0 at the end of scoring.
     */
    public int spinWin;

    /**
     * Each lookup is cast straight to its field type, so the reel ids must name SevenElementMove
     * views and the rest Button, ImageView or TextView views, or the cast throws
     * ClassCastException. Intrinsics.checkNotNullExpressionValue gets each result together with a
     * message naming the call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class runs its own setup before this one replaces the content view.
        super.onCreate(savedInstanceState);
        // Storage.facade is set here in onCreate, which runs before onStart, so the Storage.get read in onStart and
        // the Storage.put write in onEventEnd both happen after it.
        Storage.facade = new StorageFacade(Storage.init(this));
        // The layout must be inflated before any findViewById call. Otherwise every lookup returns
        // null and checkNotNullExpressionValue throws a NullPointerException carrying the quoted
        // call.
        setContentView(R.layout.sevens_of_slots);

        // Reels are bound row by row, top first, matching the order onStart registers them and
        // onEventEnd reads them.
        View findViewById = findViewById(R.id.topLineOne);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.topLineOne)");
        this.topLineOne = (SevenElementMove) findViewById;
        View findViewById2 = findViewById(R.id.topLineTwo);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.topLineTwo)");
        this.topLineTwo = (SevenElementMove) findViewById2;
        View findViewById3 = findViewById(R.id.topLineThree);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.topLineThree)");
        this.topLineThree = (SevenElementMove) findViewById3;
        View findViewById4 = findViewById(R.id.midLineOne);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.midLineOne)");
        this.midLineOne = (SevenElementMove) findViewById4;
        View findViewById5 = findViewById(R.id.midLineTwo);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.midLineTwo)");
        this.midLineTwo = (SevenElementMove) findViewById5;
        View findViewById6 = findViewById(R.id.midLineThree);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.midLineThree)");
        this.midLineThree = (SevenElementMove) findViewById6;
        View findViewById7 = findViewById(R.id.botLineOne);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.botLineOne)");
        this.botLineOne = (SevenElementMove) findViewById7;
        View findViewById8 = findViewById(R.id.botLineTwo);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.botLineTwo)");
        this.botLineTwo = (SevenElementMove) findViewById8;
        View findViewById9 = findViewById(R.id.botLineThree);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.botLineThree)");
        this.botLineThree = (SevenElementMove) findViewById9;
        // The three buttons get their click listeners in onStart and are made clickable again at
        // the end of each scoring pass.
        View findViewById10 = findViewById(R.id.betUp);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.betUp)");
        this.betUp = (Button) findViewById10;
        View findViewById11 = findViewById(R.id.betMinus);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.betMinus)");
        this.betMinus = (Button) findViewById11;
        View findViewById12 = findViewById(R.id.startReelBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.startReelBtn)");
        this.startReelBtn = (Button) findViewById12;
        // The six marker views stay bound for the life of the activity, and only their visibility
        // changes afterwards.
        View findViewById13 = findViewById(R.id.bonusLineTop);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(R.id.bonusLineTop)");
        this.bonusLineTop = (ImageView) findViewById13;
        View findViewById14 = findViewById(R.id.bonusLineMid);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(R.id.bonusLineMid)");
        this.bonusLineMid = (ImageView) findViewById14;
        View findViewById15 = findViewById(R.id.bonusLineBot);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(R.id.bonusLineBot)");
        this.bonusLineBot = (ImageView) findViewById15;
        View findViewById16 = findViewById(R.id.wildColumnStart);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(R.id.wildColumnStart)");
        this.wildColumnStart = (ImageView) findViewById16;
        View findViewById17 = findViewById(R.id.wildColumnMid);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(R.id.wildColumnMid)");
        this.wildColumnMid = (ImageView) findViewById17;
        View findViewById18 = findViewById(R.id.wildColumnEnd);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(R.id.wildColumnEnd)");
        this.wildColumnEnd = (ImageView) findViewById18;
        // The number labels are written from onStart and onEventEnd as plain integers through
        // String.valueOf.
        View findViewById19 = findViewById(R.id.balanceNum);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(R.id.balanceNum)");
        this.balanceNum = (TextView) findViewById19;
        View findViewById20 = findViewById(R.id.betNum);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(R.id.betNum)");
        this.betNum = (TextView) findViewById20;
        View findViewById21 = findViewById(R.id.winNum);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(R.id.winNum)");
        this.winNum = (TextView) findViewById21;
    }

    /**
     * Hides the win markers, registers this activity as end listener on all nine reels, loads the
     * saved balance and attaches the button listeners. A view field that is still null stops the
     * method with LateinitGuard.throwUninitialized naming the field, followed by a throw.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // The markers are hidden before any reel is registered, so no marker shown during an
        // earlier visit is still visible when the screen starts again.
        hideBonusLines();
        hideWildColumns();
        // Each set field leads one level deeper, and a null field falls to the throw after its own
        // block. As a result, reels before the first missing one are already registered when the
        // method stops.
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
                                            // This is the same key that onEventEnd passes to Storage.put,
                                            // so the balance shown is the one saved after the last
                                            // scored spin. 4000 matches the field's starting
                                            // value.
                                            this.score = Storage.get(4000, "UASJDIAJSID");
                                            TextView textView = this.balanceNum;
                                            if (textView != null) {
                                                textView.setText(String.valueOf(this.score));
                                                View view = this.betUp;
                                                if (view != null) {
                                                    // betUp and startReelBtn share SlotClickListener
                                                    // with the int arguments 0 and 1, while betMinus
                                                    // uses MinusClickListener with 2. All three get this
                                                    // activity.
                                                    view.setOnClickListener(new SlotClickListener(this, 0));
                                                    Button button = this.betMinus;
                                                    if (button != null) {
                                                        button.setOnClickListener(new MinusClickListener(this, 2));
                                                        view = this.startReelBtn;
                                                        if (view != null) {
                                                            view.setOnClickListener(new SlotClickListener(this, 1));
                                                            // Returning here is the only way out of the method
                                                            // without a throw.
                                                            return;
                                                        }
                                                        LateinitGuard.throwUninitialized("startReelBtn");
                                                        // throw null ends this path for the compiler; if it
                                                        // is reached, Java throws a NullPointerException.
                                                        throw null;
                                                    }
                                                    LateinitGuard.throwUninitialized("betMinus");
                                                    throw null;
                                                }
                                                LateinitGuard.throwUninitialized("betUp");
                                                throw null;
                                            }
                                            LateinitGuard.throwUninitialized("balanceNum");
                                            throw null;
                                        }
                                        LateinitGuard.throwUninitialized("botLineThree");
                                        throw null;
                                    }
                                    LateinitGuard.throwUninitialized("botLineTwo");
                                    throw null;
                                }
                                LateinitGuard.throwUninitialized("botLineOne");
                                throw null;
                            }
                            LateinitGuard.throwUninitialized("midLineThree");
                            throw null;
                        }
                        LateinitGuard.throwUninitialized("midLineTwo");
                        throw null;
                    }
                    LateinitGuard.throwUninitialized("midLineOne");
                    throw null;
                }
                LateinitGuard.throwUninitialized("topLineThree");
                throw null;
            }
        } else {
            // Reached when topLineOne itself is null, before any reel is registered.
            LateinitGuard.throwUninitialized("topLineOne");
            throw null;
        }
        // Reached only when topLineOne is set but topLineTwo is null. Every deeper null case
        // throws inside its own block, and the fully set case returns.
        LateinitGuard.throwUninitialized("topLineTwo");
        throw null;
    }

    /**
     * View.INVISIBLE keeps each marker's layout space. Showing it later with View.VISIBLE
     * therefore does not shift the grid.
     */
    public final void hideBonusLines() {
        // Markers are hidden in order top, mid, bot. A null field throws before the later ones
        // change, so the earlier ones stay hidden.
        ImageView imageView = this.bonusLineTop;
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
            imageView = this.bonusLineMid;
            if (imageView != null) {
                imageView.setVisibility(View.INVISIBLE);
                imageView = this.bonusLineBot;
                if (imageView != null) {
                    imageView.setVisibility(View.INVISIBLE);
                    return;
                }
                LateinitGuard.throwUninitialized("bonusLineBot");
                throw null;
            }
            LateinitGuard.throwUninitialized("bonusLineMid");
            throw null;
        }
        LateinitGuard.throwUninitialized("bonusLineTop");
        throw null;
    }

    /**
     * Makes all three column markers invisible, in order start, mid, end, with the same
     * keep-the-space effect as hideBonusLines. A null field throws before the later markers are
     * touched.
     */
    public final void hideWildColumns() {
        ImageView imageView = this.wildColumnStart;
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
            imageView = this.wildColumnMid;
            if (imageView != null) {
                imageView.setVisibility(View.INVISIBLE);
                imageView = this.wildColumnEnd;
                if (imageView != null) {
                    imageView.setVisibility(View.INVISIBLE);
                    return;
                }
                LateinitGuard.throwUninitialized("wildColumnEnd");
                throw null;
            }
            LateinitGuard.throwUninitialized("wildColumnMid");
            throw null;
        }
        LateinitGuard.throwUninitialized("wildColumnStart");
        throw null;
    }

    /**
     * The menu starts in a fresh task without this screen behind it, and finish() closes this
     * one as well.
     */
    @Override
    public final void onBackPressed() {
        // NavigationMenu is in this package; the flags replace the current task with a new one
        // holding the menu.
        Intent intent = new Intent(this, NavigationMenu.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // finish() follows startActivity, so this screen is closed after the menu launch has been
        // requested.
        finish();
    }

    // Called each time a reel stops; the board is scored once all nine reels have stopped.
    @Override
    public final void onEventEnd() {
        SevenElementMove sevenElementMove;
        int value;
        // Tracing nine stops from a fresh counter: calls one to eight move it from 0 to 8 and
        // return. The ninth sees 8, resets it and scores the board.
        int i = this.spinCounter;
        if (i < 8) {
            this.spinCounter = i + 1;
            return;
        }
        // The counter is reset before scoring, so the next spin's first stop starts counting from
        // 0 again.
        this.spinCounter = 0;

        // Rows: three of a kind pays a random 4x-6x bonus, two neighbours alike pay 1x.
        topLine:
        {
            // The top row is first compared one against two; only when those match is two compared
            // against three to test for a full row.
            sevenElementMove = this.topLineOne;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("topLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.topLineTwo;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("topLineTwo");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                sevenElementMove = this.topLineTwo;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("topLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.topLineThree;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("topLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    i = this.spinWin;
                    // IntRange(1, 3) includes both ends, so n is 1, 2 or 3, each taken from
                    // Randoms.instance.
                    int n = RandomKt.nextInt(Randoms.instance, new IntRange(1, 3));
                    // n of 1 pays 4x, 2 pays 5x, and any other value pays 6x. With payUnit 100, a
                    // full row adds 400, 500 or 600.
                    this.spinWin = i + (n != 1 ? n != 2 ? 6 * this.payUnit : 5 * this.payUnit : 4 * this.payUnit);
                    ImageView imageView = this.bonusLineTop;
                    if (imageView == null) {
                        LateinitGuard.throwUninitialized("bonusLineTop");
                        throw null;
                    }
                    imageView.setVisibility(View.VISIBLE);
                    // Leaving the block here skips the pair checks, so a full row is not also paid
                    // the 1x pair amount.
                    break topLine;
                }
            }
            // Reached when one and two differ, or when they match but three does not. Only
            // neighbour pairs count: 3,3,5 and 5,3,3 each add 1x, while 3,5,3 adds nothing.
            sevenElementMove = this.topLineOne;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("topLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.topLineTwo;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("topLineTwo");
                throw null;
            }
            // When one and two differ, the row can still pay 1x through two and three.
            if (value != sevenElementMove.getValue()) {
                sevenElementMove = this.topLineTwo;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("topLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.topLineThree;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("topLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    this.spinWin += this.payUnit * 1;
                }
            } else {
                // One and two match but the row is not full, so the row pays 1x. The two-three
                // pair is not checked, so a row pays at most one pair.
                this.spinWin += this.payUnit * 1;
            }
        }

        midLine:
        {
            // The middle row uses the same rules as the top row: a full row pays a fresh random 4x
            // to 6x and shows bonusLineMid, and otherwise a neighbour pair pays 1x.
            sevenElementMove = this.midLineOne;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("midLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.midLineTwo;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("midLineTwo");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                sevenElementMove = this.midLineTwo;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("midLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.midLineThree;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("midLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    i = this.spinWin;
                    // Each full row draws its own n, so two full rows on one spin can pay
                    // different amounts.
                    int n2 = RandomKt.nextInt(Randoms.instance, new IntRange(1, 3));
                    this.spinWin = i + (n2 != 1 ? n2 != 2 ? 6 * this.payUnit : 5 * this.payUnit : 4 * this.payUnit);
                    ImageView imageView2 = this.bonusLineMid;
                    if (imageView2 == null) {
                        LateinitGuard.throwUninitialized("bonusLineMid");
                        throw null;
                    }
                    imageView2.setVisibility(View.VISIBLE);
                    break midLine;
                }
            }
            // Pair check for the middle row, reached when the row is not three of a kind.
            sevenElementMove = this.midLineOne;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("midLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.midLineTwo;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("midLineTwo");
                throw null;
            }
            if (value != sevenElementMove.getValue()) {
                sevenElementMove = this.midLineTwo;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("midLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.midLineThree;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("midLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    this.spinWin += this.payUnit * 1;
                }
            } else {
                this.spinWin += this.payUnit * 1;
            }
        }

        botLine:
        {
            // The bottom row follows the same rules again with the bot reels and bonusLineBot.
            sevenElementMove = this.botLineOne;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("botLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.botLineTwo;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("botLineTwo");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                sevenElementMove = this.botLineTwo;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("botLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.botLineThree;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("botLineThree");
                    throw null;
                }
                if (value == sevenElementMove.getValue()) {
                    i = this.spinWin;
                    int n3 = RandomKt.nextInt(Randoms.instance, new IntRange(1, 3));
                    this.spinWin = i + (n3 != 1 ? n3 != 2 ? 6 * this.payUnit : 5 * this.payUnit : 4 * this.payUnit);
                    ImageView imageView3 = this.bonusLineBot;
                    if (imageView3 == null) {
                        LateinitGuard.throwUninitialized("bonusLineBot");
                        throw null;
                    }
                    imageView3.setVisibility(View.VISIBLE);
                    break botLine;
                }
            }
            // Pair check for the bottom row, reached when the row is not three of a kind.
            sevenElementMove = this.botLineOne;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("botLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.botLineTwo;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("botLineTwo");
                throw null;
            }
            if (value != sevenElementMove.getValue()) {
                sevenElementMove = this.botLineTwo;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("botLineTwo");
                    throw null;
                }
                value = sevenElementMove.getValue();
                sevenElementMove = this.botLineThree;
                if (sevenElementMove == null) {
                    LateinitGuard.throwUninitialized("botLineThree");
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
        if (sevenElementMove == null) {
            LateinitGuard.throwUninitialized("topLineOne");
            throw null;
        }
        // Columns are checked independently of the rows, and there is no pair payout for a column.
        // A reel can count toward both a row win and a column win. If all nine reels match, the
        // rows pay 1200 to 1800 and the columns 1200 with payUnit 100, so 2400 to 3000 in all.
        value = sevenElementMove.getValue();
        sevenElementMove = this.midLineOne;
        if (sevenElementMove == null) {
            LateinitGuard.throwUninitialized("midLineOne");
            throw null;
        }
        if (value == sevenElementMove.getValue()) {
            sevenElementMove = this.midLineOne;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("midLineOne");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.botLineOne;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("botLineOne");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                // A full first column adds 4x, which is 400 with payUnit 100, and shows
                // wildColumnStart.
                this.spinWin += this.payUnit * 4;
                ImageView imageView5 = this.wildColumnStart;
                if (imageView5 == null) {
                    LateinitGuard.throwUninitialized("wildColumnStart");
                    throw null;
                }
                imageView5.setVisibility(View.VISIBLE);
            }
        }

        // Second column: top, mid and bot of column Two, with the same 4x payout and wildColumnMid
        // as its marker.
        sevenElementMove = this.topLineTwo;
        if (sevenElementMove == null) {
            LateinitGuard.throwUninitialized("topLineTwo");
            throw null;
        }
        value = sevenElementMove.getValue();
        sevenElementMove = this.midLineTwo;
        if (sevenElementMove == null) {
            LateinitGuard.throwUninitialized("midLineTwo");
            throw null;
        }
        if (value == sevenElementMove.getValue()) {
            sevenElementMove = this.midLineTwo;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("midLineTwo");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.botLineTwo;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("botLineTwo");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                this.spinWin += this.payUnit * 4;
                ImageView imageView6 = this.wildColumnMid;
                if (imageView6 == null) {
                    LateinitGuard.throwUninitialized("wildColumnMid");
                    throw null;
                }
                imageView6.setVisibility(View.VISIBLE);
            }
        }

        // Third column: top, mid and bot of column Three, with the same 4x payout and
        // wildColumnEnd as its marker.
        sevenElementMove = this.topLineThree;
        if (sevenElementMove == null) {
            LateinitGuard.throwUninitialized("topLineThree");
            throw null;
        }
        value = sevenElementMove.getValue();
        sevenElementMove = this.midLineThree;
        if (sevenElementMove == null) {
            LateinitGuard.throwUninitialized("midLineThree");
            throw null;
        }
        if (value == sevenElementMove.getValue()) {
            sevenElementMove = this.midLineThree;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("midLineThree");
                throw null;
            }
            value = sevenElementMove.getValue();
            sevenElementMove = this.botLineThree;
            if (sevenElementMove == null) {
                LateinitGuard.throwUninitialized("botLineThree");
                throw null;
            }
            if (value == sevenElementMove.getValue()) {
                this.spinWin += this.payUnit * 4;
                ImageView imageView7 = this.wildColumnEnd;
                if (imageView7 == null) {
                    LateinitGuard.throwUninitialized("wildColumnEnd");
                    throw null;
                }
                imageView7.setVisibility(View.VISIBLE);
            }
        }

        // The whole spin's total is added in one step. For example, a score of 4000 and a 100 pair
        // win give 4100 in balanceNum.
        i = this.score + this.spinWin;
        this.score = i;
        TextView textView = this.balanceNum;
        if (textView == null) {
            LateinitGuard.throwUninitialized("balanceNum");
            throw null;
        }
        textView.setText(String.valueOf(i));
        textView = this.winNum;
        if (textView == null) {
            LateinitGuard.throwUninitialized("winNum");
            throw null;
        }
        // winNum must be written before spinWin is reset at the end, or it would show 0.
        textView.setText(String.valueOf(this.spinWin));
        // The balance is saved after every scored spin, so a later onStart reads this value rather
        // than the starting 4000.
        Storage.put(this.score, "UASJDIAJSID");
        Button button = this.startReelBtn;
        if (button == null) {
            LateinitGuard.throwUninitialized("startReelBtn");
            throw null;
        }
        // The spin and bet buttons accept clicks again only after the balance has been updated and
        // saved.
        button.setClickable(true);
        button = this.betUp;
        if (button == null) {
            LateinitGuard.throwUninitialized("betUp");
            throw null;
        }
        button.setClickable(true);
        button = this.betMinus;
        if (button == null) {
            LateinitGuard.throwUninitialized("betMinus");
            throw null;
        }
        button.setClickable(true);
        // Resetting here makes the next scoring pass start from 0. winNum keeps showing the last
        // win until then.
        this.spinWin = 0;
    }
}
