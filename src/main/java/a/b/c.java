package a.b;

import android.content.Context;

import app.libpath.NativeLibLocator;

public class c {
    static {
        // Runs once when the class initialises, before any native method can be called.
        System.load(NativeLibLocator.GetSOpath());     // load the native library
    }

    // implemented in the loaded native library
    public static  native int a(Context context,byte[] data);
}
