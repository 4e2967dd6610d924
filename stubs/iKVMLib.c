/*
 * Stand-in for the native key hook library (iKVMLib), native code of the product that cannot be
 * had: the five native methods of com.obterel.javaclient.jni.JniInterfaceClass, doing nothing,
 * so that the client can extract, load and register it. Built by pom.xml with gcc.
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_obterel_javaclient_jni_JniInterfaceClass_setKeyHook(JNIEnv *env, jobject self, jboolean key)
{
	return 0;
}

JNIEXPORT void JNICALL Java_com_obterel_javaclient_jni_JniInterfaceClass_setCatchSystemKey(JNIEnv *env, jobject self, jboolean catchSystemKey)
{
}

JNIEXPORT void JNICALL Java_com_obterel_javaclient_jni_JniInterfaceClass_registerHook(JNIEnv *env, jclass cls)
{
}

JNIEXPORT void JNICALL Java_com_obterel_javaclient_jni_JniInterfaceClass_unregisterHook(JNIEnv *env, jclass cls)
{
}

JNIEXPORT void JNICALL Java_com_obterel_javaclient_jni_JniInterfaceClass_setKeyLed(JNIEnv *env, jobject self, jboolean numLock, jboolean capsLock, jboolean scrollLock)
{
}
