#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies has copied every
# AAR to $target/aar-files:
#   1. installs Debian's aapt (aapt2), android-framework-res and unzip when missing
#   2. unpacks each AAR; its classes.jar (and libs/*.jar) go into target/classes
#   3. links the AARs' res, then the app's, against the API-29 framework-res.apk: R.java for the app
#      and each library package, a resource APK for Robolectric; compiles the R files
#   4. writes com/android/tools/test_config.properties for Robolectric
# Usage: aar-res.sh <basedir> <build dir> <app package>
set -euo pipefail
base=$1 target=$2 app_pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
work=$target/aar classes=$target/classes gen=$target/generated-sources/r flat=$target/aar-flat
apk=$target/robolectric/resources.ap_
props=$target/test-classes/com/android/tools/test_config.properties

if ! command -v aapt2 >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$fw" ]; then
  echo "[aar-res] installing aapt android-framework-res unzip with apt-get"
  pkgs="aapt android-framework-res unzip"
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -q --no-install-recommends $pkgs >/dev/null 2>&1 \
    || { apt-get update -q >/dev/null && apt-get install -y -q --no-install-recommends $pkgs >/dev/null; }
fi

rm -rf "$work" "$gen" "$flat" "$(dirname "$apk")"
mkdir -p "$work" "$gen" "$flat" "$classes" "$(dirname "$apk")" "$(dirname "$props")"
lib_pkgs=() overlays=()
for f in "$target"/aar-files/*.aar; do
  d=$work/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  unzip -q -o "$d/classes.jar" -d "$classes"
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
  done
  if [ -s "$d/R.txt" ]; then
    lib_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then   # later -R overrides earlier: app last
    aapt2 compile --dir "$d/res" -o "$flat/$(basename "$d").zip"
    overlays+=(-R "$flat/$(basename "$d").zip")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
aapt2 link -I "$fw" --manifest "$manifest" --auto-add-overlay "${overlays[@]}" -R "$flat/app.zip" \
  --java "$gen" --extra-packages "$(printf '%s\n' "${lib_pkgs[@]}" | sort -u | paste -sd:)" -o "$apk"

find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$classes" @"$target/r-sources.txt"

cat > "$props" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_pkg
PROPS
