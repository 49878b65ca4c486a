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
            int theme) {
        super(context);
        // themeId and theme both start as the given theme. The inflater comes from the passed
        // context's system service.
        themeId = theme;
        this.theme = theme;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

}
