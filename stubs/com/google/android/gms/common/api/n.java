// Stand-in for the Play Games achievements API, a sign-in service that is not rebuilt: the callback.
package com.google.android.gms.common.api;

import com.google.android.gms.games.a.d;

public interface n {
    void onResult(d result);
}
