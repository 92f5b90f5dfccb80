#!/usr/bin/env bash
# aapt.sh MANIFEST APP_RES_DIR AARS_DIR TARGET_DIR APP_PACKAGE
# With Debian's aapt (package aapt) and framework-res.apk (package android-framework-res):
#  - TARGET_DIR/generated-sources/r/**/R.java : R of the app package and, with the same ids,
#    of every library package (the package="" of each unpacked AAR's AndroidManifest.xml);
#  - TARGET_DIR/robolectric/resources.ap_    : the compiled resource APK that Robolectric loads;
#  - TARGET_DIR/generated-test-resources/robolectric/com/android/tools/test_config.properties
#    naming that APK, the manifest and the package, for Robolectric to find on the test class path.
set -euo pipefail
manifest=$1; appres=$2; aars=$3; target=$4; pkg=$5
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

resargs=(-S "$appres")
assets=$(dirname "$appres")/assets   # src/main/assets, if the app has one
assetargs=(); [ -d "$assets" ] && assetargs=(-A "$assets")
extra=()
shopt -s nullglob
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # every library gets an R class (classes.jar references its own R, which AARs don't ship)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && extra+=("$p")
  fi
done
# the app's own code in other packages that imports that package's R (pl.droidsonroids.gif.R,
# com.bokecc.common.R, ...) reads the app's resources through it: give those packages an R too
src=$(dirname "$appres")/java
if [ -d "$src" ]; then
  while read -r p; do [ -n "$p" ] && [ "$p" != "$pkg" ] && extra+=("$p"); done \
    < <(grep -rhoE '^import [A-Za-z0-9_.]+\.R;' "$src" | sed -E 's/^import (.*)\.R;/\1/' | sort -u)
fi
extras=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

gen=$target/generated-sources/r
apkdir=$target/robolectric
cfg=$target/generated-test-resources/robolectric/com/android/tools
rm -rf "$gen"; mkdir -p "$gen" "$apkdir" "$cfg"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${resargs[@]}" ${assetargs[@]+"${assetargs[@]}"} -I "$framework" \
  --custom-package "$pkg" ${extras:+--extra-packages "$extras"} \
  -J "$gen" -F "$apkdir/resources.ap_"

cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apkdir/resources.ap_
android_custom_package=$pkg
PROPS
