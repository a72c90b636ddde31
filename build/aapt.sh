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
    [ -d "$d/res" ] && { grep -rl "<id name=" "$d/res" | xargs -r sed -i -E "s|<id name=\"([^\"]*)\"\s*/>|<item name=\"\1\" type=\"id\"/>|g"; sed -i "/android:lStar/d" "$d/res/values/values.xml" 2>/dev/null || true
      # aapt 1 knows neither AAPT2's <macro> (material's: its uses get the macro's value) nor a format on android: attrs,
      python3 - "$d/res" <<'PY'
import os, re, sys
fs = [os.path.join(p, f) for p, _, n in os.walk(sys.argv[1]) for f in n if f.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
ms = {m[0]: m[1].strip() for f in fs for m in macro.findall(open(f).read())}
use = re.compile(r'@macro/(\w+)')
for f in fs:
    t = open(f).read(); u = macro.sub('', t)
    while use.search(u): u = use.sub(lambda m: ms[m.group(1)], u)
    u = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', u)
    u = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', u)
    if '/layout' in f: u = u.replace('"@id/', '"@+id/')  # an id used above the view that defines it
    # API 31's dynamic colours need system colours that Debian's framework-res lacks: the default forms stay
    if re.search(r'/res/[^/]*-v3[1-9]', f): os.remove(f)
    elif u != t: open(f, 'w').write(u)
PY
    }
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
