// Stand-in for the AndEngine game engine, which no registry serves: only what this app uses.
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.util.modifier.LoopModifier;

public class LoopShapeModifier extends LoopModifier<IShape> {
    public interface ILoopShapeModifierListener {
        void onLoopFinished(LoopModifier<IShape> loopShapeModifier, int loopCount);
    }

    private final ILoopShapeModifierListener listener;

    /**
     * Takes seconds per loop; AndEngine's LoopShapeModifier instead repeats a wrapped shape
     * modifier.
     */
    public LoopShapeModifier(ILoopShapeModifierListener listener, float loopSeconds, int loopCount) {
        super(loopSeconds, loopCount);
        this.listener = listener;
    }

    public ILoopShapeModifierListener getListener() {
        return listener;
    }

    @Override
    protected void onLoopFinished(int loop) {
        listener.onLoopFinished(this, loop);
    }
}
