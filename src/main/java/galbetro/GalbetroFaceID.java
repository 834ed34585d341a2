/*
 * Wraps a native face engine held as an opaque long handle. The constructor gets the handle from
 * InitializeEngine, each public method passes it with its arguments to the matching private native
 * method, and Close releases it. After Close, later calls pass a zero handle. CreateAfid returns
 * byte arrays, MergeAfids takes two of them, and MatchAfids compares one against a list.
 */
package galbetro;

import java.util.Vector;

public class GalbetroFaceID 
{
	 static 
	  {
	    // Runs once when the class is initialized, so the library is loaded before any native
	    // method below can be called.
	    System.loadLibrary("GalbetroFaceIDJW");
    }
	
	public GalbetroFaceID(String licenseDir, long memSize, String licenseLocation) throws GalbetroException
    { 
		// If InitializeEngine throws, no object is returned, so there is nothing to Close.
		enginePtr = InitializeEngine(licenseDir, memSize, licenseLocation);
    }
	
	public void Close()
	{
		// A zero handle means the engine is already closed, so a second Close does nothing.
		if(enginePtr == 0)
			return;

		FinalizeEngine(enginePtr);
		// Cleared so that a later Close returns early instead of releasing the same handle again.
		enginePtr = 0;
	}
	
	/**
	 * It is static and takes no handle, so it works without creating an engine.
	 */
	public static native GalbetroVersion GetVersion();
		
	public GalbetroLicenseStatus GetLicenseStatus() throws GalbetroException
	{
		return GetLicenseStatus(enginePtr);
	}
	
	public GalbetroRect[] DetectFaces(GalbetroImage argb, int minSize)  throws GalbetroException
	{
		// The shorter overloads pass 0 for maxSize and null for roi to the one native method.
		return DetectFaces(enginePtr, argb, minSize, 0, null);
	}
	
	public GalbetroRect[] DetectFaces(GalbetroImage argb, int minSize, int maxSize) throws GalbetroException
	{
		return DetectFaces(enginePtr, argb, minSize, maxSize,  null);
	}
	
	public GalbetroRect[] DetectFaces(GalbetroImage argb, int minSize, int maxSize, GalbetroRect roi) throws GalbetroException
	{
		return DetectFaces(enginePtr, argb, minSize, maxSize, roi);
	}
	
	public GalbetroFace ExtractFaceFromRect(GalbetroImage argb, GalbetroRect faceLocation) throws GalbetroException
	{
		return ExtractFaceFromRect(enginePtr, argb, faceLocation);
	}
	
	public GalbetroFace ExtractFaceFromPts(GalbetroImage argb, GalbetroPoint leftEyeLocation, GalbetroPoint rightEyeLocation) throws GalbetroException
	{
		return ExtractFaceFromPts(enginePtr, argb, leftEyeLocation, rightEyeLocation);
	}

	public byte[] CreateAfid(GalbetroFace face) throws GalbetroException
	{
		return CreateAfid(enginePtr, face);
	}
	
	public byte[] MergeAfids(byte[] afid1, byte[] afid2) throws GalbetroException
	{
		return MergeAfids(enginePtr, afid1, afid2);
	}
	
	public void MatchAfids(byte[] queryAfid, Vector<byte[]> dbAfids, float[] matchScores) throws GalbetroException
	{
		// The native method takes an Object array, so the Vector is copied with toArray; each
		// element is still a byte[]. The method returns nothing, so results can only come back
		// through the arrays passed in.
		Object[] dbAfidsArray = dbAfids.toArray();
		MatchAfids(enginePtr, queryAfid, dbAfidsArray, matchScores, null);
	}
	
	public void MatchAfids(byte[] queryAfid, Vector<byte[]> dbAfids, float[] matchScores, int[] resultIndices) throws GalbetroException
	{
		Object[] dbAfidsArray = dbAfids.toArray();
		// Same as above, but it passes resultIndices where the other overload passes null.
		MatchAfids(enginePtr, queryAfid, dbAfidsArray, matchScores, resultIndices);
	}

	private static native long InitializeEngine(String licenseDir, long memSize, String license) throws GalbetroException; 
	private static native void FinalizeEngine(long enginePtr);   		
	private static native GalbetroLicenseStatus GetLicenseStatus(long enginePtr) throws GalbetroException;
	private static native GalbetroRect[] DetectFaces(long enginePtr, GalbetroImage argb, int minSize, int maxSize, GalbetroRect roi) throws GalbetroException;
	private static native GalbetroFace ExtractFaceFromRect(long enginePtr, GalbetroImage argb, GalbetroRect faceLocation) throws GalbetroException;
	private static native GalbetroFace ExtractFaceFromPts(long enginePtr, GalbetroImage argb, GalbetroPoint leftEyeLocation, GalbetroPoint rightEyeLocation) throws GalbetroException;
	private static native byte[] CreateAfid(long enginePtr, GalbetroFace face) throws GalbetroException;
	private static native byte[] MergeAfids(long enginePtr, byte[] afid1, byte[] afid2) throws GalbetroException;
	private static native void MatchAfids(long enginePtr, byte[] queryAfid, Object[] dbAfidsArray, float[] matchScores, int[] resultIndices) throws GalbetroException;
	/**
	 * Zero after Close; it is set only by the constructor and by Close.
	 */
	private long enginePtr;	                  
}
