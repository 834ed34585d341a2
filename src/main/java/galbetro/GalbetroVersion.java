package galbetro;

public class GalbetroVersion
{
	/**
	 * Java bytes are signed, so components above 127 read as negative.
	 */
	public byte major; // major version number
	public byte minor; // minor version number
	public byte revision; // revision number
}
