# Run by Maven in generate-sources: $1 java.home, $2 the local Maven repository.
set -e
mkdir -p target/r target/native target/test-classes
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk \
  -J target/r -F target/resources.ap_ --extra-packages com.google.android.gms
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o target/native/libapp.so stubs/native/app.c
# play-services-basement (ResultCallback) is an AAR too: its classes go beside the app's
mkdir -p target/classes && cd target/classes
"$1/bin/jar" xf "$2/com/google/android/gms/play-services-basement/18.10.0/play-services-basement-18.10.0.aar" classes.jar
"$1/bin/jar" xf classes.jar && rm classes.jar && cd ../..
# androidx.test:monitor is an AAR whose classes Maven leaves off the class path
cd target/test-classes && "$1/bin/jar" xf "$2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
"$1/bin/jar" xf classes.jar && rm classes.jar
