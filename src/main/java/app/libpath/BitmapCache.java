/*
 * Maps resource ids to decoded bitmaps and also keeps bitmaps made in code, with a status flag
 * that only the caller sets. CleanAll recycles both kinds and puts the flag back to NotLoaded, so
 * the next loader knows to decode again.
 */
package app.libpath;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BitmapCache
{
	private final Map<Integer, Bitmap> bitmaps=new HashMap<Integer, Bitmap>();
	private final List<Bitmap> rawBitmaps=new ArrayList<Bitmap>();
	private CacheStatus status=CacheStatus.NotLoaded;
	
	public void AddBitmap(int resId)
	{
		// Needs GameUtils to hold an activity first, as GameActivity.onCreate does; adding the
		// same id twice keeps only the newer bitmap in the map.
		bitmaps.put(resId, BitmapFactory.decodeResource(GameUtils.GetCurrentActivity().getResources(), resId));
	}
	
	public Bitmap GetBitmap(int resId)
	{
		// Null for an id never added, or added before the last CleanAll.
		return bitmaps.get(resId);
	}
	
	/**
	 * Keeps a bitmap made in code so that CleanAll recycles it too.
	 */
	public void AddRawBitmap(Bitmap bitmap)
	{
		rawBitmaps.add(bitmap);
	}
	
	public void CleanAll()
	{
		for (Bitmap bitmap : bitmaps.values())
			bitmap.recycle();
		for (Bitmap bitmap : rawBitmaps)
			bitmap.recycle();
		bitmaps.clear();
		rawBitmaps.clear();
		status=CacheStatus.NotLoaded;
	}
	
	public CacheStatus GetCacheStatus()
	{
		return status;
	}
	
	public void SetCacheStatus(CacheStatus status)
	{
		this.status=status;
	}
}
