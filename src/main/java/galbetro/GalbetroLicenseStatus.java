package galbetro;

/**
 * Returned by GalbetroFaceID.GetLicenseStatus. Fields are plain public values.
 */
public class GalbetroLicenseStatus
{
	public long licId; // license ID
	public long durationSec;
	public long remainingSec; // seconds left until license expiration
}
