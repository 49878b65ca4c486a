package com;

import android.view.View;
import android.widget.TextView;

import seos.evento.los.SevensOfSlots;

public final class MinusClickListener implements View.OnClickListener {
    public final int action;
    public final SevensOfSlots slots;

    public MinusClickListener(SevensOfSlots slots, int action) {
        this.action = action;
        this.slots = slots;
    }

    // Lowers the bet by lineBet while it stays at least lineBet.
    @Override
    public final void onClick(View view) {
        if (this.slots.payUnit - this.slots.lineBet >= this.slots.lineBet) {
            this.slots.payUnit -= this.slots.lineBet;
        }
        TextView betNum = this.slots.betNum;
        if (betNum == null) {
            LateinitGuard.throwUninitialized("betNum");
        }
        betNum.setText(String.valueOf(this.slots.payUnit));
    }
}
