#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on
# every class path (target/classes), generates R with Debian's aapt and writes Robolectric's
# test_config.properties. Run by exec-maven-plugin at generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/res" "$T/test-classes/com/android/tools"

res_args=()
packages=(com.autonavi.sdk com.autonavi.minimap.common)
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # some AARs ship an empty classes.jar and their classes under libs/
      if [ -f "$jar" ] && [ "$(unzip -Z1 "$jar" 2>/dev/null | grep -c '\.class$')" -gt 0 ]; then
        unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
      fi
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -J "$T/generated-sources/r" -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${res_args[@]}" -A "$ROOT/src/main/assets" -I "$FRAMEWORK" -F "$T/res/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/res/resources.ap_
android_custom_package=com.teltazo.passenger
PROPS

# Empty native libraries that stand in for Tencent Mars xlog's (stubs/native): XlogTree loads
# them with System.loadLibrary; surefire's java.library.path points at target/native.
mkdir -p "$T/native"
for src in "$ROOT"/stubs/native/*.c; do
  lib=$T/native/lib$(basename "$src" .c).so
  if [ ! -f "$lib" ] || [ "$src" -nt "$lib" ]; then
    gcc -shared -fPIC -o "$lib" "$src"
  fi
done
