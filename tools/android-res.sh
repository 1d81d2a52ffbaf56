#!/usr/bin/env bash
# Maven has no AAR support: this script, run by exec-maven-plugin in generate-sources,
#  1. unpacks every AAR that maven-dependency-plugin:copy-dependencies put in target/aar-files/{main,test}
#     into target/aars/{main,test}/<groupId.artifactId-version>/ and extracts its classes.jar (+ libs/*.jar)
#     into target/classes (main) or target/test-classes (test), so javac and surefire see the classes;
#  2. runs Debian's aapt (v1) over the app's res/ plus every main AAR's res/ (overlays), generating
#     R.java for the app package and for every library package that has resources (--extra-packages),
#     and the resource APK that Robolectric loads (android_resource_apk in test_config.properties).
# Usage: android-res.sh <basedir> <builddir>
set -euo pipefail
basedir=$1; target=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }

# ---- 1. unpack AARs -------------------------------------------------------------------------
rm -rf "$target/aars"
for scope in main test; do
  classes="$target/classes"; [ "$scope" = test ] && classes="$target/test-classes"
  mkdir -p "$target/aars/$scope" "$classes"
  for aar in "$target/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d="$target/aars/$scope/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
done

# ---- 2. aapt --------------------------------------------------------------------------------
gen="$target/generated-sources/r"; apk="$target/resources.ap_"
args=(-S "$basedir/src/main/res")
pkgs=()
for d in "$target/aars/main"/*/; do   # glob order is sorted
  [ -d "$d" ] || continue
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  # a library with a non-empty R.txt refers to its own R class -> generate one for its package
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$basedir/src/main/assets" ] && assets=(-A "$basedir/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen"
cmd=(aapt package -f -m --auto-add-overlay
     -M "$basedir/src/main/AndroidManifest.xml"
     -I "$fw"
     "${args[@]}" "${assets[@]}"
     -J "$gen"
     ${extra:+--extra-packages "$extra"}
     -F "$apk")
printf '%q ' "${cmd[@]}" > "$target/aapt-command.txt"; echo >> "$target/aapt-command.txt"
if ! out=$("${cmd[@]}" 2>&1); then
  { echo "aapt failed:"; echo "$out"; echo "command: $(cat "$target/aapt-command.txt")"; } >&2
  exit 1
fi
