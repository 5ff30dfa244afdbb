# Run by Maven in generate-sources: $1 java.home, $2 the local Maven repository.
set -e
mkdir -p target/r target/native target/classes target/test-classes
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk \
  -J target/r -F target/resources.ap_ --extra-packages com.google.android.gms
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o target/native/libapp.so stubs/native/app.c
# play-services-basement (ResultCallback) and androidx.test:monitor are AARs whose classes Maven leaves off the class path
JAR="$1/bin/jar"
unpack() { (cd "$1" && "$JAR" xf "$2" classes.jar && "$JAR" xf classes.jar && rm classes.jar); }
unpack target/classes "$2/com/google/android/gms/play-services-basement/18.10.0/play-services-basement-18.10.0.aar"
unpack target/test-classes "$2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar"
