// Stand-in for the audio_service plug-in's AudioServiceActivity (served by no registry here): a
// plain FlutterActivity.
package com.ryanheise.audioservice;

import io.flutter.embedding.android.FlutterActivity;

public class AudioServiceActivity extends FlutterActivity {
}
