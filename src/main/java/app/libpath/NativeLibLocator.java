/*
 * Gives the absolute path of libapp.so in the current activity's native library folder; GameUtils
 * must hold an activity first.
 */
package app.libpath;

import java.io.File;

public class NativeLibLocator
{
	public static final String LibFileName="libapp.so";
	
	/**
	 * The app's native library in the folder where Android puts the app's native libraries.
	 */
	public static String GetSOpath()
	{
		return new File(GameUtils.GetCurrentActivity().getApplicationInfo().nativeLibraryDir, LibFileName).getAbsolutePath();
	}
}
