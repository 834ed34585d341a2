/*
 * An integer rectangle returned by DetectFaces and passed as a face location or a region.
 */
package galbetro;

public class GalbetroRect
{
    public int x;
    public int y;
    public int w;
    public int h;
}
