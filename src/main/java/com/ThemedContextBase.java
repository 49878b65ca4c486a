package com;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public abstract class ThemedContextBase extends ContextWrapper {
    public int themeId;
    public int theme;
    public LayoutInflater layoutInflater;

    @Deprecated
    public ThemedContextBase(
            Context context,
            int theme1) {
        super(context);
        // themeId and theme both start as theme1. The inflater comes from the passed context's
        // system service.
        themeId = theme1;
        this.theme = theme1;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

}
