/*
 * Static helpers that forward each call unchanged to the MenuItem method of the same name and
 * return its result, covering shortcut modifiers, content description, icon tint and tooltip text.
 * These MenuItem methods exist from API level 26, so callers need that SDK level before calling
 * any helper here.
 */
package com;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public final class MenuItemApi26 {

    /**
     * The result is a bit mask of KeyEvent meta-state flags for the alphabetic shortcut;
     * getNumericModifiers does the same for the numeric one.
     */
    public static int getAlphabeticModifiers(MenuItem menuItem) {
        return menuItem.getAlphabeticModifiers();
    }

    public static CharSequence getContentDescription(MenuItem menuItem) {
        return menuItem.getContentDescription();
    }

    public static ColorStateList getIconTintList(MenuItem menuItem) {
        return menuItem.getIconTintList();
    }

    public static PorterDuff.Mode getIconTintMode(MenuItem menuItem) {
        return menuItem.getIconTintMode();
    }

    public static int getNumericModifiers(MenuItem menuItem) {
        return menuItem.getNumericModifiers();
    }

    public static CharSequence getTooltipText(MenuItem menuItem) {
        return menuItem.getTooltipText();
    }

    /**
     * Setters return whatever the platform method returns, which is the menu item itself, so calls
     * can be chained.
     */
    public static MenuItem setAlphabeticShortcut(MenuItem menuItem,
            char alphaChar, int alphaModifiers) {
        return menuItem.setAlphabeticShortcut(alphaChar, alphaModifiers);
    }

    public static MenuItem setContentDescription(MenuItem menuItem,
            CharSequence contentDescription) {
        return menuItem.setContentDescription(contentDescription);
    }

    public static MenuItem setIconTintList(MenuItem menuItem,
            ColorStateList iconTintList) {
        return menuItem.setIconTintList(iconTintList);
    }

    public static MenuItem setIconTintMode(MenuItem menuItem,
            PorterDuff.Mode iconTintMode) {
        return menuItem.setIconTintMode(iconTintMode);
    }

    public static MenuItem setNumericShortcut(MenuItem menuItem,
            char numericChar, int numericModifiers) {
        return menuItem.setNumericShortcut(numericChar, numericModifiers);
    }

    /**
     * Sets the numeric and alphabetic shortcut characters and both modifier masks in one call.
     */
    public static MenuItem setShortcut(MenuItem menuItem, char numericChar,
            char alphaChar, int numericModifiers, int alphaModifiers) {
        return menuItem.setShortcut(numericChar, alphaChar, numericModifiers,
                alphaModifiers);
    }

    public static MenuItem setTooltipText(MenuItem menuItem,
            CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }
}
