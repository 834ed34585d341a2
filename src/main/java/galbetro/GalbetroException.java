/*
 * Carries an integer error code alongside the usual message and cause, so callers of the native
 * face engine can branch on the code. The two constructors that take a cause always set the code
 * to AFID_ERR_FAILED. Only the constructor taking a code and a message lets the caller choose the
 * code.
 */
package galbetro;

public class GalbetroException extends Exception
{
	/**
	 * The codes fall into groups: 0 to 5 are general, 10 to 15 are file, and 200 to 204 are
	 * license. The values have gaps, so don't treat them as a contiguous index range.
	 */
	static public final int AFID_OK						         = 0;
	static public final int AFID_ERR_FAILED				         = 1;
	static public final int AFID_ERR_OUT_OF_MEM			         = 2;
	static public final int AFID_ERR_PARAM_INVALID		         = 3;
	static public final int AFID_ERR_NO_PERMISSION		         = 4;
	static public final int AFID_ERR_TIMEOUT			         = 5;
	static public final int AFID_ERR_FILE_OPEN			         = 10;
	static public final int AFID_ERR_FILE_READ			         = 11;
	static public final int AFID_ERR_FILE_WRITE			         = 12;
	static public final int AFID_ERR_FILE_END			         = 13;
	static public final int AFID_ERR_FILE_CORRUPTED		         = 14;		
	static public final int AFID_ERR_FILE_NOT_SUPPORTED	         = 15;	
	static public final int AFID_ERR_LICENSE_NO_SERVER           = 200;
	static public final int AFID_ERR_LICENSE_HWHASH		         = 201;
	static public final int AFID_ERR_LICENSE_QUOTA		         = 202;
	static public final int AFID_ERR_LICENSE_EXPIRED             = 203; 
	static public final int AFID_ERR_LICENSE_NO_DONGLE           = 204;

	public GalbetroException(int _errorCode, String _errorMessage)
	{
		// Nothing here checks _errorCode against the constants above, so any int is stored as
		// given.
		super(_errorMessage);
		errorCode = _errorCode;
	}
	
	public GalbetroException(Throwable cause)
    {
		super(cause);
		errorCode = AFID_ERR_FAILED;
    }
	
	public GalbetroException(String message, Throwable cause) 
	{
        super(message, cause);
        errorCode = AFID_ERR_FAILED;
    }

	/**
	 * It is public and final, so it is fixed at construction and callers read it directly.
	 */
	public final int errorCode;
}
