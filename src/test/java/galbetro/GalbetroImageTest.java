/*
 * Exercises image construction and decoding: the constructor copies exactly height times step
 * bytes or stays unloaded, PNG files and byte arrays decode to three bytes per colour pixel or one
 * per grey pixel, and unreadable inputs raise distinct error codes.
 */
package galbetro;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import javax.imageio.ImageIO;
import org.junit.Test;

public class GalbetroImageTest
{
	@Test
	public void ConstructorKeepsACopyOfHeightTimesStepBytes()
	{
		// Three spare bytes beyond height 2 times step 4 show that only the first 8 are kept.
		byte[] data = new byte[2 * 4 + 3];
		data[5] = 7;
		GalbetroImage image = new GalbetroImage(3, 2, false, 4, data);
		// Changing the caller's array afterwards must not reach the image, which shows it keeps
		// its own copy.
		data[5] = 9;
		assertTrue(image.isLoaded);
		assertEquals(8, image.data.length);
		assertEquals(7, image.data[5]);
	}

	@Test
	public void ConstructorLeavesInvalidArgumentsUnloaded()
	{
		// A step below the width, a buffer one byte short of 2 times 4, and a null buffer each
		// leave isLoaded false.
		assertFalse(new GalbetroImage(3, 2, false, 2, new byte[8]).isLoaded);
		assertFalse(new GalbetroImage(3, 2, false, 4, new byte[7]).isLoaded);
		assertFalse(new GalbetroImage(3, 2, false, 4, null).isLoaded);
	}

	@Test
	public void FromFileDecodesAColourPngToRgbBytes() throws Exception
	{
		BufferedImage png = new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB);
		png.setRGB(2, 1, 0x800A141E);
		File file = File.createTempFile("colour", ".png");
		file.deleteOnExit();
		ImageIO.write(png, "png", file);

		GalbetroImage image = GalbetroImage.FromFile(file.getPath());
		assertEquals(3, image.width);
		assertEquals(2, image.height);
		assertTrue(image.isColor);
		// Three pixels times three bytes; the alpha channel is not stored.
		assertEquals(9, image.step);
		// Offset 15 is row 1 times step 9 plus column 2 times 3; the half alpha leaves the bytes
		// 10, 20, 30 unchanged.
		assertArrayEquals(new byte[] { 10, 20, 30 }, Arrays.copyOfRange(image.data, 15, 18));
	}

	@Test
	public void FromFileOnAMissingFileFailsToOpen()
	{
		GalbetroException e = assertThrows(GalbetroException.class, () -> GalbetroImage.FromFile("no/such/image.png"));
		assertEquals(GalbetroException.AFID_ERR_FILE_OPEN, e.errorCode);
	}

	@Test
	public void FromMemoryDecodesAGreyPngToOneBytePerPixel() throws Exception
	{
		BufferedImage png = new BufferedImage(4, 3, BufferedImage.TYPE_BYTE_GRAY);
		png.getRaster().setSample(1, 2, 0, 200);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(png, "png", bytes);

		GalbetroImage image = GalbetroImage.FromMemory(bytes.toByteArray());
		assertFalse(image.isColor);
		assertEquals(image.width, image.step);
		// Row 2 times step 4 plus column 1; the mask undoes Java's signed byte, which would read
		// 200 as -56.
		assertEquals(200, image.data[2 * 4 + 1] & 0xFF);
	}

	@Test
	public void FromMemoryOnBytesThatAreNoImageIsNotSupported()
	{
		GalbetroException e = assertThrows(GalbetroException.class, () -> GalbetroImage.FromMemory("no image".getBytes()));
		assertEquals(GalbetroException.AFID_ERR_FILE_NOT_SUPPORTED, e.errorCode);
	}
}
