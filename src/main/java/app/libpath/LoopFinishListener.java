/*
 * Listens for the end of a looping shape modifier for a GameScene. Its callback takes no action.
 */
package app.libpath;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.shape.modifier.LoopShapeModifier;
import org.anddev.andengine.util.modifier.LoopModifier;

class LoopFinishListener implements LoopShapeModifier.ILoopShapeModifierListener
{
	final GameScene gameScene;
	
	LoopFinishListener(GameScene gameScene)
	{
		this.gameScene=gameScene;
	}
	
	/**
	 * Called when a loop finishes; the body is empty.
	 */
	@Override
	public void onLoopFinished(LoopModifier< IShape> pLoopShapeModifier,
			int pLoopCount)
	{
		

	}
}
