/*
 * Robolectric tests that drive GameActivity on the main looper's fake clock. They check that
 * frames stop on destroy, that resources load once per grenade, that a touch stamps the explode
 * start on the next frame and the grenade later resets, that the loop listener belongs to the
 * scene, and the byte counts.
 */
package app.libpath;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import com.deservebluedesert.country.R;

import org.anddev.andengine.entity.shape.modifier.LoopShapeModifier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	ActivityController<GameActivity> controller;
	GameActivity activity;
	
	@Before
	public void setUp()
	{
		// Android's install step puts the native library there; here the host does it.
		RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir=new File("target/native").getAbsolutePath();
		controller=Robolectric.buildActivity(GameActivity.class).setup();
		activity=controller.get();
	}
	
	static void idle(long millis)
	{
		// Advances the paused main looper's clock, running every frame posted within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
	
	@Test
	public void startRunsFramesUntilDestroyed()
	{
		assertSame(activity, GameUtils.GetCurrentActivity());
		LoopShapeModifier loop=activity.scene.loopModifier;
		// 1100 ms of 33 ms frames add up to more than one second but less than two, so the
		// one-second loop has finished once.
		idle(1100);
		assertEquals(1, loop.getLoop());
		controller.destroy();
		// Destroy removed the frame callback, so no more time reaches the loop and the count
		// stays.
		idle(3000);
		assertEquals(1, loop.getLoop());
	}
	
	@Test
	public void initResourcesLoadsFourBitmapsAndThreeSoundsOnce()
	{
		Grenade loaded=activity.scene.grenade;
		// The product is nonzero only if none of the three sound ids is 0.
		assertNotEquals(0, loaded.beepSoundId*loaded.explodeSoundId*loaded.pinDropSoundId);
		for (int id : new int[] {R.raw.bomb_beep, R.raw.bomb_explode, R.raw.bomb_pin_drop})
			assertNotNull(activity.getResources().openRawResource(id));
		
		int[] messages={0};
		// Counts posts instead of running them, so the test sees how many messages InitResources
		// sends.
		Handler counter=new Handler(Looper.getMainLooper())
		{
			@Override
			public boolean sendMessageAtTime(Message message, long uptimeMillis)
			{
				messages[0]++;
				return true;
			}
		};
		Grenade grenade=new Grenade();
		grenade.SetGunInfo(new GunInfo(com.google.android.gms.R.drawable.ic_plusone_standard_off_client));
		grenade.InitResources(counter);
		assertEquals(4, messages[0]);
		assertTrue(loaded.grenadeBase.isRecycled());
		assertSame(grenade.ringThread, grenade.cache.GetBitmap(R.drawable.xxytpperxa));
		assertEquals(CacheStatus.Loaded, grenade.cache.GetCacheStatus());
		
		// A repeat call on the same grenade posts nothing more and leaves its base bitmap
		// unrecycled.
		grenade.InitResources(counter);
		assertEquals(4, messages[0]);
		assertFalse(grenade.grenadeBase.isRecycled());
	}
	
	@Test
	public void touchStampsExplodeStartOnceThenResets()
	{
		Grenade grenade=activity.scene.grenade;
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 300, 0));
		// The touch only sets Mode; the stamp stays -1 until a frame runs.
		assertEquals(-1, grenade.ExplodeModeStartTime);
		idle(GameScene.FrameMillis);
		long stamp=grenade.ExplodeModeStartTime;
		assertTrue(stamp>0);
		assertFalse(grenade.IsExploding());
		idle(GameScene.FrameMillis);
		assertEquals(stamp, grenade.ExplodeModeStartTime);
		
		// Moving the stamp back tests the explode window: 8 s after the stamp it is exploding, and
		// 11 s after it is over.
		grenade.ExplodeModeStartTime=System.currentTimeMillis()-8000;
		assertTrue(grenade.IsExploding());
		grenade.ExplodeModeStartTime=System.currentTimeMillis()-11000;
		assertFalse(grenade.IsExploding());
		// The 11 s stamp is past the reset time, so the next frame puts the grenade back to
		// NormalMode with a -1 stamp.
		idle(GameScene.FrameMillis);
		assertEquals(Grenade.NormalMode, grenade.Mode);
		assertEquals(-1, grenade.ExplodeModeStartTime);
	}
	
	@Test
	public void loopListenerOfTheSceneIsCalledAsEachLoopEnds()
	{
		LoopShapeModifier loop=activity.scene.loopModifier;
		assertSame(activity.scene, ((LoopFinishListener) loop.getListener()).gameScene);
		// 2100 ms feeds just over two seconds, so two loops finish.
		idle(2100);
		assertEquals(2, loop.getLoop());
	}
	
	@Test
	public void nativeLibraryCountsTheBytes()
	{
		assertEquals(3, a.b.c.a(activity, new byte[] {1, 2, 3}));
		assertEquals(0, a.b.c.a(activity, new byte[0]));
	}
}
