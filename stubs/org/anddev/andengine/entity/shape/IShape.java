// Stand-in for the AndEngine game engine, which no registry serves: only what this app uses.
package org.anddev.andengine.entity.shape;

/**
 * Empty here, unlike AndEngine's IShape, which declares shape methods.
 */
public interface IShape {
}
