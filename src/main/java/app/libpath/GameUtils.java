/*
 * Static holders shared across the app: the current activity, which BitmapCache and
 * NativeLibLocator read for resources and paths, and one GlobalObject that gathers caches so
 * CleanAllCache can recycle all of them. GetRotatedBitmap builds a scaled, turned copy of a
 * bitmap.
 */
package app.libpath;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public class GameUtils
{
	private static Activity currentActivity;
	private static final GlobalObject globalObject=new GlobalObject();
	
	/**
	 * Keeps every cache handed to AddCache, so that all of them can be cleaned at once.
	 */
	public static class GlobalObject
	{
		/**
		 * A set, so handing in one cache twice keeps one entry and cleans it once.
		 */
		private final Set<BitmapCache> caches=new HashSet<BitmapCache>();
		
		public void AddCache(BitmapCache cache)
		{
			caches.add(cache);
		}
		
		public void CleanAllCache()
		{
			for (BitmapCache cache : caches)
				cache.CleanAll();
		}
	}
	
	public static Activity GetCurrentActivity()
	{
		return currentActivity;
	}
	
	public static void SetCurrentActivity(Activity activity)
	{
		currentActivity=activity;
	}
	
	public static GlobalObject GetGlobalObject()
	{
		return globalObject;
	}
	
	/**
	 * A new bitmap of the source's width by height pixels (-1 takes the source's own), scaled and
	 * turned by the degrees. The source is recycled only when recycleSource is true.
	 */
	public static Bitmap GetRotatedBitmap(Bitmap source, float scale, float degrees, int width, int height, boolean recycleSource)
	{
		Matrix matrix=new Matrix();
		matrix.postScale(scale, scale);
		matrix.postRotate(degrees);
		// width and height pick a region from the source's top-left corner, -1 meaning the full
		// side; the result's size follows the matrix, so a 100 by 50 region scaled 2 and turned 90
		// degrees gives 100 by 200.
		Bitmap rotated=Bitmap.createBitmap(source, 0, 0, width==-1 ? source.getWidth() : width,
				height==-1 ? source.getHeight() : height, matrix, true);
		if (recycleSource)
			source.recycle();
		return rotated;
	}
}
