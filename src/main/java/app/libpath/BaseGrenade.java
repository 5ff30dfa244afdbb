/*
 * Abstract grenade that holds one bitmap cache and two public flags; subclasses set gun info and
 * load resources, and Next does nothing unless overridden.
 */
package app.libpath;

import android.os.Handler;

public abstract class BaseGrenade
{
	public BitmapCache cache=new BitmapCache();
	public boolean alreadyLoadedBG;
	public boolean alreadyDown;
	
	public abstract void SetGunInfo(GunInfo info);
	
	public abstract void InitResources(Handler handler);
	
	/**
	 * The per-frame step.
	 */
	public void Next()
	{
	}
}
