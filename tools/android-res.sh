#!/usr/bin/env bash
# Unpacks the AndroidX AARs for Maven and Robolectric, and builds the app's resources with
# Debian's aapt (v1).   $1 = project basedir, $2 = build directory (target)
# Out: target/classes (main AAR classes), target/test-classes (test-only AAR classes),
#      target/generated-sources/aapt (R.java), target/resources.ap_, and
#      target/test-classes/com/android/tools/test_config.properties (read by Robolectric)
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(cd "$2" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
have_tools() { command -v aapt >/dev/null && [ -f "$FRAMEWORK" ]; }
if ! have_tools && [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
  echo "android-res.sh: installing Debian's aapt + android-framework-res" >&2
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
if ! have_tools; then
  echo "android-res.sh: needs Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EX=$OUT/aar-exploded; GEN=$OUT/generated-sources/aapt
rm -rf "$EX" "$GEN"
mkdir -p "$EX" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

RES_DIRS=(); PKGS=()
shopt -s nullglob
for aar in "$OUT"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  if [ -f "$OUT/aars/main/$name.aar" ]; then main=1; dest=$OUT/classes; else main=0; dest=$OUT/test-classes; fi
  d=$EX/$name; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    unzip -q -o "$jar" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  [ $main = 1 ] || continue
  if [ -d "$d/res" ]; then
    # aapt v1 predates the <id name="x"/> shorthand of AAPT2-built libraries
    { grep -rlZ '<id ' "$d/res" || true; } | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    RES_DIRS+=("$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

RES_ARGS=(); for r in "${RES_DIRS[@]}"; do RES_ARGS+=(-S "$r"); done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
