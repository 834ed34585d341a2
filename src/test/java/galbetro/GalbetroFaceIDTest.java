/*
 * Checks that the version query returns an object and that constructing the engine with these
 * arguments fails with the no-server licence code.
 */
package galbetro;

import static org.junit.Assert.*;

import org.junit.Test;

public class GalbetroFaceIDTest
{
	@Test
	public void GetVersionComesFromTheLoadedLibrary()
	{
		assertNotNull(GalbetroFaceID.GetVersion());
	}

	@Test
	public void OpeningTheEngineIsRefusedWithoutALicenceServer()
	{
		GalbetroException e = assertThrows(GalbetroException.class, () -> new GalbetroFaceID("licence", 0, "licence"));
		assertEquals(GalbetroException.AFID_ERR_LICENSE_NO_SERVER, e.errorCode);
	}
}
