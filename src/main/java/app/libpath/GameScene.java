/*
 * Builds a grenade with one gun bitmap, resets and loads it, then runs itself on the main looper
 * about every 33 ms. Each frame steps the grenade, resets it once its reset time has passed since
 * the explode stamp, and feeds the frame's uptime gap to an endless one-second loop modifier.
 * Start must come first; Stop drops the pending frame.
 */
package app.libpath;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.R;

import org.anddev.andengine.entity.shape.modifier.LoopShapeModifier;

/**
 * Makes the grenade and runs its frames on the main thread.
 */
public class GameScene implements Runnable
{
	public static final long FrameMillis=33;
	public static final float LoopSec=1;
	
	final Handler handler=new Handler(Looper.getMainLooper());
	final Grenade grenade=new Grenade();
	final LoopShapeModifier loopModifier=new LoopShapeModifier(new LoopFinishListener(this), LoopSec, -1);
	private long lastFrameTime;
	
	public GameScene()
	{
		grenade.SetGunInfo(new GunInfo(R.drawable.ic_plusone_standard_off_client));
		grenade.InitializeStatus();
		grenade.InitResources(handler);
	}
	
	public void Start()
	{
		lastFrameTime=SystemClock.uptimeMillis();
		handler.post(this);
	}
	
	public void Stop()
	{
		handler.removeCallbacks(this);
	}
	
	/**
	 * One frame: steps the grenade, puts it back once the reset time has passed, advances the loop.
	 */
	@Override
	public void run()
	{
		grenade.Next();
		// Only a positive stamp counts, so the unstamped -1 never triggers a reset.
		if (grenade.ExplodeModeStartTime>0
				&& System.currentTimeMillis()-grenade.ExplodeModeStartTime>=grenade.GetTimeElapseFromBeginToResetSec()*1000L)
			grenade.InitializeStatus();
		
		long now=SystemClock.uptimeMillis();
		// Milliseconds become seconds, so a 33 ms gap advances the loop by 0.033.
		loopModifier.onUpdate((now-lastFrameTime)/1000f);
		lastFrameTime=now;
		handler.postDelayed(this, FrameMillis);
	}
}
