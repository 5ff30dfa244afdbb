// Stand-in for the Play Games achievements API, a sign-in service that is not rebuilt: the loaded result.
package com.google.android.gms.games.a;

public class d {
    private final b buffer;

    d(b buffer) {
        this.buffer = buffer;
    }

    public b c() {
        return buffer;
    }
}
