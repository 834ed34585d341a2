/*
 * A point with float coordinates, used for eye locations and face landmarks.
 */
package galbetro;

public class GalbetroPoint
{
    public float x;
    public float y;
}
