/*
 * Stand-in for the native key hook library (iKVMLib), native code of the product that cannot be
 * had: the five native methods of com.obterel.javaclient.jni.JniInterfaceClass, hooking nothing,
 * so that the client can extract, load and register it; setKeyHook and setKeyLed print their
 * calls so that a run shows them. Built by pom.xml with gcc.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jint JNICALL Java_com_obterel_javaclient_jni_JniInterfaceClass_setKeyHook(JNIEnv *env, jobject self, jboolean key)
{
	printf("setKeyHook %d\n", key ? 1 : 0);
	fflush(stdout);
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
	printf("setKeyLed %d %d %d\n", numLock ? 1 : 0, capsLock ? 1 : 0, scrollLock ? 1 : 0);
	fflush(stdout);
}
