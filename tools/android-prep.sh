#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources), right after
# dependency:copy-dependencies has copied every AAR to target/aar-files/.
#  0. unzips each AAR into target/aar/<groupId.artifactId-version>/;
#  1. puts each AAR's classes.jar and libs/*.jar on the class path by extracting them
#     into target/classes (keeping every META-INF/*.kotlin_module under a unique name);
#  2. compiles src/main/res + every AAR's res/ with aapt into target/resources.ap_ and
#     generates R.java for the app and the AAR packages; the ids of every resource named in a
#     hand-kept R.java of the tree are pinned (a generated public.xml) and checked;
#  3. copies src/main/java and stubs/java, less the files in tools/not-yet-built.txt, to
#     target/build-src, the one source folder that Kotlin and javac compile.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAR=$T/aar
OUT=$T/classes
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-$T/aapt-framework/framework.apk}
if [ ! -f "$FRAMEWORK" ]; then
  # aapt -I wants an apk: android-all's binary AndroidManifest.xml + resources.arsc are enough
  ( cd "$T/aapt-framework" && unzip -qqo android-all-for-aapt.jar AndroidManifest.xml resources.arsc \
    && zip -qq -0 framework.apk AndroidManifest.xml resources.arsc && rm AndroidManifest.xml resources.arsc )
fi
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

# unzip exits 1 on an empty zip and 11 when a pattern matches nothing: both fine here
unz() { local rc=0; unzip -qq "$@" 2>/dev/null || rc=$?; [ $rc -eq 0 ] || [ $rc -eq 1 ] || [ $rc -eq 11 ]; }

# ---- 0. unpack
mkdir -p "$AAR"
for f in "$T"/aar-files/*.aar; do
  d="$AAR/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unz -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*'
    # aapt v1 does not know some of aapt2's forms
    [ -d "$d/res" ] && python3 tools/aapt-compat.py "$d/res"
  fi
done

# ---- 1. classes
stamp=$OUT/.aar-classes.stamp
sig=$(cd "$T/aar-files" && ls -l --time-style=+%s *.aar | md5sum)
if [ "$(cat "$stamp" 2>/dev/null)" != "$sig" ]; then
  mkdir -p "$OUT/META-INF"
  for d in "$AAR"/*/; do
    name=$(basename "$d")
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unz -o "$j" -d "$OUT" -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF' 'module-info.class'
      for km in $(unzip -Z1 "$j" 2>/dev/null | grep "^META-INF/[^/]*\.kotlin_module$" || true); do
        unzip -p "$j" "$km" > "$OUT/META-INF/${name}_$(basename "$km")"
      done
    done
  done
  echo "$sig" > "$stamp"
fi

# ---- 2. resources
gen=$T/generated-sources/aapt
rm -rf "$gen" "$T/aapt-r" "$T/pin-res" && mkdir -p "$gen" "$T/aapt-r" "$T/assets" "$T/pin-res/values"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
args=(-S src/main/res)
pkgs=()
for d in "$AAR"/*/; do
  # the old support library's resources repeat androidx's attributes: its classes are enough
  case "$(basename "$d")" in com.android.support.*) continue ;; esac
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
hand_kept=$(grep -rl --include=R.java '^public final class R' src/main/java | sort)
run_aapt() {
  aapt package -f --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S "$T/pin-res" "${args[@]}" -A "$T/assets" \
    -I "$FRAMEWORK" -F "$T/resources.ap_" -m -J "$T/aapt-r" --extra-packages "$extra"
}
# pass 1 names the resources that exist; pass 2 gives those that a hand-kept R.java names its id
echo '<resources/>' > "$T/pin-res/values/public.xml"
run_aapt
python3 tools/pin-ids.py pin "$T/resources.ap_" "$T/pin-res/values/public.xml" $hand_kept
rm -rf "$T/aapt-r" && mkdir -p "$T/aapt-r"
run_aapt
python3 tools/pin-ids.py swap "$T/resources.ap_" "$T/aapt-r"
python3 tools/pin-ids.py check "$T/aapt-r/${APP_PKG//.//}/R.java" $hand_kept
# the hand-kept R classes are the tree's own: drop aapt's copy of the same packages
for f in $hand_kept; do rm -f "$T/aapt-r/${f#src/main/java/}"; done
cp -r "$T/aapt-r/." "$gen/"
echo "android-prep: resources.ap_ built; R classes for ${#pkgs[@]} AAR packages"

# ---- 3. sources
mkdir -p "$T/build-src"
grep -v '^\s*\(#\|$\)' tools/not-yet-built.txt | sed 's#^#/#' > "$T/not-yet-built.rsync"
rsync -a --delete --delete-excluded --exclude-from="$T/not-yet-built.rsync" src/main/java/ stubs/java/ "$T/build-src/"
echo "android-prep: $(find "$T/build-src" -name '*.kt' -o -name '*.java' | wc -l) source files in the build"
