/*
 * A plain holder for one face's results; every field is public and starts as null or zero until it
 * is filled.
 */
package galbetro;

public class GalbetroFace
{ 
	public GalbetroRect location;
	public GalbetroRect mugLocation;
	public GalbetroImage mugshot;
	public GalbetroFaceFeatures features;
	public GalbetroFaceExpression expression;
	public float quality;
	public float gender;
	public float age;
	public float roll;
	public float pitch;
	public float yaw;
	public int trackerId;
	public int trackerCount;
	public float trackerLiveness;
}
