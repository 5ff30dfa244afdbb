// Stand-in for the AndEngine game engine, which no registry serves: only what this app uses.
package org.anddev.andengine.util.modifier;

/** Repeats a loop of loopSeconds loopCount times (-1: for ever), advanced by frame time. */
public abstract class LoopModifier<T> {
    private final float loopSeconds;
    private final int loopCount;
    private float elapsed;
    private int loop;

    protected LoopModifier(float loopSeconds, int loopCount) {
        this.loopSeconds = loopSeconds;
        this.loopCount = loopCount;
    }

    public int getLoop() {
        return loop;
    }

    /**
     * Takes only seconds; AndEngine's onUpdate also takes the item being modified.
     */
    public void onUpdate(float secondsElapsed) {
        elapsed += secondsElapsed;
        while (elapsed >= loopSeconds && loop != loopCount) {
            elapsed -= loopSeconds;
            loop++;
            onLoopFinished(loop);
        }
    }

    protected abstract void onLoopFinished(int loop);
}
