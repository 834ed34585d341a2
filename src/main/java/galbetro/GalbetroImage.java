package galbetro;

import java.util.Arrays;

public class GalbetroImage
{ 	
	  static 
	  {
	    System.loadLibrary("GalbetroFaceIDJW");
    }
	
	/**
	 * Invalid arguments do not throw. They leave isLoaded false and every field at its default, so
	 * check isLoaded.
	 */
	public GalbetroImage(int width, int height, boolean isColor, int step, byte[] data)
	{
		if (width < 0 || height < 0 || step < width || data == null || data.length < height*step)
        {
            return;
        }

        isLoaded = true;
        this.width = width;
        this.height = height;
        this.isColor = isColor;
        this.step = step;
        // Keeps exactly height*step bytes, so later changes to the caller's array do not reach the
        // image. For example, 640x480 grayscale with step 640 keeps 307200 bytes.
        this.data = Arrays.copyOf(data, height*step);
	}
	
	public static native GalbetroImage FromFile(String path) throws GalbetroException;
	
	public static native GalbetroImage FromMemory(byte[] compressedArray) throws GalbetroException;

	public boolean isLoaded; // true if image is loaded
	public int width; // image width
	public int height; // image height
	public boolean isColor; // color (true) or grayscale (false)
	public int step; // the number of bytes from a pixel to the one just below it
	public byte[] data; // pixel data
}
