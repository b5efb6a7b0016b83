/*
 * runtime_guard: the native checks behind NativeRuntimeSignals.
 * A tracer is attached when /proc/self/status shows a non-zero TracerPid; a hook library is present
 * when /proc/self/maps maps a library of a hook framework (those of app.zentetix.HookClassNames).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char *const HOOK_LIBRARIES[] = {
    "xposed", "lspd", "substrate", "sandhook",
};

JNIEXPORT jboolean JNICALL
Java_com_solbefen_kaka_kaka_NativeRuntimeSignals_nativeIsTracerAttached(JNIEnv *env, jobject thiz) {
    FILE *status = fopen("/proc/self/status", "r");
    if (status == NULL) return JNI_FALSE;
    char line[512];
    jboolean attached = JNI_FALSE;
    while (fgets(line, sizeof line, status) != NULL) {
        if (strncmp(line, "TracerPid:", 10) == 0) {
            attached = strtol(line + 10, NULL, 10) != 0 ? JNI_TRUE : JNI_FALSE;
            break;
        }
    }
    fclose(status);
    return attached;
}

JNIEXPORT jboolean JNICALL
Java_com_solbefen_kaka_kaka_NativeRuntimeSignals_nativeHasHookLibrary(JNIEnv *env, jobject thiz) {
    FILE *maps = fopen("/proc/self/maps", "r");
    if (maps == NULL) return JNI_FALSE;
    char line[4096];
    jboolean found = JNI_FALSE;
    while (!found && fgets(line, sizeof line, maps) != NULL) {
        /* The mapped file's path starts at the first '/'; anonymous mappings have none. */
        const char *path = strchr(line, '/');
        if (path == NULL) continue;
        for (size_t i = 0; i < sizeof HOOK_LIBRARIES / sizeof HOOK_LIBRARIES[0]; i++) {
            if (strstr(path, HOOK_LIBRARIES[i]) != NULL) {
                found = JNI_TRUE;
                break;
            }
        }
    }
    fclose(maps);
    return found;
}
