/*
 * Stand-in for the maker's native face engine, libGalbetroFaceIDJW. It is not the engine: it
 * reports its own version, decodes image files and bytes through stb_image, and refuses every
 * licence with AFID_ERR_LICENSE_NO_SERVER, so no engine handle is ever opened and the natives
 * that take one are not here.
 */
#include <jni.h>
#include <stdio.h>
#include <stb/stb_image.h>

/* The values of GalbetroException's AFID_* codes. */
enum
{
	AFID_ERR_FILE_OPEN = 10,
	AFID_ERR_FILE_NOT_SUPPORTED = 15,
	AFID_ERR_LICENSE_NO_SERVER = 200
};

/* The stand-in's own version: major, minor, revision. */
static const jbyte standInVersion[3] = { 0, 1, 0 };

static void ThrowGalbetroException(JNIEnv *env, int errorCode, const char *message)
{
	jclass cls = (*env)->FindClass(env, "galbetro/GalbetroException");
	jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(ILjava/lang/String;)V");
	jstring text = (*env)->NewStringUTF(env, message);
	(*env)->Throw(env, (jthrowable)(*env)->NewObject(env, cls, init, errorCode, text));
}

JNIEXPORT jobject JNICALL Java_galbetro_GalbetroFaceID_GetVersion(JNIEnv *env, jclass faceIdClass)
{
	jclass cls = (*env)->FindClass(env, "galbetro/GalbetroVersion");
	jobject version = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
	(*env)->SetByteField(env, version, (*env)->GetFieldID(env, cls, "major", "B"), standInVersion[0]);
	(*env)->SetByteField(env, version, (*env)->GetFieldID(env, cls, "minor", "B"), standInVersion[1]);
	(*env)->SetByteField(env, version, (*env)->GetFieldID(env, cls, "revision", "B"), standInVersion[2]);
	return version;
}

/* The licence check: there is no licence server here, so every licence is refused. */
JNIEXPORT jlong JNICALL Java_galbetro_GalbetroFaceID_InitializeEngine(JNIEnv *env, jclass faceIdClass,
	jstring licenseDir, jlong memSize, jstring license)
{
	ThrowGalbetroException(env, AFID_ERR_LICENSE_NO_SERVER, "No licence server: the stand-in engine refuses every licence");
	return 0;
}

/*
 * Turns pixels decoded by stb_image into a GalbetroImage: 3 or 4 channels give R, G, B bytes a
 * pixel, 1 or 2 give one grey byte a pixel; alpha is dropped. NULL pixels mean the decoding failed.
 */
static jobject ToGalbetroImage(JNIEnv *env, unsigned char *pixels, int width, int height, int channels)
{
	if (pixels == NULL)
	{
		ThrowGalbetroException(env, AFID_ERR_FILE_NOT_SUPPORTED, stbi_failure_reason());
		return NULL;
	}
	jboolean isColor = channels >= 3;
	int kept = isColor ? 3 : 1;
	int step = width * kept;
	/* Packs the kept channels to the front of the buffer, pixel by pixel. */
	for (long i = 0; i < (long)width * height; i++)
		for (int c = 0; c < kept; c++)
			pixels[i * kept + c] = pixels[i * channels + c];

	jbyteArray data = (*env)->NewByteArray(env, step * height);
	(*env)->SetByteArrayRegion(env, data, 0, step * height, (const jbyte *)pixels);
	stbi_image_free(pixels);
	jclass cls = (*env)->FindClass(env, "galbetro/GalbetroImage");
	jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(IIZI[B)V");
	return (*env)->NewObject(env, cls, init, width, height, isColor, step, data);
}

JNIEXPORT jobject JNICALL Java_galbetro_GalbetroImage_FromMemory(JNIEnv *env, jclass imageClass, jbyteArray compressedArray)
{
	jsize length = (*env)->GetArrayLength(env, compressedArray);
	jbyte *bytes = (*env)->GetByteArrayElements(env, compressedArray, NULL);
	int width, height, channels;
	unsigned char *pixels = stbi_load_from_memory((const unsigned char *)bytes, length, &width, &height, &channels, 0);
	jobject image = ToGalbetroImage(env, pixels, width, height, channels);
	(*env)->ReleaseByteArrayElements(env, compressedArray, bytes, JNI_ABORT);
	return image;
}

JNIEXPORT jobject JNICALL Java_galbetro_GalbetroImage_FromFile(JNIEnv *env, jclass imageClass, jstring path)
{
	const char *name = (*env)->GetStringUTFChars(env, path, NULL);
	FILE *file = fopen(name, "rb");
	(*env)->ReleaseStringUTFChars(env, path, name);
	if (file == NULL)
	{
		ThrowGalbetroException(env, AFID_ERR_FILE_OPEN, "Cannot open the image file");
		return NULL;
	}
	int width, height, channels;
	unsigned char *pixels = stbi_load_from_file(file, &width, &height, &channels, 0);
	fclose(file);
	return ToGalbetroImage(env, pixels, width, height, channels);
}
