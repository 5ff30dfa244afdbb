/* Stand-in for the app's native library, which can't be had: a.b.c.a returns the number of bytes in data. */
#include <jni.h>

JNIEXPORT jint JNICALL Java_a_b_c_a(JNIEnv *env, jclass cls, jobject context, jbyteArray data)
{
    return (*env)->GetArrayLength(env, data);
}
