/*
 * Holds a gun's bitmap resource id and builds one three-stream SoundPool on the first LoadSound;
 * the pool is null until then.
 */
package app.libpath;

import android.media.SoundPool;

public class GunInfo
{
	public int bmpID;
	private SoundPool soundPool;
	
	public GunInfo(int bmpID)
	{
		this.bmpID=bmpID;
	}
	
	public void LoadSound()
	{
		if (soundPool==null)
			soundPool=new SoundPool.Builder().setMaxStreams(3).build();
	}
	
	public SoundPool getSoundPool()
	{
		return soundPool;
	}
}
