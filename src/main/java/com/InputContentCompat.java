/*
 * Wraps a piece of rich input content (a content URI, its ClipDescription and an optional link
 * URI) behind one Impl interface. The public constructor picks the implementation once by SDK
 * level: from API 25 (N_MR1) the data lives in a platform InputContentInfo, and below that in
 * BaseImpl's plain fields. Callers read through impl. getInfo and requestPermission only do real
 * work on the API 25 path.
 */
package com;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputContentCompat {

    /**
     * Set once in a constructor and never reassigned, so the SDK choice holds for the wrapper's
     * lifetime.
     */
    @NonNull
    public final Impl impl;

    public static final class Api25Impl implements Impl {

        @NonNull
        public final InputContentInfo info;

        public Api25Impl(Object info) {
            // Throws ClassCastException unless info is an InputContentInfo.
            this.info = (InputContentInfo) info;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        /**
         * The platform object is returned as Object, so Impl itself names no API 25 class.
         */
        @Override
        public final Object getInfo() {
            return this.info;
        }

        @Override
        @NonNull
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        @Nullable
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        public Api25Impl(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }
    }

    public interface Impl {
        ClipDescription getDescription();

        Object getInfo();

        @NonNull
        Uri getContentUri();

        void requestPermission();

        @Nullable
        Uri getLinkUri();
    }

    public static final class BaseImpl implements Impl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public BaseImpl(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        /**
         * No platform object exists below API 25, so this is always null and callers must allow
         * for that.
         */
        @Override
        public final Object getInfo() {
            return null;
        }

        @Override
        @NonNull
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * Nothing to grant without a platform InputContentInfo, so this is a no-op.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        @Nullable
        public final Uri getLinkUri() {
            return this.linkUri;
        }
    }

    public InputContentCompat(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
        // N_MR1 is API 25, the first level that has InputContentInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            this.impl = new BaseImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Takes the given impl as is, with no SDK check.
     */
    public InputContentCompat(@NonNull Api25Impl api25Impl) {
        this.impl = api25Impl;
    }
}
