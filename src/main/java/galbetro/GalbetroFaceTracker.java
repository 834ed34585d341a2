/*
 * Wraps a native tracker created from a GalbetroFaceID. The engine object is kept in a field and
 * passed together with the tracker handle to every native UpdateTracker call, and Close releases
 * the handle.
 */
package galbetro;

/**
 * Wraps a native tracker that is tied to an GalbetroFaceID. Call Close to release it.
 */
public class GalbetroFaceTracker 
{	
	 static 
	  {
	    System.loadLibrary("GalbetroFaceIDJW");
    }
	
	 public GalbetroFaceTracker(GalbetroFaceID faceid, int detectionFrequency, int maxFaces, int framesPerFTT, float fttPerBlink) throws GalbetroException
	 {
		 this.faceid = faceid;
		 // The engine object itself is passed, not its handle; the native side receives it as an
		 // Object.
		 trackerPtr = InitializeTracker(this.faceid, detectionFrequency, maxFaces, framesPerFTT, fttPerBlink);
	 }
	 
	 public void Close()
		{
			// A zero handle means the tracker is already closed, so a second Close does nothing.
			if(trackerPtr == 0)
				return;
	
			FinalizeTracker(trackerPtr);
			trackerPtr = 0;
		}
	 
	public GalbetroFace[] UpdateTracker (GalbetroImage argb) throws GalbetroException
	{
		return UpdateTracker(faceid, trackerPtr, argb);
	}
	
	private static native long InitializeTracker(Object faceid, int detectionFrequency, int maxFaces, int framesPerFTT, float fttPerBlink) throws GalbetroException;
	private static native void FinalizeTracker(long trackerPtr);
	private static native GalbetroFace[] UpdateTracker(Object faceid, long trackerPtr, GalbetroImage argb) throws GalbetroException; 
	/**
	 * Kept so that each update can pass the same engine object that created the tracker.
	 */
	private GalbetroFaceID faceid;
	private long trackerPtr;
}
