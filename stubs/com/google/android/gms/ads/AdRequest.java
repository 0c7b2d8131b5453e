package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad request and its builder; they carry nothing. */
public final class AdRequest {
    public static final class Builder {
        /** The request's settings, which the screens set directly (a.n); nothing reads them. */
        public final Settings a = new Settings();

        /**
         * Builds an empty request, dropping the builder's settings.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }

    public static final class Settings {
        public int n;
    }
}
