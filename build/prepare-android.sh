#!/usr/bin/env bash
# Unzips each AAR's classes onto the class path, links src/main/res with Debian's aapt into R
# (for com.dortelio.melover and, through --extra-packages, every package that reads it) and the
# resource APK that Robolectric reads, and gathers the Kotlin sources that are built.
# Arguments: Kotlin files (paths under src/main/java) that stay out of the build.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r $T/kt-src
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f $FRAMEWORK ] || { echo "missing $FRAMEWORK: apt-get install aapt android-framework-res" >&2; exit 1; }

explode() { # aar, classes dir
  local out=$T/aar-x/$(basename "$1" .aar) j
  if [ ! -d "$out" ]; then mkdir -p "$out"; unzip -q -o "$1" -d "$out"; fi
  for j in "$out/classes.jar" "$out"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; fi
  done
}
packages=(com.zallero.findmee cn.smssdk.gui com.mm.framework com.luck.picture.lib)
resdirs=()
for aar in $T/aars/*.aar; do
  [ -f "$aar" ] || continue
  explode "$aar" $T/classes
  x=$T/aar-x/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$x/res" ] && resdirs+=(-S "$x/res")
done
for aar in $T/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  explode "$aar" $T/test-classes
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  "${assets[@]}" -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dortelio.melover
PROPS

rm -rf $T/kt-src && mkdir -p $T/kt-src
(cd src/main/java && find . -name '*.kt') | sed 's|^\./||' | while read -r f; do
  skip=0; for e in "$@"; do [[ "$f" == $e ]] && skip=1; done
  [ $skip = 1 ] && continue
  mkdir -p "$T/kt-src/$(dirname "$f")"; cp "src/main/java/$f" "$T/kt-src/$f"
done
