/*
 * Activity that registers itself in GameUtils before building and starting the scene, because the
 * grenade decodes its bitmaps through that activity. Destroying it stops the frames, and a finger
 * press switches the grenade to explode mode.
 */
package app.libpath;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

/**
 * The launcher activity: makes the game scene and runs its frames while it lives.
 */
public class GameActivity extends Activity
{
	GameScene scene;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		GameUtils.SetCurrentActivity(this);
		scene=new GameScene();
		scene.Start();
	}
	
	@Override
	protected void onDestroy()
	{
		scene.Stop();
		super.onDestroy();
	}
	
	/**
	 * A touch pulls the pin; the next frame stamps the explode start.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getAction()==MotionEvent.ACTION_DOWN)
			scene.grenade.Mode=Grenade.ExplodeMode;
		// Every touch event is reported as consumed.
		return true;
	}
}
