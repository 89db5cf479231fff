#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, links all res with Debian's aapt 1,
# writes R for the app and each library, and tells Robolectric where the resources apk and manifest are.
# Usage: android-resources.sh BASEDIR BUILD_DIR APP_PACKAGE
set -euo pipefail
base=$1; build=$2; pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
aars=$build/aar; out=$build/android; src=$build/src
rm -rf "$aars" "$out"; mkdir -p "$aars" "$out/stub-res" "$build/classes" "$build/test-classes/com/android/tools"
for f in "$build"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$build/classes" || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$build/classes" || true; done
done
for f in "$build"/aar-files/test/*.aar; do
  d=$build/aar-test/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d "$build/test-classes" || true
done
aapt dump resources "$fw" | grep -oE 'android:attr/[A-Za-z_]+' | sed 's|android:attr/||' | sort -u > "$out/framework-attrs.txt"
python3 "$base/tools/fix-aar-res.py" "$out/framework-attrs.txt" "$out/stub-res" "$aars"/*
args=(); libs=()
for d in "$aars"/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    libs+=("$p=$d/R.txt")
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "${APP_RES:-$base/src/main/res}" -S "$out/stub-res" "${args[@]}" \
  -J "$src" --output-text-symbols "$out" -F "$out/resources.ap_"
python3 "$base/tools/gen-library-r.py" "$out/R.txt" "$src" "${libs[@]}"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
