/*
 * Handles clicks on a slot-machine screen, where action 0 raises the bet by lineBet while it is
 * below the balance, and any other value tries to start a spin. Both paths read and write the
 * counters score, payUnit, lineBet and betStep on the shared SevensOfSlots instance and refresh
 * its text views. A spin hides the bonus lines and wild columns, checks the balance, disables the
 * start and bet buttons, starts all nine SevenElementMove lines with random arguments and then
 * deducts payUnit from score. Each view is null-checked and reported by name to LateinitGuard
 * before use.
 */
package com;

import android.view.View;
import android.widget.TextView;

import seos.evento.los.SevenElementMove;
import seos.evento.los.SevensOfSlots;

public final class SlotClickListener implements View.OnClickListener {
    /**
     * Set once at construction; onClick treats only 0 specially.
     */
    public final int action;
    public final SevensOfSlots slots;
    
    public SlotClickListener(SevensOfSlots slots, int action) {
       this.action = action;
       this.slots = slots;
    }
 
   @Override
   public final void onClick(View view) {
      
       switch(this.action) {      
       
           case 0:
               // The check runs before the increase, so payUnit can end above score: score 100,
               // payUnit 95 and lineBet 10 give 105.
               if(this.slots.payUnit < this.slots.score) {
                   this.slots.payUnit += this.slots.lineBet;
               }
               TextView betNum = this.slots.betNum;
               if(betNum == null) {
                   LateinitGuard.throwUninitialized("betNum");
               }
               // betNum is refreshed even when payUnit did not change.
               betNum.setText(String.valueOf(this.slots.payUnit));
               return;
               
           default:
               // Runs before the balance check, so a refused spin still clears the bonus lines and
               // wild columns.
               this.slots.hideBonusLines();
               this.slots.hideWildColumns();
               int cash = slots.score;
               int bet = slots.betStep;
               // A spin is refused when the balance is below betStep or payUnit. Below betStep,
               // 10000 is added to the balance, balanceNum is not refreshed, and no spin starts.
               if(cash < bet || cash < slots.payUnit) {
                   if(cash < bet) {
                      slots.score = cash + 10000;
                   }
               } else {
                   View button = this.slots.startReelBtn;
                   if(button == null) {
                       LateinitGuard.throwUninitialized("startReelBtn");
                   }

                   // Start, bet-up and bet-minus are made unclickable before any line starts, so a
                   // second tap on start no longer reaches this handler through that button.
                   button.setClickable(false);
                   button = this.slots.betUp;
                   if(button == null) {
                       LateinitGuard.throwUninitialized("betUp");
                   }

                   button.setClickable(false);
                   button = this.slots.betMinus;
                   if(button == null) {
                       LateinitGuard.throwUninitialized("betMinus");
                   }

                   button.setClickable(false);
                   SevenElementMove line = this.slots.topLineOne;
                   if(line == null) {
                       LateinitGuard.throwUninitialized("topLineOne");
                   }

                   // Each line takes its own two fresh draws from Randoms.instance, so the lines
                   // get independent arguments.
                   line.startSpin(Randoms.instance.nextInt(5), Randoms.instance.nextInt(16) + 10);
                   line = this.slots.topLineTwo;
                   if(line == null) {
                       LateinitGuard.throwUninitialized("topLineTwo");
                   }

                   line.startSpin(Randoms.instance.nextInt(5), Randoms.instance.nextInt(16) + 10);
                   line = this.slots.topLineThree;
                   if(line == null) {
                       LateinitGuard.throwUninitialized("topLineThree");
                   }

                   line.startSpin(Randoms.instance.nextInt(5), Randoms.instance.nextInt(16) + 10);
                   line = this.slots.midLineOne;
                   if(line == null) {
                       LateinitGuard.throwUninitialized("midLineOne");
                   }

                   line.startSpin(Randoms.instance.nextInt(5), Randoms.instance.nextInt(16) + 10);
                   line = this.slots.midLineTwo;
                   if(line == null) {
                       LateinitGuard.throwUninitialized("midLineTwo");
                   }

                   line.startSpin(Randoms.instance.nextInt(5), Randoms.instance.nextInt(16) + 10);
                   line = this.slots.midLineThree;
                   if(line == null) {
                       LateinitGuard.throwUninitialized("midLineThree");
                   }

                   line.startSpin(Randoms.instance.nextInt(5), Randoms.instance.nextInt(16) + 10);
                   line = this.slots.botLineOne;
                   if(line == null) {
                       LateinitGuard.throwUninitialized("botLineOne");
                   }

                   line.startSpin(Randoms.instance.nextInt(5), Randoms.instance.nextInt(16) + 10);
                   line = this.slots.botLineTwo;
                   if(line == null) {
                       LateinitGuard.throwUninitialized("botLineTwo");
                   }

                   line.startSpin(Randoms.instance.nextInt(5), Randoms.instance.nextInt(16) + 10);
                   line = this.slots.botLineThree;
                   if(line == null) {
                       LateinitGuard.throwUninitialized("botLineThree");
                   }

                   line.startSpin(Randoms.instance.nextInt(5), Randoms.instance.nextInt(16) + 10);
                   // Deducted only after all nine lines have started; for example, score 500 and
                   // payUnit 30 leave 470, shown in balanceNum.
                   this.slots.score -= this.slots.payUnit;
                   TextView balanceNum = this.slots.balanceNum;
                   if(balanceNum == null) {
                       LateinitGuard.throwUninitialized("balanceNum");
                   }

                   balanceNum.setText(String.valueOf(this.slots.score));
               }
               return;
       }
   }

    }
