#!/bin/bash
# Unpacks each AndroidX AAR's classes.jar into target/aar-classes and runs Debian's aapt over the app's
# and the AARs' res/: R classes for com.app.mlounge, com.app.alnezo and every AAR package, and the
# resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
out=target/generated-sources/r; mkdir -p $out target/aar-classes
res=(); pkgs=(com.app.alnezo)
# Only the AARs that the pom names now: one left from an earlier version in the pom is skipped.
want=$(grep -o '<artifactId>[^<]*</artifactId><version>[^<]*</version><type>aar' pom.xml | sed 's|<artifactId>\(.*\)</artifactId><version>\(.*\)</version>.*|\1-\2|')
for f in target/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=target/aar/$n
  grep -qx "$n" <<< "$want" || continue
  if [ ! -f "target/aar-classes/.$n" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$OLDPWD/$f")
    [ -f "$d/classes.jar" ] && (cd target/aar-classes && jar xf "$OLDPWD/$d/classes.jar")
    touch "target/aar-classes/.$n"
    [ -d "$d/res" ] && { grep -rl "<id name=" "$d/res" | xargs -r sed -i -E "s|<id name=\"([^\"]*)\"\s*/>|<item name=\"\1\" type=\"id\"/>|g"; sed -i "/android:lStar/d" "$d/res/values/values.xml" 2>/dev/null || true; }
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J $out -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.app.mlounge
P
