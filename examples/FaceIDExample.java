import galbetro.*;

/**
 * Prints the engine version and an image file's size, then opens the engine with a licence dir,
 * prints each face it detects in the image, and closes the engine.
 */
public class FaceIDExample
{
	public static void main(String[] args)
	{
		if (args.length != 2)
		{
			System.err.println("usage: FaceIDExample IMAGE LICENCE_DIR");
			System.exit(2);
		}
		GalbetroVersion version = GalbetroFaceID.GetVersion();
		System.out.println("engine version " + version.major + "." + version.minor + "." + version.revision);
		try
		{
			GalbetroImage image = GalbetroImage.FromFile(args[0]);
			System.out.println("image " + image.width + "x" + image.height + (image.isColor ? ", colour" : ", grey"));
			GalbetroFaceID faceid = new GalbetroFaceID(args[1], 0, null);
			try
			{
				for (GalbetroRect face : faceid.DetectFaces(image, 20))
					System.out.println("face at " + face.x + "," + face.y + " size " + face.w + "x" + face.h);
			}
			finally
			{
				faceid.Close();
			}
		}
		catch (GalbetroException e)
		{
			System.out.println("error " + e.errorCode + ": " + e.getMessage());
			System.exit(1);
		}
	}
}
