/*
 * Holds the state of a timed grenade: ring dragging, offsets, sound ids and a switch from normal
 * to explode mode. InitResources loads the sounds and bitmaps into the cache once, then marks the
 * cache Loaded. Next runs the base class step, then records when Mode first changes to
 * ExplodeMode. IsExploding measures wall-clock time from that moment. InitializeStatus resets the
 * drag and mode state for a new round.
 */
package app.libpath;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;

import com.google.android.gms.R;

import java.util.Random;

public class Grenade extends BaseGrenade
{	
	GunInfo info;
	
	
	public final int pinDropSec=1;
	public final int throwSec=1;
	public final int timerSec=5;

	public final int explodeSec=3;
	public final int noShowSec=1;
	
	public static final int NormalMode=0;
	public static final int ExplodeMode=1;

	public int beepSoundId;
	public int explodeSoundId;
	public int pinDropSoundId;
	
	
	public int Mode;
	private int LastMode;
	public long ExplodeModeStartTime;
	public long LastTimerTime;
	
	/**
	 * Fixed timeline, in seconds from the start, built from the durations above: the timer begins
	 * at 2 (pinDropSec 1 + throwSec 1), explosion at 7 (+timerSec 5), explosion ends at 10
	 * (+explodeSec 3) and reset at 11 (+noShowSec 1).
	 */
	public int GetTimeElapseFromBeginToTimerBeginSec()
	{
		return 2;
	}
	public int GetTimeElapseFromBeginToExplodeBeginSec()
	{
		return 7;
	}
	
	public int GetTimeElapseFromBeginToExplodeFinishSec()
	{
		return 10;
	}
	
	public int GetTimeElapseFromBeginToResetSec()
	{
		return 11;
	}

	
	
	
	// Ring
	public Bitmap grenadeBase;
	public Bitmap ring;
	public Bitmap ringNotDragging;
	
	public Bitmap ringThread;
	
	public int textHeight;
	

	public int ringDragPosition;
	public int ringPositionBeforeDragging;
	public boolean isDragging;
	
	public float bulletEndX;
	
	public Point firstDownPos;
	

	
	public float offSetX;
	public float offSetY;

	public float offSetXPerSec;
	public float offSetYPerSec;
	
	public float pinDropX;
	public float pinDropY;
	public Bitmap fire;
	public boolean fireAgain;
	
	private int choosenGunID;
	
	public Random rd;
	/**
	 * Returns true only in ExplodeMode with a recorded start time, when the elapsed time is
	 * strictly between 7900 ms and 11000 ms. For example, 9000 ms after the start gives true, and
	 * 12000 ms gives false.
	 */
	public boolean IsExploding()
	{
		if (Mode==ExplodeMode && ExplodeModeStartTime>0)
		{
			long timeElapse=System.currentTimeMillis()-ExplodeModeStartTime;
			
			if (timeElapse>7900.0  && timeElapse < GetTimeElapseFromBeginToResetSec()*1000 )
				return true;
		}
		return false;
	}
	public Grenade()
	{
		alreadyLoadedBG=false;
		firstDownPos=new Point();
		rd=new Random();
	}
	
	public void InitializeStatus()
	{
		alreadyDown=false;
		isDragging=false;
		ringDragPosition=0;
		ringPositionBeforeDragging=0;
		
		Mode=NormalMode;
		LastMode=Mode;
		// A value of -1 means that no explode phase has started, so the `> 0` check in IsExploding
		// fails.
		ExplodeModeStartTime=-1;
		LastTimerTime=-1;
		
		offSetX=0;
		offSetY=0;
	}

	@Override
	public void SetGunInfo(GunInfo info)
	{
		this.info=info;
		this.choosenGunID=info.bmpID;
	}
	
	
	@Override
	public void InitResources(Handler handler)
	{
		// An early return keeps repeated calls from reloading sounds and bitmaps once the cache is
		// marked Loaded.
		if (cache.GetCacheStatus()==CacheStatus.Loaded)
		{
			return;
		}
		cache.CleanAll();
		
		// Clean Cache First
		GameUtils.GetGlobalObject().CleanAllCache();
		
		int blockToDraw=0;
		
		info.LoadSound();
		
		// Sounds and the base bitmap id are set only for this gun id. For any other id,
		// blockToDraw stays 0.
		if (choosenGunID== R.drawable.ic_plusone_standard_off_client )
		{
			blockToDraw= R.drawable.ic_plusone_standard_off_client;
			
			this.beepSoundId=info.getSoundPool().load(GameUtils.GetCurrentActivity(), com.deservebluedesert.country.R.raw.bomb_beep, 1);
			this.explodeSoundId=info.getSoundPool().load(GameUtils.GetCurrentActivity(), com.deservebluedesert.country.R.raw.bomb_explode, 1);
			this.pinDropSoundId=info.getSoundPool().load(GameUtils.GetCurrentActivity(), com.deservebluedesert.country.R.raw.bomb_pin_drop, 1);
		}
	
		// Each bitmap is reloaded only if it is null or recycled. After each load, the handler, if
		// given, gets an empty message 0.
		if (grenadeBase==null || grenadeBase.isRecycled())
		{
			cache.AddBitmap(blockToDraw);
			grenadeBase=cache.GetBitmap(blockToDraw);
			
			if (handler!=null)
				handler.sendEmptyMessage(0);
		}
		
	
		if (ring==null || ring.isRecycled())
		{
			cache.AddBitmap(R.drawable.ic_plusone_tall_off_client);
			ring=cache.GetBitmap(R.drawable.ic_plusone_tall_off_client);
			

			if (handler!=null)
				handler.sendEmptyMessage(0);
		}
		
	
	
		
		if (ringNotDragging==null || ringNotDragging.isRecycled())
		{
			// Derived from ring, so ring must be loaded first, as it is above.
			ringNotDragging=GameUtils.GetRotatedBitmap(ring, 1.0f, 70, -1, -1, false);
			cache.AddRawBitmap(ringNotDragging);
	
			if (handler!=null)
				handler.sendEmptyMessage(0);
		}
		
				
		
		if (ringThread==null || ringThread.isRecycled())
		{
			cache.AddBitmap( com.deservebluedesert.country.R.drawable.xxytpperxa);
			ringThread=cache.GetBitmap( com.deservebluedesert.country.R.drawable.xxytpperxa);

			
			if (handler!=null)
				handler.sendEmptyMessage(0);
		}
		
		

		cache.SetCacheStatus(CacheStatus.Loaded);
		GameUtils.GetGlobalObject().AddCache(cache);
	}
	
	
	@Override
	public void Next()
	{
		super.Next();
		
		// Only the NormalMode to ExplodeMode edge stamps the start time. Updating LastMode
		// afterwards keeps later calls from restamping it.
		if (LastMode==NormalMode && Mode==ExplodeMode)
		{
			ExplodeModeStartTime=System.currentTimeMillis();
			
			LastTimerTime=-1;
		}
		LastMode=Mode;
		
	}
	
	
	
}
