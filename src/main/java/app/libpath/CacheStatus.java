/*
 * The two states a BitmapCache reports; CleanAll returns a cache to NotLoaded.
 */
package app.libpath;

public enum CacheStatus
{
	NotLoaded, Loaded
}
