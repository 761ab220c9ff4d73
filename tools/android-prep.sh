#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (no Android SDK, no Gradle on this machine).
# Run by exec-maven-plugin in phase generate-sources, after maven-dependency-plugin:build-classpath
# (phase initialize) wrote the resolved AAR files, in Maven's resolution order, to
#   $BUILD_DIR/android/aars-main.txt  (compile+runtime scope)
#   $BUILD_DIR/android/aars-all.txt   (test scope = everything)
#
# 1. unpacks every AAR into $BUILD_DIR/android/aar/NNN-name/ and copies the classes of its
#    classes.jar and libs/*.jar into $BUILD_DIR/classes (main AARs) or $BUILD_DIR/test-classes
#    (test-only AARs such as androidx.test:monitor), which are on the compile/test class paths;
# 2. merges assets (app first, then AARs) and links src/main/res + every AAR's res/ with
#    Debian's aapt (v1, Android 10) against framework-res.apk (API 29) into
#    $BUILD_DIR/android/resources.ap_, generating R.java for the app package and, through
#    --extra-packages, for each AAR's package (library code reads e.g. androidx.appcompat.R);
# 3. compiles those R.java files into $BUILD_DIR/classes (so kotlinc and javac both see them);
# 4. writes com/android/tools/test_config.properties (read by Robolectric) into test-classes.
#
# Environment (set in pom.xml): BASEDIR BUILD_DIR APP_PACKAGE JAVA_HOME [ANDROID_FRAMEWORK_RES]
# Needs: bash, unzip, aapt + framework-res.apk (apt-get install aapt android-framework-res), javac.
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES_DIR=$BASEDIR/src/main/res
ASSETS_DIR=$BASEDIR/src/main/assets
AND=$BUILD_DIR/android
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes
GEN=$BUILD_DIR/generated-sources/aapt
JAVAC=${JAVA_HOME:+$JAVA_HOME/bin/}javac

command -v aapt >/dev/null || { echo "android-prep: aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# Up to date? (same AAR lists, manifest, res, assets, script and location as the last run)
STAMP=$AND/prep.stamp
hash=$( { echo "$BASEDIR $BUILD_DIR $APP_PACKAGE"; cat "$AND/aars-main.txt" "$AND/aars-all.txt" "$MANIFEST" "$0";
          find "$RES_DIR" "$ASSETS_DIR" -type f -printf '%P %s %T@\n' 2>/dev/null | sort || true; } | sha1sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$hash" ] && [ -f "$AND/resources.ap_" ] \
   && [ -f "$CLASSES/${APP_PACKAGE//.//}/R.class" ] && [ -f "$TEST_CLASSES/com/android/tools/test_config.properties" ]; then
  echo "android-prep: up to date"; exit 0
fi
rm -f "$STAMP"

t0=$(date +%s.%N)
rm -rf "$AND/aar" "$AND/assets" "$GEN" "$AND/resources.ap_"
mkdir -p "$AND/aar" "$AND/assets" "$GEN" "$CLASSES" "$TEST_CLASSES/com/android/tools"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(split "$AND/aars-main.txt")
mapfile -t ALL_AARS < <(split "$AND/aars-all.txt")

# classes of one jar into a class directory (MANIFEST.MF and signatures left out)
unjar() { unzip -qq -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]; }

# aapt v1 (Android 10) does not take two things that AARs built by aapt2 contain:
#  <id name="x"/> in values (-> <item type="id" name="x"/>), and a format on an android: attr
#  inside a declare-styleable (constraintlayout 2.1: <attr format="dimension" name="android:translationX"/>).
sanitize_res() {
  local f
  while read -r f; do
    [ -n "$f" ] || continue
    sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$f"
    SANITIZED=$((SANITIZED+1))
  done < <(grep -rlE '<id |<attr [^>]*(format="[^"]*" name="android:|name="android:[^"]*" format=)' "$1" --include='*.xml' || true)
}
SANITIZED=0
RES_ARGS=()
[ -d "$RES_DIR" ] && RES_ARGS+=(-S "$RES_DIR")
PACKAGES=()
[ -d "$ASSETS_DIR" ] && cp -r "$ASSETS_DIR/." "$AND/assets/"
n=0
for aar in "${MAIN_AARS[@]}"; do
  n=$((n+1)); name=$(printf '%03d-%s' "$n" "$(basename "$aar" .aar)")
  dir=$AND/aar/$name
  unzip -qq -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unjar "$dir/classes.jar" "$CLASSES"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$CLASSES"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then sanitize_res "$dir/res"; RES_ARGS+=(-S "$dir/res"); fi
  # assets: the app's (copied first) win, then earlier AARs win (cp -n)
  [ -d "$dir/assets" ] && cp -rn "$dir/assets/." "$AND/assets/"
  # R class for the AAR's package (its code reads <package>.R.<type>.<name>)
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
  fi
done
# test-only AARs (in aars-all.txt but not in aars-main.txt): classes only, into test-classes
for aar in "${ALL_AARS[@]}"; do
  case " ${MAIN_AARS[*]} " in *" $aar "*) continue;; esac
  dir=$AND/aar/test-$(basename "$aar" .aar)
  unzip -qq -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unjar "$dir/classes.jar" "$TEST_CLASSES"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$TEST_CLASSES"; done
done
t1=$(date +%s.%N)

# aapt v1 rejects a forward reference (@id/x used above the view that declares @+id/x), which
# material's and constraint layouts have: declare every @+id of all res dirs up front in values.
IDS_RES=$AND/res-ids
mkdir -p "$IDS_RES/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do grep -rhoE '@\+id/[A-Za-z0-9_]+' "${RES_ARGS[$i]}" --include='*.xml' || true; done |
    sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS_RES/values/ids.xml"
RES_ARGS+=(-S "$IDS_RES")

EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)
AAPT_CMD=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" -A "$AND/assets"
  -J "$GEN" -F "$AND/resources.ap_" ${EXTRA:+--extra-packages "$EXTRA"})
printf '%q ' "${AAPT_CMD[@]}" > "$AND/aapt-command.txt"
"${AAPT_CMD[@]}"
t2=$(date +%s.%N)

find "$GEN" -name R.java > "$AND/r-sources.txt"
if ! "$JAVAC" -nowarn -encoding UTF-8 --release 8 -d "$CLASSES" @"$AND/r-sources.txt" > "$AND/javac-r.log" 2>&1; then
  cat "$AND/javac-r.log" >&2; echo "android-prep: compiling R classes failed" >&2; exit 1
fi
t3=$(date +%s.%N)

cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$AND/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
secs() { awk -v a="$1" -v b="$2" 'BEGIN{printf "%.1fs", b-a}'; }
echo "android-prep: ${#MAIN_AARS[@]} main AARs, $((${#ALL_AARS[@]}-${#MAIN_AARS[@]})) test AARs," \
  "$((${#RES_ARGS[@]}/2)) res dirs ($SANITIZED AAR files sanitized), $(wc -l < "$AND/r-sources.txt") R classes;" \
  "unpack $(secs "$t0" "$t1"), aapt $(secs "$t1" "$t2"), javac R $(secs "$t2" "$t3")"
echo "$hash" > "$STAMP"
