#!/bin/sh
# Called by exec-maven-plugin (generate-sources) in ${project.basedir}, after
# maven-dependency-plugin copied every AAR to target/aar-files and the Jetifier jars to target/jetifier.
set -eu
T=target
APP_PKG=hfmc.yjys.kenu
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-exploded $T/aar-jetified $T/generated-sources/r
mkdir -p $T/aar-exploded $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

# 1. Jetify third-party AARs (SmartRefreshLayout 2.x on Maven Central is built against the old support library)
THIRD=$(ls $T/aar-files/*.aar | grep -v -e '/androidx\.' -e '/com\.google\.android\.material\.' || true)
if [ -n "$THIRD" ]; then
  java -cp "$T/jetifier/*" tools/Jetify.java $T/aar-jetified $THIRD
  cp $T/aar-jetified/*.aar $T/aar-files/
fi

# 2. Explode AARs; classes.jar (+ libs/*.jar) -> target/classes so javac and surefire see them
RES=""; PKGS=""
for aar in $T/aar-files/*.aar; do
  d=$T/aar-exploded/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $T/classes; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done

# 3. One aapt run: R.java (final ids) for the app and every library package + the binary resource table
ASSETS=""; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I $FRAMEWORK --extra-packages "${PKGS#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_

# 4. Robolectric "build system API": binary resources from resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
